/*
 * Sorts sleep models by sleepStart ascending, with compareValues ranking null starts first.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepModel

import kotlin.comparisons.compareValues

class SleepModelComparator : Comparator<SleepModel> {
    override fun compare(o1: SleepModel, o2: SleepModel): Int {
        return compareValues(o1.sleepStart, o2.sleepStart)
    }
}
