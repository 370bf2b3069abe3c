/*
 * Chat operations for the selected child. The child is found among the stored user's children by
 * the id kept in PlainStore, and that child's watch id addresses each repository call. With no
 * matching child or watch, both fetch and send return an error Resource without calling the
 * repository.
 */
package io.dalnovex.braceletone.domain.logic

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.MessageResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SendMessageApiItem
import io.dalnovex.braceletone.domain.models.kids.database.ChildDbItem
import io.dalnovex.braceletone.domain.repository.KidsChatRepository
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.util.NothingToLoadThrowable
import javax.inject.Inject

class KidsChatInteractor @Inject constructor(
    private val kidsChatRepository: KidsChatRepository,
    private val plainStore: PlainStore,
    private val kidsDAO: KidsDAO
) {
    suspend fun fetchChat(): Resource<List<MessageResponseApiItem>> {
        val watchId = getWatchId()
            ?: return Resource.error(ErrorFactory.makeError(NothingToLoadThrowable()))

        return kidsChatRepository.fetchChat(watchId)
    }

    suspend fun sendMessage(text: String): Resource<Unit> {
        val watchId = getWatchId()
            ?: return Resource.error(ErrorFactory.makeError(NothingToLoadThrowable()))
        val item = SendMessageApiItem(
            message = text,
        )
        return kidsChatRepository.sendMessage(watchId, item)
    }

    /**
     * Returns null when there is no stored user, the user has no children, or no child's id equals
     * storeKidId.
     */
    suspend fun fetchKid(): ChildDbItem? {
        return kidsDAO.getUserDbItem()?.children?.find { child ->
            child.id == plainStore.storeKidId
        }
    }

    private suspend fun getWatchId(): Long? = fetchKid()?.watchDbItem?.id
}
