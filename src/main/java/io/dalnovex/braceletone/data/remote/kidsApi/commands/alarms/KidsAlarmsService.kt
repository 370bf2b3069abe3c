/*
 * Retrofit endpoints for a watch's alarms, all under the /remind path of one watch id. Creating,
 * listing and deleting alarms share that base path and differ only by HTTP verb and, for delete,
 * an alarm id segment.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms

import io.dalnovex.braceletone.domain.models.kids.api.KidsAlarmApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KidsAlarmsService {

    /**
     * Same path as getAllAlarms; only the POST verb and the body tell them apart.
     */
    @POST("/api/watch/{watchId}/remind")
    suspend fun createNewAlarm(
        @Path("watchId") watchId: String,
        @Body kidsAlarmApiItem: KidsAlarmApiItem
    ): Response<Unit>

    @GET("/api/watch/{watchId}/remind")
    suspend fun getAllAlarms(
        @Path("watchId") watchId: String
    ): Response<List<KidsAlarmApiItem>>

    /**
     * Both ids go into the path as strings, so a numeric alarm id must be converted by the caller.
     */
    @DELETE("/api/watch/{watchId}/remind/{alarmId}")
    suspend fun deleteAlarm(
        @Path("watchId") watchId: String,
        @Path("alarmId") alarmId: String,
    ): Response<Unit>
    
}
