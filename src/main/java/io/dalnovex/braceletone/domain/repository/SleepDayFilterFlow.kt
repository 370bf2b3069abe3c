/*
 * Wraps an upstream flow of sleep-day lists so that collectors receive only what
 * SleepDayFilterCollector lets through.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.SleepOfTheDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SleepDayFilterFlow(
    private val upstream: Flow<List<SleepOfTheDay>>
) : Flow<List<SleepOfTheDay>> {

    override suspend fun collect(collector: FlowCollector<List<SleepOfTheDay>>) {
        // Each collect call subscribes to upstream again, with a new filtering collector around
        // the caller's collector.
        upstream.collect(
            SleepDayFilterCollector(
                downstream = collector
            )
        )
    }
}
