/*
 * A cold flow adapter: each collect runs the upstream user flow through a new WatchViewCollector,
 * which resolves the selected child and emits its watch view item, or null.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchViewFlow(
    private val upstream: Flow<UserDbItem?>,
    private val id: Long?,
    private val repository: KidsWatchRepositoryImpl
) : Flow<WatchViewItem?> {
    override suspend fun collect(collector: FlowCollector<WatchViewItem?>) {
        upstream.collect(WatchViewCollector(collector,id,repository))
    }
}
