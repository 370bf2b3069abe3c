/*
 * Orders sleep table rows by sleepStart ascending; compareValues places a null start before any
 * non-null one.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepForTable

import kotlin.comparisons.compareValues

class SleepForTableComparator : Comparator<SleepForTable> {
    override fun compare(o1: SleepForTable, o2: SleepForTable): Int {
        return compareValues(o1.sleepStart, o2.sleepStart)
    }
}
