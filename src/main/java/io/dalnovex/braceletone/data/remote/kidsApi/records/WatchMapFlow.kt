/*
 * Maps the user flow into the selected child's watch by wrapping each downstream collector in
 * WatchMapCollector.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchMapFlow(private val source:Flow<UserDbItem?>, private val plainStore: PlainStore):Flow<WatchDbItem?>{

    /**
     * Collection is cold: each collect subscribes to source again, and no values are cached
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<WatchDbItem?>) {
        source.collect(WatchMapCollector(collector, plainStore))
    }
}
