/*
 * Keeps the bracelet's alarms in step with a local alarm table and the view. On first attach it
 * reads the features of the first stored device. It then collects the table as a flow, and for
 * each new list it turns off removed alarms, sends the whole list and refreshes the view. Create,
 * update and dismiss only write to the table, and the flow does the rest.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import fastble.sdkprofiles.Features
import io.dalnovex.braceletone.data.AlarmDAO
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AlarmPresenter @Inject constructor(
    private val alarmDAO: AlarmDAO,
    private val commandRepository: CommandRepository,
    private val deviceRepository: DevicesRepository
) : BasePresenter<AlarmView>() {

    var features: Features? = null


    companion object {
        const val MAX_ALARMS = 3L
    }

    private var currentAlarmList = listOf<AlarmModel>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // If no device is stored, the coroutine returns before collecting, so features stays null
        // and no list is ever sent or shown.
        presenterScope.launch(Dispatchers.IO) {
            features = deviceRepository
                .fetchDevicesFromDB()
                .firstOrNull()
                ?.features
                ?: return@launch

            alarmDAO.getAllAsFlow().collect { newList ->
                withContext(Dispatchers.Main) {
                    // This must run before currentAlarmList is replaced, because it compares the
                    // previous list with the new one.
                    turnOffDeleted(newList)
                    currentAlarmList = newList
                    commandRepository.setAlarm(currentAlarmList)
                    viewState.updateList(currentAlarmList, canSetTimeAlarm)
                }
            }
        }
    }

    // Sends disabled copies of alarms that are no longer in the list
    fun turnOffDeleted(newList: List<AlarmModel>) {
        val ids = currentAlarmList.map { it.alarmId }

        // Old entries with no equal entry in newList, edited ones included, are sent to the device
        // with open = false.
        val deleted = (currentAlarmList - newList).filter { ids.contains(it.alarmId) }
            .map { alarm ->
                alarm.copy(open = false)
            }
        if (deleted.isNotEmpty()) {
            commandRepository.setAlarm(deleted)
        }
    }

    fun onCreateOrUpdateAlarm(alarm: AlarmModel) {
        if (alarm.alarmId == 0L) {
            val ids = currentAlarmList.map { it.alarmId }
            // Example: ids [1, 3] give (1..3) minus ids = [2], so the new alarm gets id 2. If all
            // three ids are taken, the range is empty and the id falls back to 3.
            val maxId = (1..MAX_ALARMS) - ids
            val firstId = maxId.firstOrNull() ?: MAX_ALARMS
            presenterScope.launch(Dispatchers.IO) {
                alarmDAO.insert(
                    alarm.copy(
                        alarmId = firstId
                    )
                )
            }
        } else {
            onUpdateAlarm(alarm)
        }
    }


    fun onUpdateAlarm(alarm: AlarmModel) {
        presenterScope.launch(Dispatchers.IO) {
            alarmDAO.update(alarm)
        }
    }

    fun checkMaxAlarms(): Boolean {
        // True only when exactly MAX_ALARMS alarms are stored.
        return currentAlarmList.size == MAX_ALARMS.toInt()
    }

    /**
     * False until a device's features have loaded.
     */
    val canSetTimeAlarm: Boolean
        get() = features?.canSetOneTimeAlarm ?: false


    fun onAlarmDismiss(alarm: AlarmModel) {
        presenterScope.launch(Dispatchers.IO) {
            // Deleting the row makes the flow emit, and turnOffDeleted then disables the alarm on
            // the device.
            alarmDAO.delete(alarm.alarmId)
        }
    }
}
