/*
 * Turns x positions on the hourly bar chart into clock labels: position zero is blank, the
 * truncated positions 6, 12, 19 and 25 map to fixed times, and any other position prints as its
 * number.
 */
package io.dalnovex.braceletone.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ClocksValueFormatter : ValueFormatter() {

    // Labels for the axis positions 6, 12, 19 and 25
    private val times = arrayOf("00:00","06:00","12:00","18:00","23:59")

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        axis?.setCenterAxisLabels(false)
        val v = value.toInt()
        return if (v != 0) {
            when (v) {
                6 -> times[1]
                12 -> times[2]
                19 -> times[3]
                25 -> times[4]
                else -> v.toString()
            }
        } else ""
    }

}
