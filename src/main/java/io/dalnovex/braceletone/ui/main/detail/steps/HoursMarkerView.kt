/*
 * Chart marker for hourly steps. On each highlight it fills in the time span and count from the
 * entry, then getOffset places it centred above the point.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import io.dalnovex.braceletone.R

class HoursMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvCount: TextView = findViewById(R.id.tv_count)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entry x is the hour the steps were counted up to, so x = 10 shows "09:00 - 10:00".
        val hour = e.x.toInt()
        tvTime.text = String.format("%02d:00 - %02d:00", hour - 1, hour)
        // The mode is read from StepsFragment's shared field. In distance mode y keeps its
        // fraction; otherwise it is truncated, so 1234.7 shows 1234.
        tvCount.text = if (StepsFragment.mode == "distance") e.y.toString() else e.y.toInt().toString()
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height, so the marker's bottom centre
        // sits on the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
