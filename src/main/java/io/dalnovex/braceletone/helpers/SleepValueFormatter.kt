/*
 * Axis labels for the sleep chart bar.
 */
package io.dalnovex.braceletone.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Labels the sleep bar's two ends: its start (value 0) with the time sleep began, the other end with the time it
 * ended.
 */
class SleepValueFormatter(private val startSleep: String, private val endSleep: String) : ValueFormatter() {
    /**
     * Only an exact 0f gets startSleep; every other value, negative or in between, gets endSleep,
     * so any label between the ends would also read endSleep.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String = if (value == 0f) startSleep else endSleep
}
