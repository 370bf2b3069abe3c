/*
 * Serves a watch's location history as pages: each page the paging source asks for becomes one
 * getGeoHistory request to KidsMapService, and the body is turned into a list with a total.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.map

import io.dalnovex.braceletone.domain.models.kids.api.GeolocationApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toListWithTotal
import io.dalnovex.braceletone.domain.repository.KidsMapRepository
import io.dalnovex.braceletone.helpers.TotalPagingSource
import io.dalnovex.braceletone.helpers.totalPagingSource
import javax.inject.Inject

class KidsMapRepositoryImpl @Inject constructor(
    private val kidsMapService: KidsMapService
) : KidsMapRepository {

    override fun getGeoHistory(watchId: Long?): TotalPagingSource<Int, GeolocationApiItem> {
        // Returns null without a request when watchId is null. A null or error body also yields
        // null, because body() is null then.
        return totalPagingSource(10) { page, _ ->
            if (watchId == null) return@totalPagingSource null
            // The server numbers pages from 1
            kidsMapService.getGeoHistory(watchId, page + 1).body()?.toListWithTotal()
        }
    }

}
