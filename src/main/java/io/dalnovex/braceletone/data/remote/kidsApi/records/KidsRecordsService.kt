/*
 * Declares Retrofit endpoints for a watch's records: its geolocation, a paged temperature history,
 * and a safe zone that can be read and written. Every call is a suspend function keyed by the
 * watch id in the path. The safe-zone calls return the raw Response, so callers can check the
 * status code instead of catching an exception.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.domain.models.kids.api.GeolocationResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.TemperatureResponseApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KidsRecordsService {

    @GET("/api/geo/{watch_id}")
    suspend fun getGeolocation(
        @Path("watch_id")
        watchId: String,
    ): GeolocationResponseApiItem

    /**
     * Limit and page are sent as query strings. Omitting them sends limit=100 and page=1.
     */
    @GET("/api/temperature/{watch_id}")
    suspend fun getTemperature(
        @Path("watch_id")
        watchId: String,
        @Query("limit")
        limit: String = DEFAULT_LIMIT,
        @Query("page")
        page: String = DEFAULT_PAGE,
    ): TemperatureResponseApiItem

    @GET("/api/geo/zone/{watch_id}")
    suspend fun getSafeZone(
        @Path("watch_id")
        watchId: String,
    ): Response<KidsSafeZoneApiItem>

    @POST("/api/geo/zone/{watch_id}")
    suspend fun setSafeZone(
        @Path("watch_id")
        watchId: String,
        @Body
        safeZoneApiItem: KidsSafeZoneApiItem
    ): Response<Unit>

    companion object {
        const val DEFAULT_LIMIT = "100"
        const val DEFAULT_PAGE = "1"
    }
}
