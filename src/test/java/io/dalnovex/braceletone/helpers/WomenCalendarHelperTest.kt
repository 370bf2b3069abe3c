/*
 * Checks the cycle-day helpers with a 28-day cycle and a 5-day duration across a month end and a
 * year end. Active days run from the start for the duration. Potential days are later cycles
 * chosen relative to an optional month. The ovulation day is counted from the start.
 */
package io.dalnovex.braceletone.helpers

import com.prolificinteractive.materialcalendarview.CalendarDay
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.helpers.WomenCalendarHelper.getActiveMenstruationDays
import io.dalnovex.braceletone.helpers.WomenCalendarHelper.getCurrentOvulationDay
import io.dalnovex.braceletone.helpers.WomenCalendarHelper.getPotentialMenstruationDays
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class WomenCalendarHelperTest {

    /**
     * The month argument is 1-based and is turned into Calendar's 0-based month. The time is set
     * to noon so the day is not near midnight.
     */
    private fun model(year: Int, month: Int, day: Int) = WomenCalendarModel(
        start = Calendar.getInstance().apply { set(year, month - 1, day, 12, 0, 0) }.timeInMillis,
        cycleTime = 28,
        duration = 5
    )

    private fun days(year: Int, month: Int, vararg days: Int) = days.map { CalendarDay.from(year, month, it) }

    @Test
    fun daysAcrossAMonthBoundary() {
        val m = model(2024, 1, 30)
        // 30 January plus five days gives 30 and 31 January, then 1 to 3 February.
        assertEquals(days(2024, 1, 30, 31) + days(2024, 2, 1, 2, 3), m.getActiveMenstruationDays())
        // The next cycle, 28 days on, runs over the leap day.
        assertEquals(days(2024, 2, 27, 28, 29) + days(2024, 3, 1, 2), m.getPotentialMenstruationDays(null))
        // 30 January plus 14 days is 13 February.
        assertEquals(days(2024, 2, 13), m.getCurrentOvulationDay())
    }

    @Test
    fun daysAcrossAYearBoundary() {
        // Cycles start on 27 January, 24 February and 23 March. Passing 1 February selects the
        // February cycle and the one after it.
        val m = model(2023, 12, 30)
        // 30 December plus five days crosses into 1 to 3 January.
        assertEquals(days(2023, 12, 30, 31) + days(2024, 1, 1, 2, 3), m.getActiveMenstruationDays())
        // February is two months on: two cycles later, and the cycle after that.
        assertEquals(
            days(2024, 2, 24, 25, 26, 27, 28) + days(2024, 3, 23, 24, 25, 26, 27),
            m.getPotentialMenstruationDays(CalendarDay.from(2024, 2, 1))
        )
        // 30 December plus 14 days is 13 January.
        assertEquals(days(2024, 1, 13), m.getCurrentOvulationDay())
        // With no duration, no active days are produced.
        assertEquals(emptyList<CalendarDay>(), m.copy(duration = null).getActiveMenstruationDays())
    }
}
