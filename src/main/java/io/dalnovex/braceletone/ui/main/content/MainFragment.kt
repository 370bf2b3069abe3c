/*
 * Fills the bracelet dashboard from MainPresenter calls. setupFeatures decides which cards exist,
 * the onInfo methods replace the data of an existing card, and the sync, battery and weather
 * methods write straight into the header views. Card taps and measure buttons come back through
 * InfoClickListener, and each either navigates or asks the presenter to measure. The change-watch
 * flow chains dialogs: before each dialog opens, an answer listener is registered on this
 * fragment's back-stack entry. The answer then opens the next dialog, selects a child, or swaps
 * the navigation graph for the kids screens.
 */
package io.dalnovex.braceletone.ui.main.content

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.gms.location.LocationServices
import fastble.event.SyncEvent
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentBraceletMainBinding
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.helpers.WomenCalendarHelper
import io.dalnovex.braceletone.ui.base.BaseFragment
import io.dalnovex.braceletone.ui.main.content.info.InfoClickListener
import io.dalnovex.braceletone.ui.main.content.info.InfoRecyclerAdapter
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoDreamItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoOxygenItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPressureItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoPulseItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoTempItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoWomenCalendarItemModel
import io.dalnovex.braceletone.ui.main.content.info.infoItems.StepOneDayAllInfoWithData
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogChoiceWatch
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNoKidProfile
import io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch.DialogChangeKidsWatch
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The bracelet dashboard: one card per measure the band has, battery, connection and sync state.
 */
class MainFragment : BaseFragment(R.layout.fragment_bracelet_main), MainView, InfoClickListener {

    /**
     * Dagger fills this field in onCreate, and Moxy then binds into it the presenter it keeps for
     * this fragment.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: MainPresenter

    @ProvidePresenter
    fun provideMainPresenter(): MainPresenter {
        // Returns the lateinit field, so it only works after inject has run in onCreate.
        return presenter
    }

    private var _binding: FragmentBraceletMainBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept across view recreation. The cards and their data stay with the adapter, not with the
     * view.
     */
    private val adapter = InfoRecyclerAdapter()
    /**
     * Filled only by onDevicesReady. It is used only to pass the first device to the change-watch
     * dialog and stays empty until that call.
     */
    private var devices = listOf<DeviceModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        BraceletApp.appComponent.inject(this)
        // Uses the injected presenter, so it must come after inject. It is also done before
        // super.onCreate.
        presenter.femaleGender = getString(R.string.female)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so anything the base class runs from there can
        // already use binding.
        _binding = FragmentBraceletMainBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews(view: View) {
        adapter.setupActivity(requireActivity())
        // Card taps and measure buttons return to onClick and onMeasure of this fragment.
        adapter.setupListener(this)
        binding.contentList.layoutManager = LinearLayoutManager(requireContext())
        binding.contentList.adapter = adapter
    }

    override fun initListeners() {
        binding.swipe.setOnRefreshListener { presenter.syncData() }
        binding.btnSetting.setOnClickListener { navigate(R.id.settingsFragment) }
        // The presenter answers with the child list through onChildsListReady.
        binding.btnChangeWatch.setOnClickListener { presenter.getChildsList() }
    }

    override fun initData() {
        // On the first open, the default user and the app notification settings are saved once.
        if (presenter.isFirstOpen) {
            presenter.saveDefaultUser()
            saveAppNotificationSettings(presenter, requireContext().packageManager)
        }
        // Weather is requested only when coarse location is already granted. No permission is
        // asked for here.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                .addOnSuccessListener { it?.let { location -> presenter.updateWeather(location.latitude, location.longitude) } }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(type: InfoListItemModel) {
        // when is used as an expression here, so it must cover every InfoListItemModel subtype. A
        // new card type does not compile until it is mapped to a screen.
        navigate(
            when (type) {
                is InfoListItemModel.InfoStepsItem -> R.id.stepsFragment
                is InfoListItemModel.InfoPulseItem -> R.id.pulseFragment
                is InfoListItemModel.InfoTempItem -> R.id.temperatureFragment
                is InfoListItemModel.InfoPressureItem -> R.id.pressureFragment
                is InfoListItemModel.InfoOxygenItem -> R.id.oxygenFragment
                is InfoListItemModel.InfoDreamItem -> R.id.sleepFragment
                is InfoListItemModel.InfoEcgItem -> R.id.ecgFragment
                is InfoListItemModel.InfoWomenCalendarItem -> R.id.womenCalendarFragment
            }
        )
    }

