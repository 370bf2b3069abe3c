/*
 * Popup for the sleep bar chart that shows text for the touched stack segment of a bar, drawn
 * centred above the touched point.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import io.dalnovex.braceletone.R

class SleepMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvTime: TextView = findViewById(R.id.tv_time)
    private val tvCount: TextView = findViewById(R.id.tv_count)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entry data must be a List<String> with one "x/y" item per stack segment. The highlighted
        // stackIndex selects the item, and its two halves fill tvTime and tvCount. An item without
        // a slash throws.
        val timeAndTypeData = e.data as List<String>
        tvTime.text = timeAndTypeData[highlight.stackIndex].split("/")[0]
        tvCount.text = timeAndTypeData[highlight.stackIndex].split("/")[1]
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // With a 200×80 marker the offset is (-100, -80), so it sits centred above the touched
        // point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
