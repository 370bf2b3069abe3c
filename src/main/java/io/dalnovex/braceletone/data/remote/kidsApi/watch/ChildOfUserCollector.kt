/*
 * Maps each emitted user record to the child whose id equals the repository's storeKidId, read
 * again on every emission, and passes that child on; a null user or no match emits null.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.models.kids.database.UserDbItem
import kotlinx.coroutines.flow.FlowCollector

class ChildOfUserCollector(
    private val downstream: FlowCollector<ChildDbItem?>,
    private val repository: KidsWatchRepositoryImpl
) : FlowCollector<UserDbItem?> {

    override suspend fun emit(value: UserDbItem?) {
        val userChild = value?.children?.firstOrNull { it.id == repository.plainStore.storeKidId }
        downstream.emit(userChild)
    }
}
