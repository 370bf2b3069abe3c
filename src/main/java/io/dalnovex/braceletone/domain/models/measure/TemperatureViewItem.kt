/*
 * Holds temperature display values: optional line chart data, text summaries and an Int-keyed
 * pulses map.
 */
package io.dalnovex.braceletone.domain.models.measure

import com.github.mikephil.charting.data.LineData

import io.dalnovex.braceletone.ui.utils.TimeRange

/**
 * Summary strings default to empty, timeRange to HOURS.
 */
class TemperatureViewItem(
    val lineData: LineData?,
    val current:String = "",
    val min:String = "",
    val max:String = "",
    val average: String = "",
    val pulses: Map<Int, Double> = emptyMap(),

    val timeRange: TimeRange = TimeRange.HOURS
)
