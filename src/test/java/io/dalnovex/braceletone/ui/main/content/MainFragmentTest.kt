/*
 * Launches the app from its launcher intent with a BandStandIn installed, finds the band through
 * the search on the empty screen, connects it and checks the dashboard that the connection opens.
 * connectFromTheSearch is every test's first step. The tests then change the band's values, call
 * the presenter's syncData or press a card's measure button, and wait for the text shown. Cards
 * are found by their model type in the adapter's list, and rows by a view they hold. tearDown
 * disconnects every BLE device, pauses and resets the event bus, so the next test starts with no
 * connection.
 */
package io.dalnovex.braceletone.ui.main.content

import io.dalnovex.braceletone.resetEventBus
import io.dalnovex.braceletone.waitFor
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import fastble.BleManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.ui.main.content.info.InfoRecyclerAdapter
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel
import io.dalnovex.braceletone.weather.WeatherServer
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The band's way in: the search from the empty screen, then the dashboard it opens. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    /**
     * The application, used to install the band, build the launcher intent and read strings.
     */
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    /**
     * The default W5 band; its heart rate of 72 is what a pulse measurement should show.
     */
    private val band = BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:15", "NK12").apply { heartRate = 72 }
    /**
     * Set by each test's launch; screen, rows, card and mainFragment all read it, so they work
     * only after a launch.
     */
    private lateinit var activity: LaunchActivity

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        // A condition that never holds makes waitFor run its whole count, giving the disconnect
        // time to finish before the event bus is reset.
        waitFor { false }
        resetEventBus()
    }

    /**
     * Null while the graph has no current destination.
     */
    private fun screen() = activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The list's rows (or cards) holding a view [id]. */
    private fun rows(listId: Int, id: Int) =
        activity.findViewById<RecyclerView>(listId)?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(id) } }.orEmpty()

    private fun connectFromTheSearch(band: BandStandIn = this.band) {
        // Installed before the launch so the search can find it.
        band.install(app)
        activity = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // With no band stored, the launch lands on the empty screen, which holds the connect
        // button.
        assertTrue(waitFor(200) { screen() == R.id.emptyFragment })
        activity.findViewById<View>(R.id.btn_connect_new_device).performClick()
        // Exactly one search row is expected: the installed band.
        assertTrue(waitFor { rows(R.id.devices_list, R.id.tvDeviceName).size == 1 })
        assertEquals(band.name, (rows(R.id.devices_list, R.id.tvDeviceName).single() as TextView).text)
        rows(R.id.devices_list, R.id.button_connect).single().performClick()
        // Connecting navigates to the band's main fragment, the dashboard the other tests read.
        assertTrue(waitFor { screen() == R.id.braceleteMainFragment })
    }

    /** The dashboard's card of a [T] item, the list scrolled to it; looked up on each call, as the list may rebind its cards. */
    private inline fun <reified T : InfoListItemModel> card() = activity.findViewById<RecyclerView>(R.id.content_list)?.let { list ->
        val position = (list.adapter as InfoRecyclerAdapter).currentList.indexOfFirst { it is T }
        // Scrolling first lets the list bind the card; until it is bound the holder is null, so
        // callers wait for a non-null result.
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * The dashboard is the nav host's primary navigation fragment, and the cast fails while
     * another screen is shown.
     */
    private fun mainFragment() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as MainFragment

    @Test
    fun aBandChosenInTheSearchIsStoredAndOpensTheDashboard() {
        connectFromTheSearch()
        val dao = AppDatabase.buildDataSource(app).devicesDao()
        // The band's MAC reaching devicesDao shows that the choice was stored.
        assertTrue(waitFor { runBlocking { dao.getAll() }.any { it.mac == band.mac } })
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.text_view_title).text == "NK12" })
    }

    @Test
    fun theDashboardShowsTheStepsAndPulseTheBandSent() {
        connectFromTheSearch()
        // The steps row appears once the first data arrives; the band's count is then changed and
        // pulled in with syncData.
        assertTrue(waitFor { rows(R.id.content_list, R.id.tv_left_count).isNotEmpty() })
        band.steps = 6000
        mainFragment().presenter.syncData()
        assertTrue(waitFor { (rows(R.id.content_list, R.id.tv_left_count).single() as TextView).text == "6000" })
        // Pressing measure asks the band for a pulse, which it answers with its heartRate.
        card<InfoListItemModel.InfoPulseItem>()!!.findViewById<View>(R.id.btnMeasure).performClick()
        assertTrue(waitFor { card<InfoListItemModel.InfoPulseItem>()?.findViewById<TextView>(R.id.tv_right_count)?.text == "72" })
    }

    @Test
    fun aNightSyncedFromTheBandIsStoredOnceAndItsTotalShows() {
        // type, hour and minute of each start (1 deep, 2 light, 3 awake; 0 ends the night): 3:00 deep, 3:30 light, 0:30 awake
        band.sleep = listOf(Triple(1, 23, 30), Triple(2, 1, 0), Triple(1, 2, 30), Triple(2, 4, 0), Triple(3, 6, 0), Triple(0, 6, 30))
        connectFromTheSearch()
        assertTrue(waitFor { card<InfoListItemModel.InfoDreamItem>() != null })
        mainFragment().presenter.syncData()
        // Waits until the card leaves its empty "--:--" text.
        assertTrue(waitFor { card<InfoListItemModel.InfoDreamItem>()!!.findViewById<TextView>(R.id.tv_right_count).text != "--:--" })
        waitFor(20) { false } // the band's whole answer stored
        // 3:00 + 3:30 + 0:30 gives 7:00, the span from 23:30 to 6:30; a night counted twice would
        // show more.
        assertEquals("7:00", card<InfoListItemModel.InfoDreamItem>()!!.findViewById<TextView>(R.id.tv_right_count).text)
    }

    @Test
    fun anR5sOxygenCardHasNoMeasureButtonOrUnit() {
        // An R5 band with its own address and name replaces the default W5.
        connectFromTheSearch(BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "MS R5"))
        val oxygen = { card<InfoListItemModel.InfoOxygenItem>() }
        assertTrue(waitFor { oxygen()?.findViewById<TextView>(R.id.tv_right_count)?.text == app.getString(R.string.oxygen_cant_be_measured) })
        // Both views must be GONE, not just invisible.
        assertTrue(waitFor { listOf(R.id.btnMeasure, R.id.tv_right_measure).all { oxygen()?.findViewById<View>(it)?.visibility == View.GONE } })
    }

    @Test
    fun aMeasurementWithTheBandDisconnectedShowsItsError() {
        connectFromTheSearch()
        assertTrue(waitFor { card<InfoListItemModel.InfoPulseItem>() != null })
        // The connection drops after the card is shown, and the sync label then reads
        // no_connection.
        BleManager.getInstance().disconnectAllDevice()
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvSync).text == app.getString(R.string.no_connection) })
        card<InfoListItemModel.InfoPulseItem>()!!.findViewById<View>(R.id.btnMeasure).performClick()
        // The snackbar's text view is found by the Material library's own id.
        assertTrue(waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "This device is not connected!" })
    }

    @Test
    fun theWeatherAtThePhonesPlaceIsShownOnTheDashboardAndSentToTheBand() {
        // WeatherServer answers the weather requests with the fact stored under the key
        // "latitude,longitude".
        val weather = MockWebServer().apply {
            dispatcher = WeatherServer().apply { weather["55.75,37.62"] = WeatherServer.Fact(23, "bkn_d", "cloudy") }
            start()
        }
        // Set before the launch so the app's weather requests reach this server.
        System.setProperty("weather.api.url", weather.url("/v2/").toString())
        // The last known GPS place matches the key above and is stamped with the current time.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
        // Coarse location is granted so the app may read that place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        connectFromTheSearch()
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tv_temperature).text == "23\u00b0" })
        // the band gets today's weather (0x43: its temperature after two zero bytes) some seconds later
        assertTrue(waitFor(2000) { band.written.any { it.size > 7 && it[4] == 0x43.toByte() && it[7] == 23.toByte() } })
        weather.shutdown()
    }

    @Test
    fun aSyncWithoutTheBandShowsNoConnectionOrAsksToTurnBluetoothOn() {
        // The stored band sends the launch straight to the dashboard with no search; the band is
        // never installed, so no connection can follow.
        runBlocking { AppDatabase.buildDataSource(app).devicesDao().insert(listOf(DeviceModel(name = band.name, mac = band.mac))) }
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        // With Bluetooth on, a sync only reports no_connection.
        shadowOf(adapter).setEnabled(true)
        activity = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertTrue(waitFor(200) { screen() == R.id.braceleteMainFragment })
        mainFragment().presenter.syncData()
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.tvSync).text == app.getString(R.string.no_connection) })
        // With Bluetooth off, the same sync asks the system to turn it on.
        shadowOf(adapter).setEnabled(false)
        mainFragment().presenter.syncData()
        // generateSequence drains started activities until nextStartedActivity returns null, and
        // any of them may be the enable request.
        assertTrue(waitFor { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.action == BluetoothAdapter.ACTION_REQUEST_ENABLE } })
    }
}
