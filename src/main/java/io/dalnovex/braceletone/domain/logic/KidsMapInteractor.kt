/*
 * Builds the paging source for the selected child's location history, finding the watch id from
 * the stored user's children by the kid id in PlainStore.
 */
package io.dalnovex.braceletone.domain.logic

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem
import io.dalnovex.braceletone.domain.repository.KidsMapRepository
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.helpers.TotalPagingSource
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class KidsMapInteractor @Inject constructor(
    private val kidsMapRepository: KidsMapRepository,
    private val plainStore: PlainStore,
    private val kidsDAO: KidsDAO
) {

    companion object {
        const val PAGE_SIZE = 10
    }

    fun getGeoHistoryItems(): TotalPagingSource<Int, GeolocationApiItem> {
        // runBlocking holds the calling thread until the DAO read ends; a missing user, child or
        // watch leaves watchId null, and it is still passed on.
        val watchId = runBlocking { kidsDAO.getUserDbItem() }
            ?.children?.find { child -> child.id == plainStore.storeKidId }
            ?.watchDbItem?.id
        return kidsMapRepository.getGeoHistory(watchId)
    }

}
