/*
 * Implements the records calls by looking up the selected child's watch id in the local database
 * and then sending the request with that id as a string. checkWatchAndSend does the id lookup in
 * one place and turns every outcome into a Resource, including thrown exceptions.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.records

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.TemperatureResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import retrofit2.HttpException
import retrofit2.Response

class KidsRecordsRepositoryImpl @Inject constructor(
    private val kidsRecordsService: KidsRecordsService,
    kidsDAO: KidsDAO,
    plainStore: PlainStore
) : KidsRecordsRepository {

    /**
     * Emits the selected child's watch from the stored user, or null. The child is picked by
     * plainStore.storeKidId at each emission.
     */
    private val watchAsFlow: Flow<WatchDbItem?> =
        WatchMapFlow(kidsDAO.getUserDbItemAsFlow(), plainStore)

    override suspend fun getTemperature(): Resource<TemperatureResponseApiItem> {
        return this.checkWatchAndSend { watchId ->
            kidsRecordsService.getTemperature("$watchId")
        }
    }

    override suspend fun setSafeZone(safeZoneApiItem: KidsSafeZoneApiItem): Resource<Response<Unit>> {
        return this.checkWatchAndSend { watchId ->
            kidsRecordsService.setSafeZone("$watchId", safeZoneApiItem)
        }
    }

    override suspend fun getSafeZone(): Resource<Response<KidsSafeZoneApiItem>> {
        return this.checkWatchAndSend { watchId ->
            kidsRecordsService.getSafeZone("$watchId")
        }
    }

    private suspend fun <T> checkWatchAndSend(sendRequest: suspend (watchId:Long) -> T):Resource<T> {
        return try {
            // first() takes only the current database value. A missing watch throws here and is
            // reported by the last catch with code 404 and the exception's message.
            val watchId = watchAsFlow.first()?.id
                ?: throw IllegalStateException("Часы не привязаны к ребёнку")

            val response = sendRequest.invoke(watchId)

            //Проверяем полученный ответ
            if (response != null) {
                // Calls typed as Response, such as setSafeZone, keep the HTTP status. For example,
                // a 500 reply becomes an error Resource with code 500 and the reply's message.
                if (response is Response<*> && !response.isSuccessful) {
                    Resource.error(ErrorFactory.create(response.code(), response.message()))
                }
                else if (response is Response<*> && response.isSuccessful) {
                    // Bodies returned directly, as in getTemperature, get a fixed 200 code on the
                    // next branch, because Retrofit throws HttpException for their non-2xx replies
                    // instead.
                    Resource.success(response.code(), response)
                }
                else Resource.success(200, response)
            } else {
                Resource.error(ErrorFactory.create(404, ""))
            }

        } catch (e: HttpException) {
            Resource.error(ErrorFactory.create(e.code(), e.localizedMessage))
        } catch (e: IOException) {
            // Network and I/O failures get code -1, which keeps them apart from HTTP status codes.
            Resource.error(ErrorFactory.create(-1, e.localizedMessage.toString()))
        } catch (e:java.lang.Exception){
            Resource.error(ErrorFactory.create(404,e.localizedMessage.toString()))
        }
    }
}
