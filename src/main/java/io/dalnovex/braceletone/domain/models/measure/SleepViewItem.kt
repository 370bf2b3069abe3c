/*
 * Holds display-ready sleep figures: optional bar chart data, durations split into hour and minute
 * strings, start and end strings, and a float sum.
 */
package io.dalnovex.braceletone.domain.models.measure

import com.github.mikephil.charting.data.BarData

/**
 * Data class, so equality and copy() cover every property.
 */
data class SleepViewItem(
    val barData: BarData?,
    val sleepTimeHours: String,
    val sleepTimeMinutes: String,

    val deepSleepTimeHours: String,
    val deepSleepTimeMinutes: String,
    val fastSleepTimeHours: String,
    val fastSleepTimeMinutes: String,
    val wakeUpTimeHours: String,
    val wakeUpTimeMinutes: String,
    val remSleepTimeHours: String,
    val remSleepTimeMinutes: String,
    val startSleep: String,
    val endSleep: String,
    val positiveSum: Float
)
