/*
 * Checks Period against a local-midnight helper. Today starts at today's midnight with hour keys 1
 * to 24. Week and Month start 6 and 29 days back with one day-of-month key per day. All buckets
 * hold 0, and holderInts numbers the 7 or 30 buckets from 1.
 */
package io.dalnovex.braceletone.ui.utils

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class PeriodTest {

    private fun midnight(daysAgo: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_MONTH, -daysAgo)
    }

    @Test
    fun periodsStartAtMidnightAndHoldOneEmptyBucketPerHourOrDay() {
        assertEquals(midnight(0).timeInMillis, Period.Today.since)
        assertEquals(midnight(6).timeInMillis, Period.Week.since)
        assertEquals(midnight(29).timeInMillis, Period.Month.since)

        assertEquals((1..24).associateWith { 0 }, Period.Today.holder)
        // week and month buckets are the days of month, oldest first, ending today
        assertEquals((6 downTo 0).map { midnight(it)[Calendar.DAY_OF_MONTH] }, Period.Week.holder.keys.toList())
        // Compared as lists because day-of-month keys wrap at a month's end, for example 30, 31,
        // 1, so their order matters.
        assertEquals((29 downTo 0).map { midnight(it)[Calendar.DAY_OF_MONTH] }, Period.Month.holder.keys.toList())
        assertEquals(setOf(0), Period.Month.holder.values.toSet())
        assertEquals((1..7).associateWith { 0 }, Period.Week.holderInts)
        assertEquals((1..30).toList(), Period.Month.holderInts.keys.toList())
    }
}
