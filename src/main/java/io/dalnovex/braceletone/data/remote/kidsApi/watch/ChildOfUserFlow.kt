/*
 * A cold flow adapter: each collect subscribes to the upstream user flow through a fresh
 * ChildOfUserCollector, so downstream gets one child, or null, per user emission.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChildOfUserFlow(
    private val upstream: Flow<UserDbItem?>,
    private val repository: KidsWatchRepositoryImpl
) : Flow<ChildDbItem?> {
    override suspend fun collect(collector: FlowCollector<ChildDbItem?>) {
        upstream.collect(ChildOfUserCollector(collector, repository))
    }
}
