/*
 * Holds pulse chart data with preformatted current, min, max and average strings, the map of
 * readings and the chosen time range.
 */
package io.dalnovex.braceletone.domain.models.measure

import com.github.mikephil.charting.data.LineData
import io.dalnovex.braceletone.ui.utils.TimeRange

/**
 * Same shape as OxygenViewItem: lineData must be passed but may be null, and other omitted fields
 * become empty strings, an empty map and HOURS.
 */
class PulseViewItem(
        val lineData: LineData?,
        val current: String = "",
        val min: String = "",
        val max: String = "",
        val average: String = "",
        val pulses: Map<Int, Int> = emptyMap(),
        val timeRange: TimeRange = TimeRange.HOURS
)
