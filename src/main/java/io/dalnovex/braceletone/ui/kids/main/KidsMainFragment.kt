/*
 * Drives the kids home screen for the selected watch. The map shows the watch position with a 70 m
 * circle, and views show battery, online state, name, temperature and encouragement count. Cards
 * either open other screens through the router or pass actions to the injected presenter, which
 * answers through the view callbacks such as updateWatch. Dialog answers come back through the
 * current back stack entry's saved state handle, so each receiver is registered before the router
 * opens its dialog. A phone number is held in a field until the call permission result arrives.
 */
package io.dalnovex.braceletone.ui.kids.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentKidsMainBinding
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.TemperatureViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.helpers.ButtonStyle
import io.dalnovex.braceletone.helpers.DialogBuilder
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.formatDateWithZone
import io.dalnovex.braceletone.helpers.getBatteryIcon
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.kids.main.map.KidsMapMode
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogChoiceWatch
import io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch.DialogChangeKidsWatch
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

/**
 * Implements KidsMainView, so the presenter updates this screen only through the override methods
 * below.
 */
class KidsMainFragment : KidsBaseFragment<FragmentKidsMainBinding>(
    FragmentKidsMainBinding::inflate,
    R.layout.fragment_kids_main
), KidsMainView {

    /**
     * Dagger fills this in onCreate, and provideKidsMainPresenter hands the same object to Moxy,
     * so the presenter Moxy binds is the injected one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsMainPresenter

    /**
     * Reading presenter before the inject call in onCreate would throw
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @ProvidePresenter
    fun provideKidsMainPresenter(): KidsMainPresenter {
        return presenter
    }

    /**
     * Its mSettings preferences are loaded into the osmdroid configuration in mapInit.
     */
    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer


    /**
     * Created in onCreate and used only by setUserMarkerOnMap to read the phone's last known
     * location.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Watch marker created once in mapInit; each updateGeoPoint call moves it instead of making a
     * new one.
     */
    lateinit var startMarker: Marker
    /**
     * Circle around the watch, rebuilt on every updateGeoPoint call, so the old one is removed
     * from the overlays first.
     */
    lateinit var markerZone: Polygon
    /**
     * Stays false until the first updateGeoPoint call; until then markerZone is uninitialized and
     * removing it would throw.
     */
    private var geoPointInit = false
    /**
     * Set by onCallOnNumber just before the permission request, because the result callback
     * receives only the grant flag.
     */
    private var number = ""
    /**
     * Registered as a property initializer, since the result API must be registered before the
     * fragment is created. On denial nothing happens; on grant the stored number is dialed
     * directly.
     */
    private val checkPermissionForCall =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                val intent = Intent(Intent.ACTION_CALL)
                // For example, number 123 gives the URI tel:123.
                intent.data = Uri.parse("tel:$number")
                startActivity(intent)
            }
        }

    /**
     * Only the map is set up here; status content arrives later through presenter callbacks.
     */
    override fun FragmentKidsMainBinding.initViews() {
        mapInit(binding)
    }

    /**
     * Injection runs before super.onCreate so presenter is set before any superclass setup that
     * may ask for it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BraceletApp.appComponent.inject(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        super.onCreate(savedInstanceState)
    }


    /**
     * Each click either goes straight to the router or calls the presenter, whose result comes
     * back through the view callbacks.
     */
    override fun FragmentKidsMainBinding.initListeners() {

        binding.btnSetting.setOnClickListener {
            router.navigateSettingsFromMain()
        }

        binding.tvGeo.setOnClickListener {
            router.navigateMapFragmentFromMain(KidsMapMode.GEOLOCATION)
        }

        binding.tvSafezone.setOnClickListener {
            router.navigateMapFragmentFromMain(KidsMapMode.SAFE_ZONE)
        }

        binding.btnSendFlowers.setOnClickListener {
            presenter.sendFlowers()
        }

        binding.fabPlus.setOnClickListener {
            presenter.increaseFlowers()
        }

        binding.fabMinus.setOnClickListener {
            presenter.decreaseFlowers()
        }


        binding.cardCall.setOnClickListener {
            presenter.onCallSelected()
        }

        binding.cardListening.setOnClickListener {
            presenter.onRemoteCall()
        }

        binding.cardAlarm.setOnClickListener {
            router.navigateAlarmsFromMain()
        }

        binding.cardFindWatch.setOnClickListener {
            presenter.sendAlarm()
        }


        binding.cardSosNumbers.setOnClickListener {
            router.navigateSosContactsFromMain()
        }

        binding.btnTakePhoto.setOnClickListener {
            presenter.takePhoto()
        }

        binding.cardPhoto.setOnClickListener {
            router.navigateRemoteCameraFromMain()
        }

        binding.cardChat.setOnClickListener {
            router.navigateKidsChat()
        }

        // The receiver is attached before navigating so the dialog's answer under DKE_ANSWER has
        // an observer waiting.
        binding.cardEmergencyMessage.setOnClickListener {
            setupEmergencyReceiver()
            router.navigateDialogEmergencyMessage()
        }

        binding.cardContacts.setOnClickListener {
            router.navigateContactsFromMain()
        }

        // Redraws the map and asks the presenter for fresh data; the spinner is cleared at once,
        // not when the data arrives.
        binding.swipeToRefresh.setOnRefreshListener {
            binding.mapView.invalidate()
            presenter.update()
            binding.swipeToRefresh.isRefreshing = false
        }
        // The presenter replies with onWatchListReady, which opens the change watch dialog.
        binding.btnChangeWatch.setOnClickListener {
            presenter.getWatchList()
        }

    }


    /**
     * Receives the phone picked in the telephone dialog. The bundle's key names the flow that
     * asked: call goes to onNumberReceived and listening goes to onRemoteCallNumberReceived. A
     * missing phone or any other key is ignored.
     */
    private fun setupTelephoneReceiver() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Bundle>("telephone")
            ?.let { liveData ->
                if (!liveData.hasActiveObservers()) {
                    liveData.observe(viewLifecycleOwner) { bundle ->
                        val key = bundle.getString("key")
                        val value = bundle.getString("phone") ?: return@observe
                        if (key == "call") {
                            presenter.onNumberReceived(value)
                        } else if (key == "listening") {
                            presenter.onRemoteCallNumberReceived(value)
                        }
                    }
                }
            }
    }


    /**
     * Passes the text the emergency dialog stores under DKE_ANSWER to the presenter for sending.
     */
    private fun setupEmergencyReceiver() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<String>("DKE_ANSWER")
            ?.let { liveData ->
                if (!liveData.hasActiveObservers()) {
                    liveData.observe(viewLifecycleOwner) {
                        presenter.sendEmergencyMessage(it)
                    }
                }
            }
    }


    /**
     * Handles the Long answer of the change watch dialog, following the same observe-once pattern
     * as the other receivers.
     */
    private fun setupChangeReceiver() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Long>("D_CHANGE_WATCH_ANSWER")
            ?.let { liveData ->
                if (!liveData.hasActiveObservers()) {
                    liveData.observe(viewLifecycleOwner) {
                        // Pops only while the dialog is still on top, so this fragment itself is
                        // not popped when the dialog has already closed.
                        if(findNavController().currentDestination?.id == R.id.dialogChangeWatch) {
                            popBack()
                        }
                        // ADD_DEVICE opens the device choice screen, BLE_DEVICE returns to the main
                        // flow, and any other value is taken as the id of the watch to load.
                        when(it) {
                            DialogChangeKidsWatch.ADD_DEVICE -> {
                                // Attached before navigating so the choice screen's Int answer has
                                // a listener.
                                setupChoiceReceiver()
                                router.navigateToChoiceDeviceFromMainFragment()
                            }
                            DialogChangeKidsWatch.BLE_DEVICE -> {
                                router.navigateKidsMainToMain()
                            }
                            else -> {
                                presenter.initWatch(it)
                            }
                        }
                    }
                }
            }
    }


    /**
     * Same shape as the change receiver, but for the device choice screen, whose answer is an Int
     * under D_CHOICE_WATCH_ANSWER.
     */
    private fun setupChoiceReceiver() {
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Int>("D_CHOICE_WATCH_ANSWER")
            ?.let { liveData ->
                if (!liveData.hasActiveObservers()) {
                    liveData.observe(viewLifecycleOwner) {
                        // Pops only while the choice screen is on top, for the same reason as in
                        // the change receiver.
                        if(findNavController().currentDestination?.id == R.id.choiceWatchFragment) {
                            popBack()
                        }
                        // ADD_BLE_DEVICE opens device search, ADD_KID_DEVICE opens child creation, and
                        // other values only close the choice screen.
                        when(it) {
                            DialogChoiceWatch.ADD_BLE_DEVICE -> {
                                router.navigateSearchFromMainFragment()
                            }
                            DialogChoiceWatch.ADD_KID_DEVICE -> {
                                router.navigateMainToCreateChild()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Configures osmdroid with the app preferences, MAPNIK tiles, zoom 17, hidden zoom buttons and
     * pinch zoom, and asks for any listed permission not yet granted.
     */
    private fun mapInit(binding: FragmentKidsMainBinding) {
        // Created here so that updateGeoPoint can reuse the same marker on every call.
        startMarker = Marker(binding.mapView)

        Configuration.getInstance().load(context, sharedPreferencesServicer.mSettings)
        binding.mapView.apply {
            setTileSource(TileSourceFactory.MAPNIK)
            controller.setZoom(17.0)
            requestPermissionsIfNecessary(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.INTERNET
                )
            )
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setMultiTouchControls(true)
        }
    }

    /**
     * Moves the watch marker to geoPoint, centers the map there and draws a red circle with a 70
     * meter radius around it. Because the old marker and circle are removed first, repeated calls
     * leave one of each.
     */
    fun updateGeoPoint(geoPoint: GeoPoint) {
        if (geoPointInit) {
            binding.mapView.overlays.remove(startMarker)
            binding.mapView.overlays.remove(markerZone)
        }

        startMarker.position = geoPoint
        startMarker.setAnchor(0.5f, 0.5f)
        binding.mapView.overlays.add(startMarker)
        binding.mapView.controller.setCenter(geoPoint)
        startMarker.icon = resources.getDrawable(R.drawable.ic_marker_open_street)

        // The radius argument is in meters, so the circle spans 140 m across.
        val points = Polygon.pointsAsCircle(geoPoint, 70.0)

        markerZone = Polygon(binding.mapView).apply {
            strokeColor = Color.RED
            setPoints(points)
            strokeWidth = 2f
            // An alpha of 40 out of 255 keeps the fill faint enough for the map to show through.
            fillColor = Color.argb(40, 255, 0, 0)
        }
        binding.mapView.overlayManager.add(markerZone)

        // Forces a redraw so the new overlays appear without waiting for a gesture.
        binding.mapView.invalidate()

        geoPointInit = true
    }

    /**
     * Collects only the permissions not yet granted and requests them in one batch; when all are
     * granted, no request is made.
     */
    private fun requestPermissionsIfNecessary(permissions: Array<String>) {
        val permissionsToRequest = ArrayList<String>()
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is not granted
                permissionsToRequest.add(permission)
            }
        }
        if (permissionsToRequest.size > 0) {
            // Results are delivered to the host activity, tagged with
            // REQUEST_PERMISSIONS_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                requireActivity(),
                permissionsToRequest.toTypedArray(),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Fallback for when the watch has no geo entries: centers the map on the phone's last known
     * location with a user icon. If neither fine nor coarse location is granted, it shows a
     * snackbar and returns.
     */
    private fun setUserMarkerOnMap() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            notifySnackbar(R.string.no_access_your_position)
            return
        }

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                val geoPoint: GeoPoint
                // lastLocation can be null, for example when there is no recent fix. The marker is
                // also skipped until the presenter reports the watch as initialized.
                if(location != null && presenter.watchIsInit) {
                    // A new local marker is made on each call, separate from the startMarker field
                    // that holds the watch position.
                    val startMarker = Marker(binding.mapView)
                    startMarker.setAnchor(0.5f, 0.5f)
                    startMarker.icon = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_map_user
                    )
                    binding.mapView.controller.setCenter(GeoPoint(location.latitude, location.longitude))
                    geoPoint = GeoPoint(location.latitude, location.longitude)
                    startMarker.position = geoPoint

                    binding.mapView.overlays.add(startMarker)
                    binding.mapView.invalidate()
                }
            }
    }


    /**
     * Updates the battery, online icon and name, then places the watch on the map, or the phone
     * when no position exists, and finally shows the temperature.
     */
    override fun updateWatch(watchViewItem: WatchViewItem) {
        binding.ivBattery.setImageResource(watchViewItem.battery.getBatteryIcon())
        binding.tvBatteryCount.text = "${watchViewItem.battery}%"

        val iconId = if(watchViewItem.isOnline) R.drawable.ic_online else R.drawable.ic_offline
        binding.ivOnline.setImageResource(iconId)
        binding.textViewTitle.text = watchViewItem.childName

        // lastOrNull takes the final entry of the list; an empty list gives null, which selects
        // the phone fallback.
        val geo = watchViewItem.geo.lastOrNull()
        if(geo == null) {
            setUserMarkerOnMap()
        } else {
            updateGeoPoint(GeoPoint(geo.latitude, geo.longitude))
        }

        updateTemperature(watchViewItem.temperature)

    }

    private fun updateTemperature(temperatures: List<TemperatureViewItem>) {
        // Shows the first reading above 30 degrees
        val currentTemp = temperatures.firstOrNull { it.value.toDouble() > 30  }
        // If no reading is above 30, both views keep their previous text.
        if(currentTemp != null) {
            binding.tvTemperatureDate.text = formatDateWithZone(currentTemp.createdAt)
            binding.tvTemperatureValue.text = "${currentTemp.value} \u00b0\u0421"
        }

    }

    override fun currentEncouragements(encouragements: Int) {
        binding.tvLikeCount.text = encouragements.toString()
    }

    override fun navigateToCreateWatch() {
        router.navigateMainToCreateWatch()
    }

    override fun onSendAlarmSuccess() {
        notifySnackbar(R.string.send_alarm_success)
    }

    override fun onEncouragementSuccess() {
        notifySnackbar(R.string.encouragement_successfully_sent)
    }

    /**
     * Stores the number so the permission callback can dial it once access is granted.
     */
    override fun onCallOnNumber(number: String) {
        this.number = number
        checkPermissionForCall.launch(Manifest.permission.CALL_PHONE)
    }

    /**
     * Attaches the receiver before opening the dialog; the tag call comes back as the bundle key
     * and selects onNumberReceived.
     */
    override fun runCallTelephoneChooseDialog(phone: String?) {
        setupTelephoneReceiver()
        router.navigateTelephoneDialogFromMain(phone, "call")
    }

    /**
     * The tag listening comes back as the bundle key and routes the chosen phone to
     * onRemoteCallNumberReceived.
     */
    override fun runListeningTelephoneChooseDialog(phone: String?) {
        setupTelephoneReceiver()
        router.navigateTelephoneDialogFromMain(phone, "listening")
    }

    override fun onSendMessageSuccess() {
        notifySnackbar(R.string.emergency_message_send_success)
    }

    /**
     * Attaches the receiver first, then opens the dialog with the children and the current device
     * model.
     */
    override fun onWatchListReady(childs: List<ChildViewItem>, deviceModel: DeviceModel?) {
        setupChangeReceiver()
        router.navigateMainKidsToChangeWatchDialog(childs, deviceModel)
    }

    /**
     * Information-only dialog; its single button runs no extra action.
     */
    override fun onRemoteCallSuccess() {
        DialogBuilder(this).setTitle(R.string.remote_call_soon_title)
            .setSubtitle(R.string.remote_call_soon_description)
            .addButton(R.string.understandably, ButtonStyle.Blue) {
            }
            .build()
            .show()

    }

    companion object {
        /**
         * Request code sent with the batched request in requestPermissionsIfNecessary.
         */
        private const val REQUEST_PERMISSIONS_REQUEST_CODE = 1
    }
}
