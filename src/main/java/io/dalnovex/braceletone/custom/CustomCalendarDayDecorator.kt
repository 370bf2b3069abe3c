/*
 * Highlights a fixed set of calendar days: shouldDecorate picks days found in the set, and
 * decorate then colours their text and, when the drawable loaded from resId exists, uses it as
 * their selection background.
 */
package io.dalnovex.braceletone.custom

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CustomCalendarDayDecorator(
    context: Context,
    resId: Int,
    dates: Collection<CalendarDay>,
    private val foregroundColorSpan: Int = Color.WHITE
) : DayViewDecorator {

    private val drawable = ContextCompat.getDrawable(context, resId)
    /**
     * Copied into a HashSet so each shouldDecorate lookup is a hash lookup, and duplicate days
     * collapse into one.
     */
    private val dates = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(foregroundColorSpan))
        // If the drawable is null, only the text colour changes.
        drawable?.let {
            view.setSelectionDrawable(it)
        }
    }
}
