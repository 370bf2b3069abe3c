/*
 * One class serves the kids commands, alarms, contacts and camera repositories. Every call first
 * resolves the selected child's watch through watch(), then wraps the service call in request to
 * get a Resource. Two values are kept between calls: alarmId, written by getAllAlarms and read by
 * deleteAlarm, and the SOS number in PlainStore, written by sendSosNumbers and read by
 * getSosNumber. So getAllAlarms must succeed with a non-empty list before deleteAlarm has an id to
 * use.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.alarms.KidsAlarmsService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.contacts.KidsContactsService
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraService
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.data.utils.request
import io.dalnovex.braceletone.domain.models.kids.api.ContactApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ContactResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.EmergencyMessageApiItem
import io.dalnovex.braceletone.domain.models.kids.api.FlowersApiItem
import io.dalnovex.braceletone.domain.models.kids.api.KidsAlarmApiItem
import io.dalnovex.braceletone.domain.models.kids.api.KidsPhotoApiItem
import io.dalnovex.braceletone.domain.models.kids.api.Remind
import io.dalnovex.braceletone.domain.models.kids.api.SendAlarmApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem
import io.dalnovex.braceletone.domain.models.kids.api.StateApiItem
import io.dalnovex.braceletone.domain.models.kids.database.WatchDbItem
import io.dalnovex.braceletone.helpers.PlainStore
import javax.inject.Inject
import retrofit2.Response

/**
 * Commands, contacts, alarms and photos all act on the watch of the child selected in PlainStore.
 */
class KidsCommandsRepositoryImpl @Inject constructor(
    private val kidsCommandsService: KidsCommandsService,
    private val kidsContactsService: KidsContactsService,
    private val kidsAlarmsService: KidsAlarmsService,
    private val kidsCameraService: KidsCameraService,
    private val kidsDAO: KidsDAO,
    private val plainStore: PlainStore
) : KidsCommandsRepository, KidsAlarmsRepository, KidsContactsRepository, KidsCameraRepository {

    // The alarm set the delete acts on: the first one of the last fetched list
    private var alarmId: Long? = null

    /**
     * Walks the stored user record to the child whose id equals PlainStore's selected kid id and
     * takes that child's watch. A missing user, child list, matching child or watch all end in
     * error(), which throws IllegalStateException.
     */
    private suspend fun watch(): WatchDbItem =
        kidsDAO.getUserDbItem()?.children?.firstOrNull { it.id == plainStore.storeKidId }?.watchDbItem
            ?: error("Часы не привязаны к ребёнку")

    /**
     * Gives the watch id as text for the service calls; it throws whenever watch() does.
     */
    private suspend fun watchId() = watch().id.toString()

    /**
     * watchId() is evaluated inside the request block, as in every method below, so a missing
     * watch fails within request.
     */
    override suspend fun sendFlowers(flowers: FlowersApiItem): Resource<Response<Unit>> =
        request { kidsCommandsService.sendFlowers(watchId(), flowers) }

    override suspend fun sendEmergencyMessage(emergencyMessageApiItem: EmergencyMessageApiItem): Resource<Response<Unit>> =
        request { kidsCommandsService.sendEmergencyMessage(watchId(), emergencyMessageApiItem) }

    /**
     * The alarm body always carries true; no call here sends false.
     */
    override suspend fun sendAlarm(): Resource<Response<Unit>> =
        request { kidsCommandsService.sendAlarm(watchId(), SendAlarmApiItem(true)) }

    override suspend fun shutdownWatch(): Resource<Response<Unit>> =
        request { kidsCommandsService.powerOff(watchId()) }

    override suspend fun sendSosNumbers(sosNumbers: SosNumbersApiItem): Resource<Response<Unit>> =
        request { kidsCommandsService.sendSosNumbers(watchId(), sosNumbers) }.also {
            // Only a successful send updates the stored number, and only the first number in the
            // list is kept. An empty list stores an empty string.
            if (it.isSuccessful) plainStore.storeKidSos = sosNumbers.sosNumbers.firstOrNull() ?: ""
        }

    /**
     * Answered from PlainStore without a network call, as a one-element list. It reflects the last
     * successful sendSosNumbers.
     */
    override suspend fun getSosNumber(): SosNumbersApiItem = SosNumbersApiItem(listOf(plainStore.storeKidSos))

    /**
     * Each call creates a single remind with the given time and repeat flag.
     */
    override suspend fun createAlarm(time: String, everyDay: Boolean): Resource<Response<Unit>> =
        request { kidsAlarmsService.createNewAlarm(watchId(), KidsAlarmApiItem(reminds = listOf(Remind(time, everyDay)))) }

    override suspend fun getAllAlarms(): Resource<Response<List<KidsAlarmApiItem>>> =
        request { kidsAlarmsService.getAllAlarms(watchId()) }.also {
            // On success, the first alarm's id is remembered, or null if the list or body is
            // empty. A failed fetch leaves the previous id in place.
            if (it.isSuccessful) alarmId = it.data?.body()?.firstOrNull()?.id
        }

    /**
     * Without a fetched alarm id, this throws inside request before any service call. The id is
     * changed only by getAllAlarms.
     */
    override suspend fun deleteAlarm(): Resource<Response<Unit>> =
        request { kidsAlarmsService.deleteAlarm(watchId(), alarmId?.toString() ?: error("Нет будильника")) }

    override suspend fun sendContact(contact: ContactApiItem): Resource<Response<ContactResponseApiItem>> =
        request { kidsContactsService.sendContact(watchId(), contact) }

    override suspend fun getContacts(): Resource<Response<List<ContactResponseApiItem>>> =
        request { kidsContactsService.getContacts(watchId()) }

    /**
     * Contact ids travel as strings, and the watch id comes first in each contacts call.
     */
    override suspend fun updateContact(contact: ContactApiItem, id: Int): Resource<Response<Unit>> =
        request { kidsContactsService.updateContact(watchId(), id.toString(), contact) }

    override suspend fun deleteContact(contactId: Int): Resource<Response<Unit>> =
        request { kidsContactsService.deleteContact(watchId(), contactId.toString()) }

    override suspend fun changeRejectCallsState(state: Boolean): Resource<Response<Unit>> =
        request { kidsContactsService.changeRejectCallsState(watchId(), StateApiItem(state)) }

    override suspend fun takePhoto(): Resource<Response<Unit>> =
        request { kidsCameraService.takePhoto(watchId()) }

    /**
     * Photo calls address the watch by its regCode rather than by its numeric id.
     */
    override suspend fun getAllPhotos(): Resource<Response<List<KidsPhotoApiItem>>> =
        request { kidsCameraService.getPhotos(watch().regCode) }

    override suspend fun deletePhoto(fileName: String): Resource<Response<Unit>> =
        request { kidsCameraService.deletePhoto(watch().regCode, fileName) }
}
