/*
 * Declares Retrofit endpoints for creating a watch, binding and unbinding it, and sending it
 * commands. Bind and unbind put both the child id and the watch registration code in the PATCH
 * path. Commands address the watch by its numeric id and carry a JSON body.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.domain.models.kids.api.RemoteCallItem
import io.dalnovex.braceletone.domain.models.kids.api.TimezoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.WatchApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface KidsWatchService {

    @POST("/api/watch/create")
    suspend fun createWatch(
        @Body watchApiItem: WatchApiItem
    ): WatchApiItem

    /**
     * Unlike KidsWatchRepository.bindWatch, which takes a whole WatchApiItem, this takes the
     * registration code as a plain string.
     */
    @PATCH("/api/watch/bind/{child_id}/{reg_code}")
    suspend fun bindWatch(
        @Path("child_id") childId: String,
        @Path("reg_code") regCode: String
    ): Response<Unit>

    @PATCH("/api/watch/unbind/{child_id}/{reg_code}")
    suspend fun unbindWatch(
        @Path("child_id") childId: String,
        @Path("reg_code") regCode: String
    ): Response<Unit>

    @POST("/api/watch/{watch_id}/commands/lang-timezone")
    suspend fun timezone(
        @Path("watch_id")
        watch_id: Long,
        @Body
        timezoneApiItem: TimezoneApiItem
    ): Response<Unit>

    /**
     * A rejected command shows up as a non-successful Response rather than as an exception.
     */
    @POST("/api/watch/{watch_id}/commands/remote-call")
    suspend fun remoteCall(
        @Path("watch_id")
        watch_id: Long,
        @Body
        remoteCallItem: RemoteCallItem
    ): Response<Unit>

}
