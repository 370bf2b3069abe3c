/*
 * Drives the bracelet dashboard through MainView. onFirstViewAttach subscribes once to the store's
 * measure events, commands, errors, sync status, weather, measurement state, stored devices and
 * the connection flag, and then starts the store. A new stored band sets device and rebuilds the
 * cards in setupDeviceFeatures, which restarts initDataFlows. That method keeps one job, dataJob,
 * which collects today's steps and sleep and pushes the saved pulse, oxygen, pressure and
 * temperature back through the store to the card listeners. The other public methods are single
 * actions from the screen.
 */
package io.dalnovex.braceletone.ui.main.content

import android.bluetooth.BluetoothAdapter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.google.gson.Gson
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.models.kids.mappers.toChildViewItem
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.domain.repository.DevicesRepository
import io.dalnovex.braceletone.domain.repository.EventRepository
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository
import io.dalnovex.braceletone.domain.repository.OxygenEventCollector
import io.dalnovex.braceletone.domain.repository.PressureCollector
import io.dalnovex.braceletone.domain.repository.PulseCollector
import io.dalnovex.braceletone.domain.repository.StoreRepository
import io.dalnovex.braceletone.domain.repository.TemperatureCollector
import io.dalnovex.braceletone.domain.repository.UserRepository
import io.dalnovex.braceletone.domain.repository.WeatherRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.getBatteryIcon
import io.dalnovex.braceletone.helpers.getTodayWithoutTime
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoDreamItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoEcgItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoOxygenItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPressureItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPulseItemModel
import io.dalnovex.braceletone.ui.main.settings.user.UserInfoConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * The bracelet dashboard: the stored band, its connection and sync, today's measures per card,
 * the weather and the switch to a kid's watch.
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val devicesRepository: DevicesRepository,
    private val commandRepository: CommandRepository,
    private val dayMeasuresDAO: DayMeasuresDAO,
    val userRepository: UserRepository,
    private val measurementNotificationRepository: MeasurementNotificationRepository,
    private val eventRepository: EventRepository,
    private val weatherRepository: WeatherRepository,
    private val kidsDAO: KidsDAO,
    private val kidsUsersRepository: KidsUsersRepository,
    val sharedPreferencesServicer: SharedPreferencesServicer
) : BasePresenter<MainView>() {

    /**
     * Filled by field injection only after the constructor has run, so it may be read from
     * onFirstViewAttach on but never during construction.
     */
    @Inject
    lateinit var storeRepository: StoreRepository

    // The gender label that marks a woman (the fragment sets it from R.string.female)
    var femaleGender = ""

    /**
     * The band the cards were last built for. showDevices compares its mac, and the top-level
     * updateSleepCharts reads its features, hence internal.
     */
    internal var device: DeviceModel? = null
    /**
     * Parent of today's collectors. Each initDataFlows call cancels it and replaces it, so only
     * one set of collectors feeds the cards.
     */
    private var dataJob: Job? = null

    /**
     * The setting is a JSON boolean string. A missing key gives null, Gson turns null input into
     * null, and the default then makes the first open true.
     */
    val isFirstOpen: Boolean
        get() = Gson().fromJson(sharedPreferencesServicer.mSettings.getString("is_first_open", null), Boolean::class.java) ?: true

    // The profile starts from UserInfoConstants' defaults: stored on the first open unless a user is there
    fun saveDefaultUser() {
        presenterScope.launch {
            // Any existing user, whatever its id, skips the insert, so repeated calls keep the
            // first profile.
            if (userRepository.getUsers().isNotEmpty()) return@launch
            userRepository.insertUser(with(UserInfoConstants) {
                // The birthday constant is multiplied by 1000 for dateInMillis, so it is held in
                // seconds.
                UserModel(
                    id = 1, target = DEFAULT_STEPS_TARGET, gender = DEFAULT_GENDER_NAME, weight = DEFAULT_WEIGHT.toInt(),
                    growth = DEFAULT_GROWTH, date = DEFAULT_BIRTHDAY_DATE, dateInMillis = DEFAULT_BIRTHDAY * 1000
                )
            })
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The store's events have no replay: subscribe before its flows start
        observe(storeRepository.pulseEvents) { viewState.onInfoPulse(InfoPulseItemModel(it.min, it.max, it.current)) }
        // A current value that does not parse as an integer shows as 0, and a missing chart shows
        // as an empty LineData.
        observe(storeRepository.oxygenEvents) {
            viewState.onInfoOxygen(InfoOxygenItemModel(it.current.toIntOrNull() ?: 0, it.lineData ?: LineData()))
        }
        // Unlike oxygen, an unparsable systolic or diastolic value stays null.
        observe(storeRepository.pressureEvents) {
            viewState.onInfoPressure(
                InfoPressureItemModel(it.currentSystolic.toIntOrNull(), it.currentDiastolic.toIntOrNull(), it.lineData ?: LineData())
            )
        }
        // Started undispatched like observe, so this collector is attached before initFlows below
        // runs.
        presenterScope.launch(start = CoroutineStart.UNDISPATCHED) {
            storeRepository.temperatureEvents.collect(TempChartsCollector(this@MainPresenter))
        }
        storeRepository.initFlows()
        // These three use the default start, so they are dispatched and begin collecting after
        // onFirstViewAttach returns, unlike the undispatched subscriptions.
        presenterScope.launch { commandRepository.getMainCommands().collect(CommandsCollector(this@MainPresenter)) }
        presenterScope.launch { commandRepository.error.collect(ErrorsCollector(this@MainPresenter)) }
        presenterScope.launch { eventRepository.sync.collect(SyncStatusCollector(this@MainPresenter)) }
        presenterScope.launch(start = CoroutineStart.UNDISPATCHED) {
            weatherRepository.weatherForecast.collect(WeatherCollector(this@MainPresenter))
        }
        observe(measurementNotificationRepository.measurementStateFlow) { viewState.updateMeasureStatus(it) }
        observe(ConnectionRepository.getError().filterNotNull()) { viewState.syncError(it) }
        observe(devicesRepository.getFlow()) { showDevices(it) }
        // The flag is nullable: true sets up the connected band, false shows the disconnected
        // state, and null is ignored.
        observe(ConnectionRepository.isConnected()) { connected ->
            when (connected) {
                true -> setupDevice()
                false -> viewState.onDisconnected()
                null -> {}
            }
        }
    }

    /**
     * Runs the collector at once on the calling thread up to its first suspension, so the
     * subscription is in place when this returns. It lives as long as presenterScope.
     */
    private fun <T> observe(flow: Flow<T>, action: suspend (T) -> Unit) =
        presenterScope.launch(start = CoroutineStart.UNDISPATCHED) { flow.collect { action(it) } }

    private suspend fun showDevices(devices: List<DeviceModel>) {
        // Every list, even an empty one, reaches onDevicesReady. The name, battery and rebuild
        // below need a first device.
        viewState.onDevicesReady(devices)
        val stored = devices.firstOrNull() ?: return
        viewState.showDeviceName(stored.name)
        viewState.updateBattery(stored.battery.getBatteryIcon(), stored.battery)
        // Battery updates re-emit the same band: the cards are rebuilt only for a new one
        if (stored.mac != device?.mac) {
            device = stored
            // woman is true only when the first user's gender equals femaleGender. With no stored
            // user, null is compared to a string, so it is false.
            setupDeviceFeatures(userRepository.getUsers().firstOrNull()?.gender == femaleGender)
        }
    }

    // The band the search connected: commands go to it, and it is stored with its profile's features
    private suspend fun setupDevice() {
        val bleDevice = ConnectionRepository.getBleDevice() ?: return
        commandRepository.setupDevice(bleDevice)
        // Only a mac missing from the database is stored, so reconnecting a known band writes
        // nothing. successSync is shown either way.
        if (devicesRepository.fetchDevicesFromDB().none { it.mac == bleDevice.mac }) {
            devicesRepository.updateDevices(
                listOf(DeviceModel(icon = bleDevice.profile.icon, name = bleDevice.name, mac = bleDevice.mac, features = bleDevice.profile.features))
            )
        }
        viewState.successSync()
    }

    fun setupDeviceFeatures(woman: Boolean) {
        // Without a device there are no features, so the cards stay as they are and the data flows
        // are not restarted.
        val features = device?.features ?: return
        // Cards keep this fixed order, and listOfNotNull drops the disabled ones. For example, a
        // band with only steps and pulse gets exactly those two cards. The women calendar card
        // needs both its flag and woman.
        viewState.setupFeatures(listOfNotNull(
            InfoListItemModel.InfoStepsItem(null).takeIf { features.steps },
            InfoListItemModel.InfoPulseItem(InfoPulseItemModel()).takeIf { features.pulse },
            InfoListItemModel.InfoTempItem(null).takeIf { features.temperature },
            InfoListItemModel.InfoPressureItem(null).takeIf { features.pressure },
            InfoListItemModel.InfoOxygenItem(InfoOxygenItemModel(), canBeMeasured = features.canMeasureOxygen).takeIf { features.oxygen },
            InfoListItemModel.InfoDreamItem(InfoDreamItemModel(chartBoolean = false), canSyncSleep = features.canSyncSleep).takeIf { features.sleep },
            InfoListItemModel.InfoEcgItem(InfoEcgItemModel()).takeIf { features.ecg },
            InfoListItemModel.InfoWomenCalendarItem(null).takeIf { features.womenCalendar && woman }
        ))
        // Called last so the restarted data lands on the cards just set.
        initDataFlows()
    }

    // Today's data for the cards; runs again after a sync or a profile change
    fun initDataFlows() {
        dataJob?.cancel()
        dataJob = presenterScope.launch {
            // The date is taken when this runs, so the steps and sleep queries stay on that day
            // until initDataFlows is called again.
            launch { dayMeasuresDAO.findByDateFlow(getTodayWithoutTime()).collect(StepEnergyCollector(this@MainPresenter)) }
            launch { storeRepository.subscribeOnSleep(getTodayWithoutTime()).collect(SleepChartsCollector(this@MainPresenter)) }
            viewState.onInfoWomenCalendar(userRepository.getWomenCalendar())
            // The cards were rebuilt empty: the store sends its current values again
            PulseCollector(storeRepository).emit(dayMeasuresDAO.getPulseFlow().first())
            // first() takes the current value and returns, so these four reads finish one after
            // another instead of collecting.
            OxygenEventCollector(storeRepository).emit(dayMeasuresDAO.getOxygenFlow().first())
            PressureCollector(storeRepository).emit(dayMeasuresDAO.getPressureFlow().first())
            TemperatureCollector(storeRepository).emit(dayMeasuresDAO.getTemperatureFlow().first())
        }
    }

    // Swipe to refresh: asks the band for its data and reloads the cards
    fun syncData() {
        presenterScope.launch {
            when {
                // The checks go in order. Bluetooth off, or no adapter, asks to turn it on. Next,
                // a connection flag other than true shows the disconnected state.
                BluetoothAdapter.getDefaultAdapter()?.isEnabled != true -> viewState.openTurnBle()
                ConnectionRepository.isConnected().first() != true -> viewState.onDisconnected()
                else -> {
                    viewState.syncDevice()
                    val now = System.currentTimeMillis()
                    // Both syncs share one timestamp. The heart rate sync is passed as a lambda,
                    // so it runs when syncSleepData invokes it.
                    commandRepository.syncSleepData(now) { commandRepository.setSyncDataHr(now) }
                }
            }
            // Sent on every branch, including when Bluetooth is off or the band is not connected.
            commandRepository.sendMainCommand(UpdateAllData())
        }
    }

    fun measure(item: InfoListItemModel) {
        // Only pulse, pressure, temperature and oxygen cards start a measurement. Any other card
        // does nothing.
        when (item) {
            is InfoListItemModel.InfoPulseItem -> commandRepository.getHeartRate()
            is InfoListItemModel.InfoPressureItem -> commandRepository.getBloodPressure()
            is InfoListItemModel.InfoTempItem -> commandRepository.bodyTempMeasure()
            is InfoListItemModel.InfoOxygenItem -> commandRepository.getBloodOxygen()
            else -> {}
        }
    }

    fun updateWeather(latitude: Double, longitude: Double) {
        presenterScope.launch(Dispatchers.IO) { weatherRepository.updateLocation(latitude, longitude) }
    }

    fun getChildsList() {
        presenterScope.launch {
            // No stored user, or no children list, gives null and noAuthInfo. A user whose
            // children have no watch gives an empty list to onChildsListReady instead.
            val children = kidsDAO.getUserDbItem()?.children?.map { it.toChildViewItem() }
                ?.filter { it.watchViewItem != null }
            if (children == null) viewState.noAuthInfo() else viewState.onChildsListReady(children)
        }
    }

    fun selectChild(id: Long) {
        // The id is written without being checked against the children list.
        kidsUsersRepository.selectedChildId = id
        viewState.onChildSelected()
    }
}

/**
 * Example: hours 7 and minutes "5" give "7:05", because minutes are padded to two digits and hours
 * are not. chartBoolean is false when no device is set or its features lack a sleep chart.
 */
fun updateSleepCharts(presenter: MainPresenter, value: SleepViewItem) {
    presenter.viewState.onInfoDream(
        InfoDreamItemModel(
            time = "${value.sleepTimeHours}:${value.sleepTimeMinutes.padStart(2, '0')}",
            sleepItems = value,
            chartData = value.barData ?: BarData(),
            chartBoolean = presenter.device?.features?.sleepChart == true
        )
    )
}
