/*
 * Wraps the watch endpoints of the kids API and mirrors their results into the locally stored user
 * record. Each local write reads the whole user through KidsDAO, rebuilds its children list with
 * only the selected child changed, and inserts that copy. The selected child is
 * plainStore.storeKidId, which subscribeOnWatch's collector can overwrite. createWatch chains
 * creation, binding and a timezone push, and stops at the first failure.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.RemoteCallItem
import io.dalnovex.braceletone.domain.models.kids.api.TimezoneApiItem
import io.dalnovex.braceletone.domain.models.kids.api.WatchApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toWatchDbItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.helpers.PlainStore
import io.dalnovex.braceletone.helpers.TimeHelper
import io.dalnovex.braceletone.ui.base.ApiError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class KidsWatchRepositoryImpl @Inject constructor(
    private val kidsWatchService: KidsWatchService,
    private val kidsDAO: KidsDAO,
    val plainStore: PlainStore,
) : KidsWatchRepository {

    /**
     * A cold flow of the selected child: each collection subscribes to the DAO again and filters
     * every user by storeKidId as it stands at that moment.
     */
    private val childAsFlow = ChildOfUserFlow(kidsDAO.getUserDbItemAsFlow(), this)

    override suspend fun createWatch(watchApiItem: WatchApiItem): Resource<WatchApiItem> {
        val createResource = handleApiResponse(
            { kidsWatchService.createWatch(watchApiItem) },
            404
        )
        // A failed creation is returned unchanged, so binding and the timezone push run only after
        // the server has returned the new watch.
        if (!createResource.isSuccessful) return createResource

        val bindResource = bindWatch(plainStore.storeKidId.toString(), createResource.data!!)
        if (!bindResource.isSuccessful) {
            // Bind failures with codes 404 and 500 become fixed string-resource messages; any
            // other code, or none, passes the original error through.
            return when (bindResource.error?.errorCode) {
                404 -> Resource.error(
                    ApiError(
                        messageId = R.string.error_check_internet_on_kids_watch
                    )
                )
                500 -> Resource.error(
                    ApiError(
                        messageId = R.string.error_this_watch_already_binded
                    )
                )

                else -> Resource.error(bindResource.error!!)
            }
        }

        // Passing null makes sendTimezone build the default payload; if this step fails, the watch
        // is already created and bound but the caller still gets an error.
        val timezoneResource = sendTimezone(createResource.data!!.id, null)
        if (!timezoneResource.isSuccessful) return Resource.error(timezoneResource.error!!)
        return createResource
    }

    override suspend fun sendTimezone(
        watchId: Long,
        timezoneApiItem: TimezoneApiItem?
    ): Resource<Response<Unit>> =
        handleApiResponse({
            kidsWatchService.timezone(
                watchId,
                timezoneApiItem ?: TimezoneApiItem(
                    DEFAULT_LANG,
                    TimeHelper.getCurrentTimezoneOffset()
                )
            )
        }, 404
        )

    override suspend fun bindWatch(
        childId: String, watchApiItem:
        WatchApiItem
    ): Resource<Response<Unit>> = handleApiResponse({
        val bindResponse = kidsWatchService.bindWatch(childId, watchApiItem.regCode)
        // fill watch to db
        val userDbItem = kidsDAO.getUserDbItem()
        // The local update matches on storeKidId, not on childId; if no child matches, the map
        // below leaves every child unchanged.
        val targetChild = userDbItem?.children?.firstOrNull { it.id == plainStore.storeKidId }
        // The database is written only on a successful response; the raw response is returned
        // either way.
        if (bindResponse.isSuccessful) {
            kidsDAO.insert(
                userDbItem!!.copy(
                    children = userDbItem.children!!.map { child ->
                        if (child.id == targetChild?.id)
                            targetChild.copy(
                                watchDbItem = watchApiItem.toWatchDbItem()
                            )
                        else child
                    }
                )
            )
        }
        bindResponse
    })

    override suspend fun unbindWatch(): Resource<Response<Unit>> {
        return handleApiResponse {
            val userDbItem = kidsDAO.getUserDbItem()
            val userChild =
                userDbItem?.children?.first { it.id == plainStore.storeKidId }
            val watchId = userChild?.id
            val regCode = userChild?.watchDbItem?.regCode
            // The local watch is cleared only after the server accepted the unbind; the other
            // children keep their entries.
            if (watchId != null && regCode != null) {
                val unbindResponse = kidsWatchService.unbindWatch(watchId.toString(), regCode.toString())
                if (unbindResponse.isSuccessful) {
                    kidsDAO.insert(
                        userDbItem!!.copy(
                            children = userDbItem.children!!.map { child ->
                                if (child.id == watchId) child.copy(watchDbItem = null) else child
                            }
                        )
                    )
                }
                unbindResponse
            } else {
                // Throws IllegalStateException when the selected child has no id or no stored
                // registration code, so no request is sent.
                error("Устройство не привязано")
            }
        }
    }

    override fun subscribeOnWatch(id: Long?): Flow<WatchViewItem?> =
        WatchViewFlow(kidsDAO.getUserDbItemAsFlow(), id, this)

    override suspend fun savePhoneNumber(number: String) {
        val userDbItem = kidsDAO.getUserDbItem()
        val targetChild = userDbItem?.children?.firstOrNull { it.id == plainStore.storeKidId }
        // Returns without writing when there is no user, no selected child, or the child has no
        // watch.
        val watchDbItem = targetChild?.watchDbItem ?: return
        // The selected child's watch gets the new phone number; the other children keep their entries.
        kidsDAO.insert(userDbItem!!.copy(children = userDbItem.children!!.map { child -> if (child.id == targetChild.id) targetChild.copy(watchDbItem = watchDbItem.copy(phoneNumber = number)) else child }))
    }

    override suspend fun remoteCall(watchId: Long, number: String): Resource<Response<Unit>> {
        // The call targets watchId directly, not the selected child.
        val remoteCallItem = RemoteCallItem(number)
        return handleApiResponse(
            { kidsWatchService.remoteCall(watchId, remoteCallItem) },
            404
        )
    }

    companion object {
        /**
         * The language value sent with the default timezone payload.
         */
        const val DEFAULT_LANG = 9
    }
}