    override fun onMeasure(type: InfoListItemModel) {
        // ECG has its own screen instead of a measurement through the presenter.
        if (type is InfoListItemModel.InfoEcgItem) navigate(R.id.ecgFragment) else presenter.measure(type)
    }

    // Replaces the card of type T, keeping its flags and loading state
    private inline fun <reified T : InfoListItemModel> updateCard(copy: (T) -> InfoListItemModel) {
        // Only the first card of type T is changed. If setupFeatures did not include such a card,
        // the call does nothing.
        adapter.currentList.filterIsInstance<T>().firstOrNull()?.let { adapter.updateItem(copy(it)) }
    }

    override fun syncDevice() {
        binding.swipe.isRefreshing = true
        // The sync text and background resources are set through showSyncText, the same path the
        // other sync states use.
        showSyncText(R.string.synchronization, SyncEvent.DEFAULT)
    }

    override fun syncError(error: String) {
        binding.swipe.isRefreshing = false
        binding.tvSync.text = error
        // SyncEvent.SYNC_ERROR is used directly as the background resource, the same value
        // onDisconnected passes through showSyncText.
        binding.tvSync.setBackgroundResource(SyncEvent.SYNC_ERROR)
    }

    override fun successSync() {
        binding.swipe.isRefreshing = false
        // Marks the band online. Only onDisconnected sets it back to offline.
        binding.ivOnline.setImageResource(R.drawable.ic_online)
        showSyncText(R.string.synchronized_done, SyncEvent.DEFAULT)
    }

    override fun onDisconnected() {
        binding.swipe.isRefreshing = false
        binding.ivOnline.setImageResource(R.drawable.ic_offline)
        showSyncText(R.string.no_connection, SyncEvent.SYNC_ERROR)
    }

    /**
     * Both arguments are resource ids: a string for the text and a resource for the background.
     */
    private fun showSyncText(text: Int, background: Int) {
        binding.tvSync.setText(text)
        binding.tvSync.setBackgroundResource(background)
    }

    override fun showDeviceName(name: String) {
        binding.textViewTitle.text = name
    }

    /**
     * This and the following onInfo methods keep the card they update and swap only its info. Data
     * for a measure the band lacks is dropped in updateCard.
     */
    override fun onInfoSteps(data: StepOneDayAllInfoWithData) = updateCard<InfoListItemModel.InfoStepsItem> { it.copy(info = data) }

    override fun onInfoPulse(data: InfoPulseItemModel) = updateCard<InfoListItemModel.InfoPulseItem> { it.copy(info = data) }

    override fun onInfoTemp(data: InfoTempItemModel) = updateCard<InfoListItemModel.InfoTempItem> { it.copy(info = data) }

    override fun onInfoPressure(data: InfoPressureItemModel) =
        updateCard<InfoListItemModel.InfoPressureItem> { it.copy(info = data) }

    override fun onInfoDream(data: InfoDreamItemModel) = updateCard<InfoListItemModel.InfoDreamItem> { it.copy(info = data) }

    override fun onInfoOxygen(data: InfoOxygenItemModel) = updateCard<InfoListItemModel.InfoOxygenItem> { it.copy(info = data) }

    override fun onInfoWomenCalendar(data: WomenCalendarModel) = updateCard<InfoListItemModel.InfoWomenCalendarItem> {
        // Only full calendar data gets a state text. Otherwise the card receives an empty text and
        // isFull is false.
        val text = if (data.isFull()) with(WomenCalendarHelper) { data.getCurrentStateText(requireContext()) } else ""
        it.copy(info = InfoWomenCalendarItemModel(text, data.isFull()))
    }

    override fun onDevicesReady(devices: List<DeviceModel>) {
        this.devices = devices
    }

    override fun updateMeasureStatus(measurementState: MeasurementState) {
        // Passed as it is to the adapter, which applies it to the cards.
        adapter.updateLoadingStatus(measurementState)
    }

    override fun updateBattery(img: Int, count: Int) {
        binding.ivBattery.setImageResource(img)
        // The count is shown with a percent sign, for example 57 becomes "57%".
        binding.tvBatteryCount.text = "$count%"
    }

