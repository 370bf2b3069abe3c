package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toWatchViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import kotlinx.coroutines.flow.FlowCollector

class WatchViewCollector(
    private val downstream: FlowCollector<WatchViewItem?>,
    private val id: Long?,
    private val repository: KidsWatchRepositoryImpl
) : FlowCollector<UserDbItem?> {

    override suspend fun emit(value: UserDbItem?) {
        // An explicit id becomes the new selection; without one, the stored selection is used.
        val targetId =  id?.also { repository.plainStore.storeKidId = it } ?: repository.plainStore.storeKidId
        // -1 means no child is selected: fall back to the first child with a watch
        val targetChild = when(targetId){
            -1L -> { value?.children?.firstOrNull { it.watchDbItem != null }}
            else -> value?.children?.firstOrNull { it.id ==targetId }
        }
        // Stores the child that was actually found, so a missing child resets the selection to -1
        // and the next emission falls back.
        repository.plainStore.storeKidId = targetChild?.id ?: -1L
        // The view item carries the child's name beside the watch's own name.
        val watchViewItem = targetChild?.watchDbItem?.toWatchViewItem()?.copy(childName = targetChild.name)
        downstream.emit(watchViewItem)
    }
}
