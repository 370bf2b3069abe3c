package io.dalnovex.braceletone.helpers

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DaysValueFormatter: ValueFormatter() {

    var df: DateFormat = SimpleDateFormat("dd.MM ", Locale.getDefault())

    /**
     * Labels are dates counted back from today. The value 7 is today, and 1 is six days ago, as WeekMarkerView reads it.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        var cal = GregorianCalendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, value.toInt() - 7)
        // Each call forces 8 labels, a granularity of 1 and centred labels on the axis as a side
        // effect.
        axis?.setLabelCount(8, true)
        axis?.granularity = 1f
        axis?.setCenterAxisLabels(true)
        return df.format(cal.time)
    }

}
