/*
 * Carries blood pressure chart data with current, minimum, maximum and average strings, each kept
 * as a diastolic and systolic pair, plus the time range shown.
 */
package io.dalnovex.braceletone.domain.models.measure

import com.github.mikephil.charting.data.LineData
import io.dalnovex.braceletone.ui.utils.TimeRange

/**
 * Unlike the oxygen and pulse items it keeps no map of readings; every text defaults to empty and
 * the range to HOURS.
 */
class PressureViewItem(
        val lineData: LineData?,
        val currentDiastolic: String = "",
        val currentSystolic: String = "",
        val minDiastolic: String = "",
        val minSystolic: String = "",
        val maxDiastolic: String = "",
        val maxSystolic: String = "",
        val averageDiastolic: String = "",
        val averageSystolic: String = "",
        val timeRange: TimeRange = TimeRange.HOURS
)
