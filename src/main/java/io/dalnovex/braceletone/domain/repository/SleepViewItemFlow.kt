/*
 * Adapts an upstream sleep-day flow into a flow of SleepViewItem values by routing each list
 * through SleepViewItemCollector.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepOfTheDay
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SleepViewItemFlow(
    private val upstream: Flow<List<SleepOfTheDay>>,
    private val repository: StoreRepository

) : Flow<SleepViewItem> {

    override suspend fun collect(collector: FlowCollector<SleepViewItem>) {
        // Each collect creates a new collector that shares the same repository instance.
        upstream.collect(SleepViewItemCollector(collector, repository))
    }
}
