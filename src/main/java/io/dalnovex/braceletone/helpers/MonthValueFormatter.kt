/*
 * Turns a chart x value into a day.month label counted back from today, and sets the axis to about
 * eight centred labels at one-day steps.
 */
package io.dalnovex.braceletone.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class MonthValueFormatter() : ValueFormatter() {

    var df: DateFormat = SimpleDateFormat("dd.MM ", Locale.getDefault())
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val gc = GregorianCalendar.getInstance()
        // Value 30 maps to today, as MonthMarkerView reads it; value 1 gives the date 29 days ago.
        gc.add(Calendar.DATE, value.toInt() - 30)

        // These settings are reapplied on every label request, and false leaves the exact label
        // count to the chart.
        axis?.setLabelCount(8, false)
        axis?.granularity = 1f
        axis?.setCenterAxisLabels(true)
        return df.format(gc.time)
    }

}
