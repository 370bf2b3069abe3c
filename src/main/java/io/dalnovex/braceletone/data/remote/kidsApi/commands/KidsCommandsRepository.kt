/*
 * Declares the commands a caller can send to a watch, each returning the Retrofit response wrapped
 * in a Resource. No method takes a watch id, so an implementation must supply one for the matching
 * KidsCommandsService calls.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.EmergencyMessageApiItem
import io.dalnovex.braceletone.domain.models.kids.api.FlowersApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import retrofit2.Response

interface KidsCommandsRepository {

    suspend fun sendFlowers(flowers: FlowersApiItem): Resource<Response<Unit>>

    suspend fun sendEmergencyMessage(emergencyMessageApiItem: EmergencyMessageApiItem): Resource<Response<Unit>>

    /**
     * Takes no argument, although the service's find-watch endpoint needs a SendAlarmApiItem body,
     * so an implementation has to build that body itself.
     */
    suspend fun sendAlarm(): Resource<Response<Unit>>

    /**
     * The service's power-off endpoint, powerOff, is the one that sends no body.
     */
    suspend fun shutdownWatch(): Resource<Response<Unit>>

    suspend fun sendSosNumbers(sosNumbers: SosNumbersApiItem): Resource<Response<Unit>>

    /**
     * Returns the item itself rather than a Resource.
     */
    suspend fun getSosNumber(): SosNumbersApiItem

}
