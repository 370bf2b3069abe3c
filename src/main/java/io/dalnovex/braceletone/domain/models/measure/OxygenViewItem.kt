/*
 * Pairs a chart's line data with preformatted oxygen summary strings, a map of readings and the
 * time range they cover.
 */
package io.dalnovex.braceletone.domain.models.measure

import com.github.mikephil.charting.data.LineData
import io.dalnovex.braceletone.ui.utils.TimeRange

/**
 * Only lineData has no default and it may be null; as a plain class, instances compare by
 * identity, not by field values.
 */
class OxygenViewItem(
        val lineData: LineData?,
        val current: String = "",
        val min: String = "",
        val max: String = "",
        val average: String = "",
        val oxygens: Map<Int, Int> = emptyMap(),
        val timeRange: TimeRange = TimeRange.HOURS
)
