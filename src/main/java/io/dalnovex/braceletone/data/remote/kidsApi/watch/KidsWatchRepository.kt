/*
 * Abstracts watch management for the kids section: creating a watch, binding it to or unbinding it
 * from a child, sending timezone and remote-call commands, and observing a watch as a Flow.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.TimezoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.WatchApiItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface KidsWatchRepository {

    suspend fun createWatch(watchApiItem: WatchApiItem): Resource<WatchApiItem>

    suspend fun bindWatch(childId: String, watchApiItem: WatchApiItem): Resource<Response<Unit>>

    suspend fun unbindWatch(): Resource<Response<Unit>>

    /**
     * timezoneApiItem is nullable here, while KidsWatchService.timezone requires a non-null body.
     */
    suspend fun sendTimezone(
        watchId: Long,
        timezoneApiItem: TimezoneApiItem?,
    ): Resource<Response<Unit>>

    suspend fun remoteCall(
        watchId: Long,
        number: String,
    ): Resource<Response<Unit>>

    suspend fun savePhoneNumber(number: String)

    fun subscribeOnWatch(
        id: Long? = null
    ): Flow<WatchViewItem?>
}
