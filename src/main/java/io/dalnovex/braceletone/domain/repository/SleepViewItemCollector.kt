/*
 * Builds one SleepViewItem per incoming sleep-day list from the first day's sleeps using
 * StoreRepository, and emits it downstream only when a result exists.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepModel
import io.dalnovex.braceletone.domain.models.SleepOfTheDay
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import kotlinx.coroutines.flow.FlowCollector

class SleepViewItemCollector(
    private val downstream: FlowCollector<SleepViewItem>,
    private val repository: StoreRepository
) : FlowCollector<List<SleepOfTheDay>> {

    override suspend fun emit(value: List<SleepOfTheDay>) {
        // Resets shared repository state before each conversion, so leftovers from the previous
        // emission are not mixed in.
        repository.sleepsWithRightDeep.clear()
        val converter =
            repository.convertForTable(value.first().sleeps as MutableList<SleepModel>)
        // An empty conversion result means nothing is emitted for this list.
        val viewItem = if (converter.isEmpty()) null else repository.sleepData(converter)
        if (viewItem != null) {
            downstream.emit(viewItem)
        }
    }
}
