/*
 * Retrofit endpoint that reads one page of a watch's location history.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.map

import io.dalnovex.braceletone.domain.models.kids.api.GeolocationResponseApiItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KidsMapService {

    /**
     * Here the watch id is a Long path segment, unlike the String ids of the command services, and
     * page is numbered from 1.
     */
    @GET("/api/geo/history/{watch_id}")
    suspend fun getGeoHistory(
        @Path("watch_id") watch_id: Long,
        @Query("page") page: Int
    ): Response<GeolocationResponseApiItem>

}
