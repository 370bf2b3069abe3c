/*
 * Alarm (reminder) operations for the current watch, with results wrapped in Resource.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.KidsAlarmApiItem
import retrofit2.Response

interface KidsAlarmsRepository {

    /**
     * Takes plain values, while the service's createNewAlarm needs a KidsAlarmApiItem body.
     */
    suspend fun createAlarm(time: String, everyDay: Boolean): Resource<Response<Unit>>

    suspend fun getAllAlarms(): Resource<Response<List<KidsAlarmApiItem>>>

    suspend fun deleteAlarm(): Resource<Response<Unit>>

}
