/*
 * Retrofit endpoints that POST one command to the watch named by the watchId path segment. All of
 * them return a bare Response<Unit>, so success is known only from the HTTP status, not from a
 * parsed body. KidsCommandsRepository exposes matching operations without the id.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands

import io.dalnovex.braceletone.domain.models.kids.api.EmergencyMessageApiItem
import io.dalnovex.braceletone.domain.models.kids.api.FlowersApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SendAlarmApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface KidsCommandsService {

    @POST("/api/watch/{watchId}/commands/send-flowers")
    suspend fun sendFlowers(
        @Path("watchId") watchId: String,
        @Body flowers: FlowersApiItem
    ): Response<Unit>

    @POST("/api/watch/{watchId}/commands/send-message")
    suspend fun sendEmergencyMessage(
        @Path("watchId") watchId: String,
        @Body emergencyMessageApiItem: EmergencyMessageApiItem
    ): Response<Unit>

    /**
     * The path is find-watch even though the method is named sendAlarm; a SendAlarmApiItem body is
     * required.
     */
    @POST("/api/watch/{watchId}/commands/find-watch")
    suspend fun sendAlarm(
        @Path("watchId") watchId: String,
        @Body sendAlarm: SendAlarmApiItem
    ): Response<Unit>

    /**
     * The only endpoint here without a body: the command is fully given by the path.
     */
    @POST("/api/watch/{watchId}/commands/power-off")
    suspend fun powerOff(
        @Path("watchId") watchId: String
    ): Response<Unit>

    /**
     * The body carries the whole SOS number set as one SosNumbersApiItem.
     */
    @POST("/api/watch/{watchId}/commands/send-sos-numbers")
    suspend fun sendSosNumbers(
        @Path("watchId") watchId: String,
        @Body sosNumbers: SosNumbersApiItem
    ): Response<Unit>

}
