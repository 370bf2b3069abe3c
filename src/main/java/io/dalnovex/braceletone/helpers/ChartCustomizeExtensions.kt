/*
 * Extension functions give MPAndroidChart line and bar charts a common look for the hourly, weekly
 * and monthly values of TimeRange, plus a separate sleep bar chart. Each entry point sets chart
 * flags and colors from app resources and attaches a marker view that keeps a back-reference to
 * the chart through chartView. It also installs axis value formatters that turn x positions into
 * clock times or dates counted back from today. The line chart path styles data sets and axes only
 * when data is already attached, and the sleep path reads barData, so data should be set before
 * calling either.
 */
package io.dalnovex.braceletone.helpers

import android.app.Activity
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.main.detail.pulse.CustomMarkerView
import io.dalnovex.braceletone.ui.main.detail.sleep.SleepMarkerView
import io.dalnovex.braceletone.ui.main.detail.steps.HoursMarkerView
import io.dalnovex.braceletone.ui.main.detail.steps.MonthMarkerView
import io.dalnovex.braceletone.ui.main.detail.steps.WeekMarkerView
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Visible value caps per range, passed to setMaxVisibleValueCount: 24 hourly slots, 7 days, and 28
 * for months.
 */
fun TimeRange.getMaxValues() = when(this) {
    TimeRange.HOURS -> 24
    TimeRange.DAYS -> 7
    TimeRange.MONTHS -> 28
}

fun LineChart.customize(
    activity: Activity,
    timeRange: TimeRange,
    formatForMarker: DecimalFormat = DecimalFormat("##"),
) {
    setDrawBorders(false)
    xAxis.granularity = 1f
    legend.isEnabled = false
    description.isEnabled = false
    isTouchEnabled = true
    setScaleEnabled(false)
    setNoDataText("Нет данных")
    setMaxVisibleValueCount(timeRange.getMaxValues())
    axisRight.isEnabled = false
    // The marker is created and attached even when the chart has no data yet.
    val v = CustomMarkerView(
        activity,
        R.layout.custom_marker_view,
        timeRange,
        formatForMarker
    )
    v.chartView = this
    marker = v
    // Data sets and axes are styled only if data is attached; on an empty chart this block is
    // skipped, so call customize after setting data. The data sets are cast as LineDataSet.
    this.data?.let {
        configDataSets(activity, it.dataSets as List<LineDataSet>)
        configXAxis(activity, xAxis, timeRange)
        configYAxis(activity, axisLeft)
    }
    invalidate()
}

private fun configDataSets(
    activity: Activity,
    dataSets: List<LineDataSet>
) {
    for (set in dataSets) {
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.setDrawValues(false)
        set.lineWidth = 3f
        set.color = ContextCompat.getColor(activity, R.color.rungo_turquoise)
        set.setDrawFilled(true)
        set.fillDrawable =
            ContextCompat.getDrawable(activity, R.drawable.fade_very_pale_blue)
        set.setDrawCircles(false)
    }
}

