/*
 * Checks the date helpers at calendar edges and in zone conversion. Day, month and year are read
 * back from built timestamps, and server ISO instants are formatted in the default zone. One test
 * changes the JVM-wide default zone, so restoreZone puts back the zone captured when the test
 * instance was made.
 */
package io.dalnovex.braceletone.helpers

import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DateHelperTest {

    /**
     * Captured as the instance is built, before any test body runs, so it holds the zone the run
     * started with.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    private fun dayMonthYear(time: Long) =
        listOf(time.getDayFromTimestamp(), time.getMonthFromTimestamp(), time.getYearFromTimestamp())

    @Test
    fun bandTimesRollOverMonthAndYearBoundaries() {
        // a sleep end: minutes past the end of 31 December run into the new year
        val end = getDayTimeInMillis(31, 12, 2023, 23, 30 + 60)
        // 23:30 plus 60 minutes is 24:30 on 31 December, which must roll over to 00:30 on 1
        // January 2024, hour 0.
        assertEquals(listOf(1, 1, 2024), dayMonthYear(end.time))
        assertEquals(0, getHoursFromTime(end))
        // an evening sleep start reported on 1 March belongs to the last day of February
        val start = getDayTimeInMillis(1, 3, 2024, 22, 0, true)
        // With the trailing flag set, the expected date is the day before. In leap-year 2024, 1
        // March minus one day gives 29 February, and the hour stays 22.
        assertEquals(listOf(29, 2, 2024), dayMonthYear(start.time))
        assertEquals(22, getHoursFromTime(start))
        assertEquals("01.01.2024", getStringDateFromTimestamp(getDayWithoutTime(1, 1, 2024).time))
    }

    @Test
    fun serverTimesAreShownInTheLocalZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        // Moscow is UTC+3, so 21:30Z on 31 December reads as 00:30 on 1 January locally.
        assertEquals("01.01.2024 00:30", formatDateWithZone("2023-12-31T21:30:00.000Z"))
        assertEquals("00:30", getZonedString("2023-12-31T21:30:00.000Z", "HH:mm"))
        // Parsing the local text in the same zone must give the same instant as the Z-suffixed
        // string.
        assertEquals(
            formatDateToTimestamp("2023-12-31T21:30:00.000Z"),
            formatDateToTimestamp("01.01.2024 00:30", "dd.MM.yyyy HH:mm")
        )
    }
}
