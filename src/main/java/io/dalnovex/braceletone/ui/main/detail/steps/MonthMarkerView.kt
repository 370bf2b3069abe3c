/*
 * Chart marker for a month of daily values: when a point is highlighted, it shows the date mapped
 * from the point's x index and its y value, centred above the point.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.dalnovex.braceletone.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class MonthMarkerView(context: Context?, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    private val tvTime: TextView
    private val tvCount: TextView
    var df: DateFormat

    init {
        tvTime = findViewById(R.id.tv_time)
        tvCount = findViewById(R.id.tv_count)
        df = SimpleDateFormat("dd.MM ", Locale.getDefault())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val xPos: Float = e.x
        val c: Calendar = GregorianCalendar.getInstance()
        // Entry x is a day index counted back from today
        c.add(Calendar.DATE, (xPos.toInt() - 29) - 1)
        tvTime.text = df.format(c.time)
        val yPos = e.y
        // In distance mode the raw float is shown, e.g. 3.5; otherwise it is truncated, so 1234.7
        // shows 1234.
        if (StepsFragment.mode == "distance") tvCount.text = "$yPos" else tvCount.text =
            "" + yPos.toInt()
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

}
