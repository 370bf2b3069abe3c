package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import kotlinx.coroutines.flow.FlowCollector

class WatchMapCollector(
    private val downstream:FlowCollector<WatchDbItem?>
):FlowCollector<UserDbItem?>{

    /**
     * Only the last child of the user is used; a null user, no children or a child without a watch
     * emits null.
     */
    override suspend fun emit(value: UserDbItem?) {
        val watchDbItem = value?.children?.lastOrNull()?.watchDbItem
        downstream.emit(watchDbItem)
    }

}