    override fun setupFeatures(mainList: List<InfoListItemModel>) {
        // Sets which cards exist. The onInfo updates only reach cards present in this list, so it
        // must come before them for their data to show.
        adapter.submitList(mainList)
    }

    override fun updateOutsideTemperature(temperature: Int, icon: String) {
        // The temperature gets a degree sign, for example 21 becomes "21°". The icon string is
        // loaded into the image with Coil.
        binding.tvTemperature.text = "$temperature\u00b0"
        binding.ivTemperature.load(icon)
    }

    override fun updateSyncStatus(syncEvent: SyncEvent) {
        // A null status counts as success and goes through successSync. Otherwise the status text
        // is shown with the event's drawable.
        val status = syncEvent.status ?: return successSync()
        showSyncText(status, syncEvent.statusDrawableRes)
    }

    override fun onChildsListReady(child: List<ChildViewItem>) {
        // Registered while this fragment's entry is still current, before the dialog opens.
        // Registering after navigating would attach it to the dialog's entry instead.
        onDialogAnswer<Long>(DialogChangeKidsWatch.DIALOG_ANSWER, R.id.dialogChangeWatch) {
            when (it) {
                DialogChangeKidsWatch.ADD_DEVICE -> {
                    // Runs after the change-watch dialog has been closed, so this listener is
                    // registered on this fragment's entry again before the choice dialog opens.
                    onDialogAnswer<Int>(DialogChoiceWatch.DIALOG_ANSWER, R.id.choiceWatchFragment) { choice ->
                        if (choice == DialogChoiceWatch.ADD_BLE_DEVICE) navigate(R.id.searchFragment)
                        else if (choice == DialogChoiceWatch.ADD_KID_DEVICE) toKids(R.id.createChildFragment)
                    }
                    navigate(R.id.choiceWatchFragment)
                }
                // This answer leaves the screen as it is.
                DialogChangeKidsWatch.BLE_DEVICE -> {}
                else -> presenter.selectChild(it)
            }
        }
        // The children go as an array. device is the first known device, or null if onDevicesReady
        // gave none.
        navigate(R.id.dialogChangeWatch, bundleOf("childs" to child.toTypedArray(), "device" to devices.firstOrNull()), true)
    }

    override fun noAuthInfo() {
        // The Boolean answer is not read. Any answer switches to the kids login screen.
        onDialogAnswer<Boolean>(DialogNoKidProfile.DIALOG_ANSWER, R.id.dialogNoKidProfile) { toKids(R.id.kidsLoginFragment) }
        navigate(R.id.dialogNoKidProfile)
    }

    override fun onChildSelected() = toKids(R.id.kidsMainFragment)

    override fun openTurnBle() {
        binding.swipe.isRefreshing = false
        // Stops the refresh spinner first, because no sync can run until Bluetooth is on. Then it
        // asks the system to turn Bluetooth on.
        startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    override fun openInAppReviews() {
        // When no app handles the market link, startActivity throws. runCatching swallows that
        // exception, so the tap simply does nothing.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))) }
    }

    // A dialog's answer comes back on this entry's saved state; the dialog is closed before acting on it
    private fun <T> onDialogAnswer(key: String, @IdRes dialogId: Int, action: (T) -> Unit) {
        // If this entry's LiveData already has an active observer, a repeat call adds nothing, and
        // the first registered action stays in place. The observer is tied to the view lifecycle
        // and ends with the view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.let { liveData ->
            if (!liveData.hasActiveObservers()) {
                liveData.observe(viewLifecycleOwner) {
                    // Pops only while the dialog is still the current destination, so an answer
                    // that arrives after it closed does not pop this fragment.
                    if (findNavController().currentDestination?.id == dialogId) popBack()
                    action(it)
                }
            }
        }
    }

    // The kids screens replace the whole navigation graph
    private fun toKids(@IdRes startDestination: Int) {
        // The start destination is chosen per call, for example createChildFragment,
        // kidsLoginFragment or kidsMainFragment. Setting a new graph on the NavController replaces
        // the current back stack.
        val graph = findNavController().navInflater.inflate(R.navigation.kids_graph)
        graph.startDestination = startDestination
        findNavController().graph = graph
    }
}