private fun configXAxis(
    activity: Activity,
    xAxis: XAxis,
    timeRange: TimeRange
) {
    // Seven labels are forced evenly from axis minimum to maximum, so label positions can be
    // fractional and the formatter truncates them with toInt.
    xAxis.setLabelCount(7, true)
    xAxis.valueFormatter = object : ValueFormatter() {
        val df: DateFormat = SimpleDateFormat("dd.MM ", Locale.getDefault())

        override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
            var s = ""
            try {
                when (timeRange) {
                    TimeRange.HOURS -> {
                        // Positions wrap modulo 24 and get a leading zero below 10, e.g. 5 gives
                        // "05:00" and 27 gives "03:00".
                        val time = value.toInt() % 24
                        s = StringBuilder().let {
                            if (time < 10) it.append('0')
                            it.append(time)
                            it.append(":00")
                            it.toString()
                        }
                    }
                    TimeRange.DAYS -> {
                        val cal = GregorianCalendar.getInstance()
                        // Position 7 is today and each unit lower is one day earlier, e.g. 3 gives
                        // the date four days ago, formatted as day.month with a trailing space.
                        cal.add(Calendar.DAY_OF_MONTH, value.toInt() - 7)
                        axis?.setLabelCount(7, true)
                        s = df.format(cal.time)
                    }
                    TimeRange.MONTHS -> {
                        val cal = GregorianCalendar.getInstance()
                        // Same scheme anchored at 29: position 29 is today and position 0 is 29
                        // days back.
                        cal.add(Calendar.DAY_OF_MONTH, value.toInt() - 29)
                        axis?.setLabelCount(7, true)
                        s = df.format(cal.time)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
            }
            // If anything inside the try throws, s is still empty and the axis shows a blank
            // label.
            return s
        }
    }
    xAxis.textSize = 11f
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.setDrawGridLines(false)
    xAxis.textColor = ContextCompat.getColor(activity, R.color.text_color_dark)
    xAxis.axisLineWidth = 1f
    xAxis.axisLineColor =
        ContextCompat.getColor(activity, R.color.very_pale_gemini_gray)
}

private fun configYAxis(
    activity: Activity,
    axisLeft: YAxis
) {
    axisLeft.setDrawZeroLine(true)
    axisLeft.textColor = ContextCompat.getColor(activity, R.color.text_color_dark)
    axisLeft.textSize = 11f
    axisLeft.gridColor = ContextCompat.getColor(activity, R.color.pale_gemini_gray)
    axisLeft.gridLineWidth = 1f
    axisLeft.enableGridDashedLine(10f, 10f, 0f)
    axisLeft.setDrawAxisLine(false)
}

/**
 * Applies the styling shared by every range, then picks the marker view, visible value cap, x-axis
 * formatter and axis bounds by TimeRange.
 */
fun BarChart.customize(
    activity: Activity,
    timeRange: TimeRange
) {
    setFitBars(true)
    legend.isEnabled = false
    description.isEnabled = false
    setTouchEnabled(true)
    setScaleEnabled(false)
    setNoDataText("Нет данных")
    animateY(400)
    axisRight.isEnabled = false
    xAxis.setDrawGridLines(false)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.textColor =
        ContextCompat.getColor(activity, R.color.text_color_dark)
    axisLeft.setDrawZeroLine(true)
    axisLeft.textColor = (ContextCompat.getColor(
        activity,
        R.color.text_color_dark
    ))
    axisLeft.axisMinimum = 0f
    axisLeft.zeroLineWidth = 2f
    axisLeft.enableGridDashedLine(10f, 5f, 0f)
    when(timeRange) {
        TimeRange.HOURS -> {
            configChartForHours(this, activity)
            configXAxisForHours(this.xAxis)
        }
        TimeRange.DAYS -> {
            configChartForWeek(this, activity)
            configXAxisForWeek(this.xAxis)
        }
        TimeRange.MONTHS -> {
            configChartForMonth(this, activity)
            configXAxisForMonth(this.xAxis)
        }
    }
}

private fun configChartForHours(
    barChart: BarChart,
    activity: Activity
) {
    val v = HoursMarkerView(activity, R.layout.custom_marker_view)
    v.chartView = barChart
    barChart.marker = v
    barChart.setMaxVisibleValueCount(24)
}

private fun configChartForWeek(
    barChart: BarChart,
    activity: Activity
) {
    barChart.setMaxVisibleValueCount(7)
    val v = WeekMarkerView(activity, R.layout.custom_marker_view)
    v.chartView = barChart
    barChart.marker = v
}

private fun configChartForMonth(
    barChart: BarChart,
    activity: Activity
) {
    // The month bar chart allows 30 visible values, while getMaxValues gives 28 for the line
    // chart.
    barChart.setMaxVisibleValueCount(30)
    val v = MonthMarkerView(activity, R.layout.custom_marker_view)
    v.chartView = barChart
    barChart.marker = v
}

private fun configXAxisForHours(xAxis: XAxis) {
    // With five forced labels over 0 to 25.5 the spacing is 6.375, so labels land at 0, 6.375,
    // 12.75, 19.125 and 25.5, which truncate to the 0, 6, 12, 19 and 25 that ClocksValueFormatter
    // maps to clock times.
    xAxis.setLabelCount(5, true)
    xAxis.valueFormatter = ClocksValueFormatter()
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.axisMaximum = 25.5f
    xAxis.axisMinimum = 0f
}

private fun configXAxisForWeek(xAxis: XAxis) {
    xAxis.valueFormatter = DaysValueFormatter()
    xAxis.granularity = 1f
    // The axis ends half a unit past 7, leaving room for the last bar; DaysValueFormatter reads 7
    // as today.
    xAxis.axisMaximum = 7.5f
    xAxis.axisMinimum = 0f
}

private fun configXAxisForMonth(xAxis: XAxis) {
    xAxis.valueFormatter = MonthValueFormatter()
    xAxis.granularity = 1f
    // Same half-unit room past the last position, 30.
    xAxis.axisMaximum = 30.5f
    xAxis.axisMinimum = 0f
}

/**
 * Styles a sleep bar chart whose data must already be set, because barData is read to size the
 * left axis.
 */
fun BarChart.customizeSleep(
    activity: Activity,
    positiveSum: Float = 100f,
    startSleep: String = "",
    endSleep: String = "",
    needMarker: Boolean = false
) {
    setDrawGridBackground(false)
    description.isEnabled = false
    setDrawBarShadow(false)
    setDrawValueAboveBar(true)
    setHighlightFullBarEnabled(false)
    setFitBars(true)
    legend.isEnabled = false
    description.isEnabled = false
    setScaleEnabled(false)
    animateY(400)
    setNoDataText("Нет данных")
    axisLeft.setDrawZeroLine(true)
    axisLeft.textColor = (ContextCompat.getColor(
        activity,
        R.color.text_color_dark
    ))
    axisLeft.axisMinimum = 0f
    axisLeft.axisMaximum = 5f
    axisLeft.zeroLineWidth = 2f
    axisLeft.axisMinimum = 0f
    // The left axis top follows the largest y of the first data set, or 500 when there are none;
    // the axis is hidden next, so this only sets how tall the bars are drawn.
    val generatedMax = if (barData.dataSets.isNotEmpty()) {
        barData.dataSets[0].yMax
    } else {
        500f
    }
    barData.dataSets
    axisLeft.axisMaximum = generatedMax
    axisLeft.isEnabled = false
    axisRight.isEnabled = true
    axisRight.axisMinimum = 0f
    // Two forced labels sit exactly at the right axis minimum and maximum; their text comes from
    // SleepValueFormatter built from startSleep and endSleep.
    axisRight.setLabelCount(2)
    axisRight.setLabelCount(2, true)
    axisRight.setDrawGridLines(false)
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    xAxis.isEnabled = false
    // The x axis is hidden but still fixes the horizontal range at 0 to 5.
    xAxis.axisMaximum = 5f
    xAxis.axisMinimum = 0f
    xAxis.setDrawGridLines(false)
    xAxis.setDrawAxisLine(false)
    // A marker is attached only when needMarker is true; otherwise no marker is set by this
    // function.
    if (needMarker) {
        val marker = SleepMarkerView(
            activity,
            R.layout.custom_marker_view
        )
        marker.chartView = this
        this.marker = marker
    }
    setMaxVisibleValueCount(24)
    axisRight.valueFormatter = SleepValueFormatter(startSleep, endSleep)
    invalidate()
}
