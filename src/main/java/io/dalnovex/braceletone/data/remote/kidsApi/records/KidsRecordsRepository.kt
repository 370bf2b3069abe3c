/*
 * Contract for the watch's temperature and safe-zone calls. Every result is wrapped in Resource,
 * and the safe-zone calls also keep the raw Retrofit Response.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.TemperatureResponseApiItem
import retrofit2.Response

interface KidsRecordsRepository {

    suspend fun getTemperature():Resource<TemperatureResponseApiItem>
    suspend fun setSafeZone(safeZoneApiItem: KidsSafeZoneApiItem):Resource<Response<Unit>>
    suspend fun getSafeZone():Resource<Response<KidsSafeZoneApiItem>>

}
