/*
 * Builds the settings screen for the paired band and carries out what its rows trigger. On first
 * attach, getSettingList reads the first stored device's features on the IO dispatcher. On the
 * main thread it then assembles SettingModel rows that navigate to a destination, run an action or
 * report a switch change, and hands them to the view. Switch states come from JSON saved in shared
 * preferences, with defaults when a key is missing or unreadable. The not-disturb and
 * sitting-reminder rows are kept in fields so the update methods can change their switches later,
 * which needs the list built first.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import android.util.Log
import com.google.gson.Gson
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import io.dalnovex.braceletone.ui.main.settings.states.SedentarinessWarnState
import io.dalnovex.braceletone.ui.main.settings.states.UpHandScreenState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class SettingsPresenter : BasePresenter<SettingsView>() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var deviceRepository: DevicesRepository

    @Inject
    lateinit var commandRepository: CommandRepository

    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer

    /**
     * Has the same type as commandRepository; only its error flow is read, in subscribeOnErrors.
     */
    @Inject
    lateinit var commandManager: CommandRepository

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Refers to the ConnectionRepository object directly rather than an injected instance.
     */
    private val connectionRepository = ConnectionRepository

    /**
     * Do-not-disturb row, reassigned on each getSettingList run; reading it before the first list
     * is built throws, since it is lateinit.
     */
    private lateinit var notDisturb: SettingModel

    /**
     * Sitting-reminder row, reassigned on each getSettingList run; updateSedentarinessWarm needs
     * it set first.
     */
    private lateinit var warn: SettingModel

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSettingList()
    }

    /**
     * Collects command errors for the presenter's lifetime and passes each non-null value to the
     * view; merge over a single flow leaves it unchanged. Nothing in this class calls it, so
     * errors reach the view only after a caller starts it.
     */
    fun subscribeOnErrors() {
        presenterScope.launch {
            merge(commandManager.error).collect {
                it?.let { viewState.onError(it) }
            }
        }
    }

    private fun getSettingList() {
        presenterScope.launch(Dispatchers.IO) {
            // Only the first stored device counts; with no device or no features the coroutine
            // ends and the view gets no list at all.
            val features = deviceRepository.fetchDevicesFromDB().firstOrNull()?.features ?: return@launch

            // The rows are assembled and handed to the view on the main thread after the database
            // read finishes.
            withContext(Dispatchers.Main) {
                val settings = mutableListOf<SettingModel>()

                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.my_profile,
                        resDrawable = R.drawable.ic_user,
                        destination = R.id.action_settingsFragment_to_userFragment
                    )
                )

                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.delete_all_data,
                        resDrawable = R.drawable.ic_highlight_off,
                        destination = R.id.action_settingsFragment_to_dialogDelete_from_device
                    )
                )

                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.notification_setting,
                        resDrawable = R.drawable.ic_push_tune,
                        destination = R.id.action_settingsFragment_to_notificationFragment
                    )
                )

                // The remote photo row appears only when the band reports canRemotePhoto; the
                // screen-on switch below is gated the same way by canControlLightScreen.
                if (features.canRemotePhoto) {
                    settings.add(
                        SettingModel(
                            viewType = SettingsItemTypeEnum.WITH_ICON,
                            nameRes = R.string.remote_photo,
                            resDrawable = R.drawable.ic_baseline_linked_camera_24,
                            destination = R.id.action_settingsFragment_to_takeBandPhoto
                        )
                    )
                }

                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.find_bracelet,
                        resDrawable = R.drawable.ic_zoom_out,
                        action = { commandRepository.findBracelet() }
                    )
                )

                if (features.canControlLightScreen) {
                    // A missing key passes null JSON, so fromJson returns null; that case and a
                    // parse failure both fall back to a default UpHandScreenState().
                    val upHandScreenState = runCatching {
                        Gson().fromJson(sharedPreferencesServicer.mSettings.getString("settings_up_hand_screen_state", null), UpHandScreenState::class.java)
                    }.getOrNull() ?: UpHandScreenState()
                    // The callback gets the switch's new state, saves it first and then sends it
                    // to the band as 1 or 0.
                    settings.add(
                        SettingModel(
                            viewType = SettingsItemTypeEnum.SWITCH_MODE,
                            nameRes = R.string.hands_up_turn_on,
                            resDrawable = R.drawable.ic_screen_on_off,
                            isChecked = upHandScreenState.state,
                            actionWithControl = {
                                sharedPreferencesServicer.setSp("settings_up_hand_screen_state", UpHandScreenState(it))
                                commandRepository.setUpHandLightScreen(if (it) 1 else 0)
                            }
                        )
                    )
                }
                // With no saved or readable state the switch starts off.
                val sedentarinessWarmState = runCatching {
                    Gson().fromJson(sharedPreferencesServicer.mSettings.getString("settings_sedentariness_warm", null), SedentarinessWarnState::class.java)
                }.getOrNull()
                // Turning the switch on opens the reminder dialog instead of sending a command;
                // turning it off goes straight to updateSedentarinessWarm(false).
                warn = SettingModel(
                    viewType = SettingsItemTypeEnum.SWITCH_MODE,
                    nameRes = R.string.long_sitting_reminder,
                    resDrawable = R.drawable.ic_seat_rem,
                    isChecked = sedentarinessWarmState?.status ?: false,
                    actionWithControl = {
                        if (it)
                            viewState.navigate(R.id.action_settingsFragment_to_dialogWarn)
                        else
                            updateSedentarinessWarm(false)
                    }
                )
                settings.add(warn)

                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.information,
                        resDrawable = R.drawable.ic_info,
                        destination = R.id.action_settingsFragment_to_informationFragment
                    )
                )

                val notDisturbState = runCatching {
                    Gson().fromJson(sharedPreferencesServicer.mSettings.getString("settings_do_not_disturb", null), NotDisturbState::class.java)
                }.getOrNull()

                // Minutes are zero-padded while hours are not, so a saved 22:5 to 7:30 shows as
                // 22:05 and 7:30.
                val startMinute = if (notDisturbState == null) "00" else notDisturbState.startMinute.toTwoChar()
                val endMinute = if (notDisturbState == null) "00" else notDisturbState.endMinute.toTwoChar()

                // With no saved window the option reads С 23:00 до 8:00. Switching on opens the
                // not-disturb dialog, and switching off calls updateNotDisturb(false).
                notDisturb = SettingModel(
                    viewType = SettingsItemTypeEnum.SWITCH_MODE_WITH_OPTION,
                    nameRes = R.string.not_disturb,
                    resDrawable = R.drawable.ic_not_disturb,
                    isChecked = notDisturbState?.status ?: false,
                    option = "С ${notDisturbState?.startHour ?: 23}:$startMinute до ${notDisturbState?.endHour ?: 8}:$endMinute",
                    actionWithControl = {
                        if (it)
                            viewState.navigate(R.id.action_settingsFragment_to_notDisturbDialog)
                        else
                            updateNotDisturb(false)
                    }
                )
                settings.add(notDisturb)
                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.permission,
                        resDrawable = R.drawable.ic_permissions,
                        destination = R.id.action_settingsFragment_to_permissionsFragment
                    )
                )
                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.alarm,
                        resDrawable = R.drawable.ic_alarm,
                        destination = R.id.action_settingsFragment_to_alarmFragment
                    )
                )

                // This row only notifies the view; it does not call disconnectFromDevice itself.
                settings.add(
                    SettingModel(
                        viewType = SettingsItemTypeEnum.WITH_ICON,
                        nameRes = R.string.detach_device,
                        resDrawable = R.drawable.ic_detach,
                        action = { viewState.onDeviceRemoved() }
                    )
                )
                // Replaces the view's whole list each time this runs, including the rebuild that
                // updateNotDisturb starts.
                viewState.initList(settings)
            }
        }
    }


    /**
     * Clears device data through the repository, then empties the devices and day-measure tables,
     * and disconnects only after all of that.
     */
    fun disconnectFromDevice() {
        presenterScope.launch(Dispatchers.IO) {
            deviceRepository.deleteDataFromDB()
            withContext(Dispatchers.Main) {

                // This IO block suspends the main-thread block, so disconnect runs on Main only
                // after both table deletes complete.
                withContext(Dispatchers.IO) {
                    appDatabase.devicesDao().deleteAll()
                    appDatabase.dayMeasuresDAO().deleteAll()
                }
                connectionRepository.disconnect()
            }
        }
    }

    /**
     * Pads a one-character number with a leading zero: 7 gives 07, while 12 stays 12.
     */
    private fun Int.toTwoChar() = if (this.toString().length == 1) "0$this" else this.toString()

    /**
     * Sends the clear command to the band first. It then wipes local data in a scope not tied to
     * the presenter, so the deletion keeps running if the presenter goes away.
     */
    fun deleteAllData() {
        commandRepository.setClearData()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appDatabase.dayMeasuresDAO().deleteAll()
                deviceRepository.deleteDataFromDB()
                sharedPreferencesServicer.clear()
                // With no band stored the app starts again on the empty screen
                withContext(Dispatchers.Main) { viewState.recreateActivity() }
            } catch (e: Exception) {
                // A failure in any of the three deletions lands here, and the activity is not
                // recreated.
                viewState.notifySnackbar(R.string.error_delete_phone_data)
                Log.e("SettingsPresenter", "deleteDataFromDevice$e")
            }
        }
    }

    /**
     * Does nothing when no not-disturb window was ever saved, because the window times come only
     * from preferences. Otherwise it sends the saved window with the new status to the band,
     * stores it and rebuilds the list.
     */
    fun updateNotDisturb(newStatus: Boolean) {
        val notDisturbState = runCatching {
            Gson().fromJson(sharedPreferencesServicer.mSettings.getString("settings_do_not_disturb", null), NotDisturbState::class.java)
        }.getOrNull()

        notDisturbState?.let {
            commandRepository.setNotDisturbState(it.copy(status = newStatus))
            sharedPreferencesServicer.setSp("settings_do_not_disturb", it.copy(status = newStatus))
            // getSettingList only launches the rebuild, so the two lines below act on the row that
            // exists before notDisturb is reassigned.
            getSettingList()
            notDisturb.isChecked = newStatus
            // The bound row's switch follows; a switch already in this state reports nothing.
            notDisturb.isCheckedListener?.invoke(newStatus)
        }
    }

    /**
     * Works like updateNotDisturb but does not rebuild the list; with no saved reminder nothing is
     * sent or changed. The band gets control 1 or 0 plus the saved window, with the saved period
     * as interval.
     */
    fun updateSedentarinessWarm(newStatus: Boolean) {
        val sedentarinessWarmState = runCatching {
            Gson().fromJson(sharedPreferencesServicer.mSettings.getString("settings_sedentariness_warm", null), SedentarinessWarnState::class.java)
        }.getOrNull()
        sedentarinessWarmState?.let {
            commandRepository.setSedentarinessWarn(
                control = if (newStatus) 1 else 0,
                startHour = it.startHour,
                endHour = it.endHour,
                startMinute = it.startMinute,
                endMinute = it.endMinute,
                interval = it.period
            )
            sharedPreferencesServicer.setSp("settings_sedentariness_warm", it.copy(status = newStatus))
            warn.isChecked = newStatus
            // The bound row's switch follows; a switch already in this state reports nothing.
            warn.isCheckedListener?.invoke(newStatus)
        }

    }
}
