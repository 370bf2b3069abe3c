package io.dalnovex.braceletone.ui.main.detail.steps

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

class WeekMarkerView(context: Context,layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvTime: TextView
    private val tvCount: TextView

    var df: DateFormat = SimpleDateFormat("dd.MM ", Locale.getDefault())

    init {
        tvTime = findViewById(R.id.tv_time)
        tvCount = findViewById(R.id.tv_count)
    }

    // callbacks every time the MarkerView is redrawn,
    // can be used to update the content(user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val cal: Calendar = GregorianCalendar.getInstance()
        // Treats x as a day index where x = 7 is today; for example x = 3 gives today minus 4
        // days.
        cal.add(Calendar.DATE, e.x.toInt()- 6 - 1)
        tvTime.text =   df.format(cal.time)
        // In distance mode y keeps its fraction, as in 1.5; other modes cut it toward zero, so
        // 1234.9 shows as 1234.
        if(StepsFragment.mode == "distance"){
            tvCount.text = e.y.toString()
        } else {
            tvCount.text = e.y.toInt().toString()
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // above the touched point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
