/*
 * Chart marker that labels a highlighted point with the time slot it covers and its formatted
 * value. refreshContent turns the entry's x into a label based on timeRange and formats y with the
 * supplied DecimalFormat. getOffset places the marker above the touched point.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CustomMarkerView(
    context: Context,
    layoutResource: Int,
    val timeRange: TimeRange,
    private val decimalFormat: DecimalFormat
) :
    MarkerView(context, layoutResource) {
    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvCount: TextView = findViewById(R.id.tv_count)
    private val df: DateFormat = SimpleDateFormat("dd.MM ", Locale.getDefault())

    override fun refreshContent(
        e: Entry,
        highlight: Highlight
    ) {
        when (timeRange) {
            TimeRange.HOURS -> {
                // x is read as the hour that ends the slot. For example, x = 9 gives "08:00 -
                // 09:00" and x = 14 gives "13:00 - 14:00".
                val hours = (e.x).toInt()
                tvTime.text =
                    if (hours < 10) "0${hours - 1}:00 - 0${hours}:00" else "${hours - 1}:00 - $hours:00"
            }
            TimeRange.DAYS -> {
                val cal = GregorianCalendar.getInstance()
                // The date is shifted from today by x - 7 days, so x = 7 is today and x = 1 is six
                // days ago.
                cal.add(Calendar.DATE, e.x.toInt() - 6 - 1)
                tvTime.text = df.format(cal.time)
            }
            TimeRange.MONTHS -> {
                val cal = GregorianCalendar.getInstance()
                // The date is shifted by x - 29 days, so x = 29 is today and x = 1 is 28 days
                // back.
                cal.add(Calendar.DATE, e.x.toInt() - 28 - 1)
                tvTime.text = df.format(cal.time)
            }
            else -> {
            }
        }
        tvCount.text = decimalFormat.format(e.y)
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the marker width and up by its full height, so the marker sits
        // centred above the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
