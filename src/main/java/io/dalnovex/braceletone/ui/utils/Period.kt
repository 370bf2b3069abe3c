/*
 * Gives each period its start time and its empty buckets, all counted back from midnight today.
 */
package io.dalnovex.braceletone.ui.utils

import io.dalnovex.braceletone.helpers.getTodayWithoutTime
import java.util.Calendar

/**
 * A chart period ending today: Today, the last 7 days or the last 30 days.
 */
sealed class Period(private val days: Int) {
    object Today : Period(1)
    object Week : Period(7)
    object Month : Period(30)

    // Start of the period's first day in millis
    val since: Long
        get() = dayFromToday(1 - days).timeInMillis

    // An empty bucket for each hour 1..24 of today, or for each day of the period keyed by day of month, oldest first
    val holder: Map<Int, Int>
        get() = if (this is Today) holderInts
        else (1 - days..0).associate { dayFromToday(it)[Calendar.DAY_OF_MONTH] to 0 }

    // An empty bucket for each place 1..n of the period's chart
    val holderInts: Map<Int, Int>
        get() = (1..if (this is Today) 24 else days).associateWith { 0 }

    /**
     * Counts from midnight today. For Week, the offset -6 gives midnight six days ago, which is
     * what since returns; for Today, the offset 0 gives today's midnight.
     */
    private fun dayFromToday(offset: Int): Calendar = Calendar.getInstance().apply {
        time = getTodayWithoutTime()
        add(Calendar.DAY_OF_MONTH, offset)
    }
}
