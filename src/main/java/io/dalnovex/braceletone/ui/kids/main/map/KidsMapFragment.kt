/*
 * Shows a child's safe zone and position history on an osmdroid map, with two bottom sheets the
 * user switches between: one to place a safe-zone circle and one for a paged list of past
 * positions. Map taps move a single reusable marker and redraw a red circle whose radius in meters
 * is the slider's progress. The presenter tracks which sheet is active and feeds back the saved
 * zone, watch data and paged positions. Live phone location updates run between onResume and
 * onPause, and the request and callback they use are built in initViews, so that must run first.
 */
package io.dalnovex.braceletone.ui.kids.main.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentMapKidsBinding
import io.dalnovex.braceletone.domain.models.kids.api.KidsSafeZoneApiItem
import io.dalnovex.braceletone.domain.models.kids.view.GeolocationViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.helpers.TimeHelper
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.braceletone.ui.kids.main.map.adapter.KidsMapAdapter
import io.dalnovex.util.collectLatestWhenStarted
import io.dalnovex.util.drawable
import io.dalnovex.util.android.PrintableText
import io.dalnovex.util.paging.PagingLoadStateAdapter
import io.dalnovex.util.paging.PagingUiUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon

class KidsMapFragment :
    KidsBaseFragment<FragmentMapKidsBinding>(
        FragmentMapKidsBinding::inflate,
        R.layout.fragment_map_kids
    ), KidsMapView {

    /**
     * Injected by Dagger and also handed to Moxy through provideKidsMapPresenter, so both share
     * one instance.
     */
    @Suppress("unused")
    @Inject
    @InjectPresenter
    lateinit var presenter: KidsMapPresenter

    @Inject
    lateinit var sharedPreferencesServicer: SharedPreferencesServicer
    /**
     * The single safe-zone center marker, created in mapInit and moved on each tap rather than
     * recreated.
     */
    private var marker: Marker? = null
    /**
     * Circle overlay around the marker, created lazily by refreshMap and reused for every radius
     * change.
     */
    private var polygon: Polygon? = null
    /**
     * Safe-zone lifetime in seconds from the time picker; stays 0 until a time is chosen and is
     * sent as-is by the add button.
     */
    private var selectedTime: Long = 0

    /**
     * Phone position marker, created on the first location fix and moved on later fixes.
     */
    private var userMarker: Marker? = null
    /**
     * Latest child position from updateWatch; null until a watch item with at least one position
     * arrives.
     */
    private var geolocation: GeolocationViewItem? = null
    private val args: KidsMapFragmentArgs by navArgs()

    /**
     * Tapping a list row centers the map on that recorded position and half-expands the current
     * sheet so the map stays visible.
     */
    private val geolocationRecyclerAdapter = KidsMapAdapter { item ->
        binding.mapView.controller.setCenter(GeoPoint(item.latitude, item.longitude))
        bottomSheetBehavior.state = STATE_HALF_EXPANDED
    }

    @Suppress("unused")
    @ProvidePresenter
    fun provideKidsMapPresenter(): KidsMapPresenter = presenter

    /**
     * Starts as a detached behavior and is replaced with the behavior of whichever sheet is shown;
     * setBottomSheet relies on it pointing at the sheet currently on screen.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback

    /**
     * View ids of the two sheets, used both to pick the sheet in toBottomSheet and as the anchor
     * id for the control column.
     */
    companion object {
        private const val BS_GEO = R.id.bottom_sheet_geolocations
        private const val BS_SAFE = R.id.bottom_sheet_safe_zone
    }

    override fun initArguments() {
        receivedTime()
    }

    /**
     * Sets up the map first, because mapInit builds the location request and callback that
     * onResume later needs.
     */
    override fun FragmentMapKidsBinding.initViews() {
        mapInit(binding)

        val errorPagingMessage = PrintableText.StringResource(R.string.error_paging)

        // Header and footer show errors from prepend and append loads, each with a retry button
        // that reloads the failed page.
        binding.bottomSheetGeolocations.rwGeolocations.adapter =
            geolocationRecyclerAdapter.withLoadStateHeaderAndFooter(
                header = PagingLoadStateAdapter(errorPagingMessage) {
                    geolocationRecyclerAdapter.retry()
                },
                footer = PagingLoadStateAdapter(errorPagingMessage) {
                    geolocationRecyclerAdapter.retry()
                }
            )
        // Turns off item animations for the paged list.
        binding.bottomSheetGeolocations.rwGeolocations.itemAnimator = null

        // scroll the list back to the top when it is refreshed
        lifecycleScope.launchWhenCreated {
            PagingUiUtil.addScrollToTopOnRefreshBehavior(
                pagingAdapter = geolocationRecyclerAdapter,
                recyclerView = binding.bottomSheetGeolocations.rwGeolocations
            )
        }

        // Only the refresh load state drives the progress bar, empty text and error reporting;
        // errors go to the presenter.
        geolocationRecyclerAdapter.addLoadStateListener { loadState ->
            val paging = loadState.refresh
            val isEmpty = geolocationRecyclerAdapter.isListEmpty()
            PagingUiUtil.renderLoadState(
                refreshing = binding.bottomSheetGeolocations.tvEmpty,
                emptyTextView = binding.bottomSheetGeolocations.tvEmpty,
                progressBar = binding.bottomSheetGeolocations.progress,
                recyclerView = binding.bottomSheetGeolocations.rwGeolocations,
                null,
                loadState = paging,
                isEmptyList = isEmpty,
                onError = { throwable -> presenter.onError(throwable) },
                true
            )}

        // The behavior is first pointed at the other sheet so that setBottomSheet, called inside
        // toBottomSheet, hides that sheet before switching to the requested one.
        when (args.kidsMapMode) {
            KidsMapMode.SAFE_ZONE -> {
                bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetGeolocations.bottomSheetGeolocations)
                toBottomSheet(BS_SAFE)
            }
            KidsMapMode.GEOLOCATION -> {
                bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetSafeZone.bottomSheetSafeZone)
                toBottomSheet(BS_GEO)
            }
            else -> Unit
        }

        // Plus and minus step the radius by 100 m from the slider's current value.
        binding.bottomSheetSafeZone.tvPlus.setOnClickListener {
            updateRadius(binding.bottomSheetSafeZone.sbSlider.progress + 100)
        }

        binding.bottomSheetSafeZone.tvMinus.setOnClickListener {
            updateRadius(binding.bottomSheetSafeZone.sbSlider.progress - 100)
        }

        binding.bottomSheetGeolocations.rwGeolocations.layoutManager =
            LinearLayoutManager(activity)

        binding.bottomSheetSafeZone.tvTimeLabel.setOnClickListener {
            router.navigateTimePicker()
        }

        binding.ivBack.setOnClickListener {
            router.popBackStack()
        }

        binding.fabLocationPin.setOnClickListener {
            toBottomSheet(BS_SAFE)

        }

        binding.fabTrack.setOnClickListener {
            toBottomSheet(BS_GEO)

        }

        binding.fabPhoneLocationPin.setOnClickListener {
            binding.mapView.controller.setCenter(userMarker?.position)
            bottomSheetBehavior.state = STATE_HALF_EXPANDED
        }

        // Sends the marker position, the radius in meters as a string and the chosen lifetime in
        // seconds.
        binding.bottomSheetSafeZone.btnAdd.setOnClickListener {
            if (marker != null) {
                marker?.let {
                    presenter.createSafeZone(
                        it.position,
                        binding.bottomSheetSafeZone.sbSlider.progress.toString(),
                        selectedTime
                    )
                }
            } else {
                notifySnackbar(R.string.safe_zone_no_marker)
            }
        }

        // Dragging only updates the radius label; the circle is redrawn once, when the drag ends.
        binding.bottomSheetSafeZone.sbSlider.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, byUser: Boolean) {
                updateRadius(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (polygon != null && marker != null) {
                    // The old polygon is removed first because refreshMap adds it to the overlays
                    // again.
                    binding.mapView.overlays.remove(polygon)
                    refreshMap(binding.bottomSheetSafeZone.sbSlider.progress)
                }
            }
        })

        // Only the behavior held at this point gets the callback; hiding that sheet resets the
        // presenter's mode to NONE, so a later toBottomSheet call for it passes its mode check.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                @BottomSheetBehavior.State newState: Int
            ) {
                Log.d(TAG, "onStateChanged: $newState")
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN ->
                        presenter.setKidsMapMode(KidsMapMode.NONE)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        })

        // Set synchronously; the expand posted by setBottomSheet runs after this.
        bottomSheetBehavior.state = STATE_HALF_EXPANDED
    }

    /**
     * Formats the radius label and syncs the slider: 1500 becomes "1.50" plus the kilometer
     * suffix, while 1000 stays "1000" plus the meter suffix because only values above 1000 switch
     * units.
     */
    private fun updateRadius(progress: Int) {
        var progressFormated: String
        if (progress > 1000) {
            val km = progress / 1000f
            progressFormated = String.format("%.2f", km)
            progressFormated += getString(R.string.kids_sf_short_kilometers)
        } else {
            progressFormated = progress.toString()
            progressFormated += getString(R.string.kids_sf_short_meters)
        }
        binding.bottomSheetSafeZone.tvRadius.text = progressFormated
        // Setting the progress fires onProgressChanged, which calls back here with the same value,
        // so the label and slider agree.
        binding.bottomSheetSafeZone.sbSlider.progress = progress
    }

    /**
     * Does nothing unless the presenter's mode differs from the requested sheet, so a repeated tap
     * on the same button does not hide and reopen it; setCenter false keeps the map still when a
     * map tap opens the safe-zone sheet.
     */
    private fun toBottomSheet(bottomSheet: Int, setCenter: Boolean = true) {
        val layoutParams =
            binding.linearLayoutControls.layoutParams as CoordinatorLayout.LayoutParams
        if (bottomSheet == BS_SAFE) {
            if (presenter.getKidsMapMode() != KidsMapMode.SAFE_ZONE) {
                if (marker != null && setCenter)
                    binding.mapView.controller.setCenter(marker!!.position)
                // setBottomSheet runs after this and overwrites the anchor id with the sheet
                // constant, so that value is the one kept.
                layoutParams.anchorId = binding.bottomSheetSafeZone.view.id
                setBottomSheet(BS_SAFE, R.string.safe_zone, binding.bottomSheetSafeZone.bottomSheetSafeZone)
                presenter.setKidsMapMode(KidsMapMode.SAFE_ZONE)
            }
        } else {
            if (presenter.getKidsMapMode() != KidsMapMode.GEOLOCATION) {
                if (geolocation != null)
                    // The geolocation sheet centers on the child's last known position when one
                    // has arrived.
                    binding.mapView.controller.setCenter(GeoPoint(geolocation!!.latitude, geolocation!!.longitude))
                layoutParams.anchorId = binding.bottomSheetGeolocations.view.id
                setBottomSheet(
                    BS_GEO,
                    R.string.where_is_my_child,
                    binding.bottomSheetGeolocations.bottomSheetGeolocations
                )
                presenter.setKidsMapMode(KidsMapMode.GEOLOCATION)
            }
        }

        layoutParams.anchorGravity = Gravity.END or Gravity.TOP
        binding.linearLayoutControls.layoutParams = layoutParams
    }

    /**
     * Hides the sheet held by bottomSheetBehavior, then takes over the behavior of cl and expands
     * it on a posted runnable so it runs after the pending layout pass.
     */
    private fun setBottomSheet(id: Int, title: Int, cl: ConstraintLayout) {
        binding.textViewTitle.text = getString(title)
        // Hideable must be true before STATE_HIDDEN is accepted.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = STATE_HIDDEN
        bottomSheetBehavior = BottomSheetBehavior.from(cl)
        cl.post { bottomSheetBehavior.state = STATE_EXPANDED }
        val layoutParams =
            binding.linearLayoutControls.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.anchorId = id
        layoutParams.anchorGravity = Gravity.END or Gravity.TOP
        binding.linearLayoutControls.requestLayout()
    }

    /**
     * Injection comes before super.onCreate because provideKidsMapPresenter returns the lateinit
     * presenter field and would throw if Moxy asked for it first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BraceletApp.appComponent.inject(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        super.onCreate(savedInstanceState)
    }

    /**
     * Location updates run only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    override fun initData() {
        presenter.apply {
            getSafeZone()
        }

        // distinctUntilChanged skips re-emissions of the same PagingData; collectLatest drops an
        // older submission when a newer one arrives.
        presenter.items
            .distinctUntilChanged()
            .collectLatestWhenStarted(this) { parentItem ->
                geolocationRecyclerAdapter.submitData(parentItem)
            }
    }

    /**
     * Zoom 15 with OpenStreetMap tiles; pinch zoom replaces the hidden zoom buttons.
     */
    private fun mapInit(binding: FragmentMapKidsBinding) {
        binding.mapView.setTileSource(TileSourceFactory.MAPNIK)
        binding.mapView.controller.setZoom(15.0)

        getLocationUpdates()
        marker = Marker(binding.mapView).apply {
            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            icon = requireContext().drawable(R.drawable.ic_marker_open_street)
        }

        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        binding.mapView.setMultiTouchControls(true)

        // Map taps land here through the MapEventsOverlay added last in this method.
        val eventsReceiver = object : MapEventsReceiver {
            override fun longPressHelper(p: GeoPoint): Boolean {
                return false
            }

            // Opens the safe-zone sheet without centering, removes the marker and circle, moves
            // the marker to the tap, and draws a circle with the slider's radius; returns false so
            // the tap is not marked as consumed.
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                toBottomSheet(BS_SAFE, false)
                if (marker != null) {
                    removeMarker()
                    marker!!.position = p
                }
                // The marker is added again even when it was just removed, so it appears exactly
                // once.
                binding.mapView.overlays.add(marker)
                refreshMap(binding.bottomSheetSafeZone.sbSlider.progress)
                return false
            }
        }

        binding.mapView.overlays.add(MapEventsOverlay(eventsReceiver))
    }

    /**
     * Either fine or coarse permission is enough; with neither, only a snackbar is shown and no
     * updates are requested.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            notifySnackbar(R.string.no_access_your_position)
        } else {
            // Results arrive on the main looper, so the callback may touch the map views directly.
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Removing a callback that was never registered, for example after a permission refusal,
     * leaves no updates running.
     */
    private fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Requests fixes every 50 s at most, and only after the phone moves at least 170 m, with high
     * accuracy.
     */
    private fun getLocationUpdates() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        locationRequest = LocationRequest.create().apply {
            interval = 50000
            fastestInterval = 50000
            smallestDisplacement = 170f
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Uses lastLocation only when the batch is non-empty.
                if (locationResult.locations.isNotEmpty()) {
                    val location = locationResult.lastLocation!!
                    if (userMarker == null) {
                        userMarker = Marker(binding.mapView).apply {
                            setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                            icon = resources.getDrawable(R.drawable.ic_map_user)
                        }
                    } else {
                        // Removed before the add below so repeated fixes do not stack copies of
                        // the marker in the overlays.
                        binding.mapView.overlays.remove(userMarker)
                    }
                    userMarker!!.position = GeoPoint(location.latitude, location.longitude)

                    binding.mapView.overlays.add(userMarker)
                    binding.mapView.invalidate()
                }
            }
        }
    }

    /**
     * Clears both safe-zone overlays; the marker and polygon objects are kept for reuse.
     */
    private fun removeMarker() {
        binding.mapView.overlays.remove(marker)
        binding.mapView.overlays.remove(polygon)
    }

    /**
     * Draws the safe-zone circle around the marker with radius value in meters, for example 500
     * gives a 500 m circle.
     */
    private fun refreshMap(value: Int) {
        if (polygon == null) {
            polygon = Polygon(binding.mapView).apply {
                strokeColor = Color.RED
                strokeWidth = 2f
                fillColor = Color.argb(40, 255, 0, 0)
                // Tapping the circle removes both the marker and the circle from the map.
                setOnClickListener { _, _, _ ->
                    removeMarker()
                    false
                }
            }
        }

        val p = Polygon.pointsAsCircle(marker?.position, value.toDouble())
        polygon?.points = p
        // Adds the polygon each call, so callers remove it first to avoid duplicate copies.
        binding.mapView.overlayManager.add(polygon)
        binding.mapView.invalidate()
    }

    /**
     * Keeps the newest position; with an empty list the map falls back to centering on the phone
     * marker, if it exists.
     */
    override fun updateWatch(watchViewItem: WatchViewItem) {
        geolocation = watchViewItem.geo.lastOrNull()
        if (geolocation == null)
            userMarker?.let { binding.mapView.controller.setCenter(it.position) }
    }

    override fun onSuccess(text: Int) {
        notifySnackbar(text)
    }

    /**
     * Listens for the "time" result, in seconds, that the time picker sets on this entry's saved
     * state; observation ends with the view's lifecycle.
     */
    private fun receivedTime() {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Long>("time")
            ?.observe(viewLifecycleOwner) { second ->
                binding.bottomSheetSafeZone.tvTimeValue.text = TimeHelper.secondsToString(second)
                selectedTime = second
            }
    }

    /**
     * An empty lat or lon string counts as no saved zone.
     */
    override fun onSafeZoneReceivied(kidsSafeZoneApiItem: KidsSafeZoneApiItem?) {
        if (kidsSafeZoneApiItem != null && kidsSafeZoneApiItem.lat != "" && kidsSafeZoneApiItem.lon != "") {
            // Restores the saved zone: moves the marker, draws the circle, updates the label and
            // slider, and centers only when the safe-zone sheet is active.
            marker?.position =
                GeoPoint(kidsSafeZoneApiItem.lat.toDouble(), kidsSafeZoneApiItem.lon.toDouble())
            refreshMap(kidsSafeZoneApiItem.radius.toInt())
            updateRadius(kidsSafeZoneApiItem.radius.toInt())
            if (presenter.getKidsMapMode() == KidsMapMode.SAFE_ZONE)
                binding.mapView.controller.setCenter(marker!!.position)
            binding.bottomSheetSafeZone.tvTimeValue.text =
                TimeHelper.secondsToString(kidsSafeZoneApiItem.lifeTime)
        } else {
            // Without a zone the map centers on the child's last position, else on the phone; in
            // safe-zone mode a dialog reports that no zone exists.
            if (geolocation != null) {
                binding.mapView.controller.setCenter(
                    GeoPoint(
                        geolocation!!.latitude,
                        geolocation!!.longitude
                    )
                )
            } else {
                userMarker?.let { binding.mapView.controller.setCenter(it.position) }
            }
            if (presenter.getKidsMapMode() == KidsMapMode.SAFE_ZONE) {
                router.navigateDialogNoSafeZone()
            }
        }
    }

    /**
     * Adds an extra marker that is not stored in a field, so removeMarker and map taps leave it in
     * place.
     */
    override fun addMarker(latitude: Double, longitude: Double) {
        val marker = Marker(binding.mapView)
        marker.position = GeoPoint(latitude, longitude)
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
        marker.icon = requireContext().drawable(R.drawable.ic_marker_open_street)
        binding.mapView.overlays.add(marker)
    }

    override fun setCenter(latitude: Double, longitude: Double) {
        binding.mapView.controller.setCenter(GeoPoint(latitude, longitude))
    }

}
