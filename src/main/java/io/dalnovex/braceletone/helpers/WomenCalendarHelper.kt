/*
 * Derives calendar marks and status text for a cycle model from its start timestamp, its duration
 * and its cycleTime, both counted in days. The day-list functions return empty lists unless
 * isFull() holds. getPotentialMenstruationDays and getCurrentOvulationDay shift start by whole
 * cycles through copy, then reuse getActiveMenstruationDays or the ovulation offset.
 * getCurrentStateText joins the day-of-cycle text and the days-until-ovulation text.
 */
package io.dalnovex.braceletone.helpers

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar

object WomenCalendarHelper {
    fun WomenCalendarModel.getActiveMenstruationDays(): List<CalendarDay> {
        if (!isFull()) return emptyList()
        val days = mutableListOf<CalendarDay>()
        var currentStartTime = start!!
        // Each iteration adds one day, so a duration of 5 yields five consecutive days beginning
        // at start, each step adding 86,400,000 ms.
        for (i in 1..duration!!) {
            val day = currentStartTime.getDayFromTimestamp()
            val month = currentStartTime.getMonthFromTimestamp()
            val year = currentStartTime.getYearFromTimestamp()
            days.add(CalendarDay.from(year, month, day))
            currentStartTime += 24 * 60 * 60 * 1000
        }
        return days
    }

    fun WomenCalendarModel.getPotentialMenstruationDays(
        date: CalendarDay?,
    ): List<CalendarDay> {
        if (!isFull()) return emptyList()
        val daysList = mutableListOf<CalendarDay>()
        var activeWomenCalendarModel: WomenCalendarModel
        if (date == null) {
            // Without a date, only the next cycle's days are returned.
            activeWomenCalendarModel = copy(start = start!! + cycleTime!! * (24 * 60 * 60 * 1000L))
            daysList.addAll(activeWomenCalendarModel.getActiveMenstruationDays())
        } else {
            val monthIndex = date.month
            val currentTimeMonthIndex = start!!.getMonthFromTimestamp()
            // Counts calendar months, for example 2 when the date is two months after start, plus
            // 12 for each year between; start is then shifted by that many whole cycles.
            val monthsBetween =
                monthIndex - currentTimeMonthIndex + (date.year - start!!.getYearFromTimestamp()) * 12
            var startTime = start!!
            activeWomenCalendarModel =
                copy(start = startTime + cycleTime!! * (24 * 60 * 60 * 1000L) * monthsBetween)
            // Collects two consecutive cycles beginning at the shifted start.
            for (i in 0 until 2) {
                daysList.addAll(activeWomenCalendarModel.getActiveMenstruationDays())
                startTime = activeWomenCalendarModel.start!!
                activeWomenCalendarModel =
                    activeWomenCalendarModel.copy(start = startTime + cycleTime!! * (24 * 60 * 60 * 1000L))
            }
        }
        return daysList
    }

    fun WomenCalendarModel.getCurrentOvulationDay(): List<CalendarDay> {
        if (!isFull()) return emptyList()
        val listCalendarDays = mutableListOf<CalendarDay>()

        // Ovulation is taken as 14 days before the next cycle starts
        val womenCalendar =
            copy(start = start!! + (cycleTime!! - 14) * (24 * 60 * 60 * 1000L))
        // With cycleTime 28, the single entry falls 14 days after start.
        listCalendarDays.add(
            CalendarDay.from(
                womenCalendar.start!!.getYearFromTimestamp(),
                womenCalendar.start!!.getMonthFromTimestamp(),
                womenCalendar.start!!.getDayFromTimestamp()
            )
        )

        return listCalendarDays
    }

    fun WomenCalendarModel.getOvulationDay(context: Context): String {
        var cycleModel: WomenCalendarModel = this
        var calendar: CalendarDay = cycleModel.getCurrentOvulationDay().first()
        // Advances by whole cycles until ovulation is today or later, so the day count below is
        // never negative.
        while (calendar.isBefore(CalendarDay.today())) {
            cycleModel = cycleModel.copy(start = cycleModel.start!! + cycleTime!! * (24 * 60 * 60 * 1000L))
            calendar = cycleModel.getCurrentOvulationDay().first()
        }
        val current = CalendarDay.today()
        // Counts whole days, so a gap of 1 month 3 days gives the full number of days.
        val between = periodBetweenDays(calendar, current)
        // The plural form follows between, so an ovulation day of today gives 0.
        return context.resources.getQuantityString(
            R.plurals.plurals_days, between, between
        )
    }

    fun WomenCalendarModel.getDayCycle(context: Context): String {
        val currentTimestamp = Calendar.getInstance().timeInMillis
        // Whole days since start, floored, so a start 30 hours ago gives 1 and is shown as day 2.
        val day = (currentTimestamp - start!!) / (24 * 60 * 60 * 1000)
        return context.getString(R.string.ph_day, day + 1)
    }

    fun WomenCalendarModel.getCurrentStateText(context: Context): String {
        // Only a full model reaches getDayCycle and getOvulationDay, whose non-null assertions
        // rely on it.
        if (!isFull()) return context.getString(R.string.no_women_calendar_info)
        return context.getString(
            R.string.ph_women_info, getDayCycle(context), getOvulationDay(context)
        )
    }

    private fun periodBetweenDays(
        fTime: CalendarDay,
        sTime: CalendarDay,
    ): Int {
        val first = LocalDate.of(fTime.year, fTime.month, fTime.day)
        val second = LocalDate.of(sTime.year, sTime.month, sTime.day)
        // The result is fTime minus sTime, so fTime on the 20th and sTime on the 15th of the same
        // month give 5.
        return ChronoUnit.DAYS.between(second, first).toInt()
    }
}
