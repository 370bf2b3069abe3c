/*
 * Holds step, energy and distance maps keyed by Int, with their sums and averages.
 */
package io.dalnovex.braceletone.domain.models.measure

import io.dalnovex.braceletone.ui.utils.TimeRange

/**
 * Plain class with identity equality; all but timeRange are mutable, defaulting to empty or zero.
 */
class StepsViewItem(
    var stepsMap: Map<Int, Int> = emptyMap(),
    var energyMap: Map<Int, Int> = emptyMap(),
    var distanceMap: Map<Int, Double> = emptyMap(),
    var stepsSum: Int = 0,
    var energySum: Int = 0,
    var distanceSum: Double = 0.0,

    var averageSteps: Int = 0,

    var averageEnergy: Int = 0,

    var averageDistance: Double = 0.0,

    val timeRange: TimeRange = TimeRange.HOURS
)
