package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import kotlinx.coroutines.flow.FlowCollector

class WatchMapCollector(
    private val downstream:FlowCollector<WatchDbItem?>,
    private val plainStore: PlainStore
):FlowCollector<UserDbItem?>{

    /**
     * The selected child's watch; a null user, no selected child or a child without a watch emits
     * null.
     */
    override suspend fun emit(value: UserDbItem?) {
        val watchDbItem = value?.children?.firstOrNull { it.id == plainStore.storeKidId }?.watchDbItem
        downstream.emit(watchDbItem)
    }

}
