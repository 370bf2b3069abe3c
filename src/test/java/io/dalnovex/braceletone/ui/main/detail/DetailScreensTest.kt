/*
 * Robolectric tests of the pulse, pressure, sleep, steps and ECG detail screens, opened from the
 * dashboard of a running LaunchActivity. Measures are either stored straight through
 * DayMeasuresDAO or come from a BandStandIn that NotificationServiceJ connects in the background.
 * open stores a default band when none is stored, waits for the dashboard, navigates to the screen
 * and returns its view. Tests then wait on view text rather than reading it at once. tearDown
 * stops the service and waits for the disconnect, so the next test's connection state starts out
 * false.
 */
package io.dalnovex.braceletone.ui.main.detail

import io.dalnovex.braceletone.resetEventBus
import io.dalnovex.braceletone.waitFor
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import fastble.BleManager
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.NotificationServiceJ
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.ui.main.content.MainFragment
import io.dalnovex.braceletone.ui.main.detail.ecg.EcgFragment
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

/** The detail screens opened from the dashboard, on measures stored as the band's events store them. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    /**
     * Rows inserted through this database are the ones the tests expect the screens to show.
     */
    private val db = AppDatabase.buildDataSource(app)
    private val days: DayMeasuresDAO = db.dayMeasuresDAO()
    private lateinit var launch: ActivityController<LaunchActivity>
    private val activity get() = launch.get()

    /** Day, month (1-based) and year of [daysAgo] days before today. */
    private fun day(daysAgo: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        .let { Triple(it[Calendar.DAY_OF_MONTH], it[Calendar.MONTH] + 1, it[Calendar.YEAR]) }

    /**
     * Set only by connectBand, so tearDown destroys a service only when one was started.
     */
    private var service: ServiceController<NotificationServiceJ>? = null

    @After
    fun tearDown() {
        service?.destroy()
        BleManager.getInstance().disconnectAllDevice()
        // Waits for ConnectionRepository to report the drop before EventBus is reset.
        waitFor { !connected() }
        resetEventBus()
    }

    /**
     * Takes the flow's current value. null counts as not connected.
     */
    private fun connected() = runBlocking { ConnectionRepository.isConnected().first() } == true

    /** The stored band, connected by the background service as the app starts it. */
    private fun connectBand(band: BandStandIn) {
        runBlocking { db.devicesDao().insert(listOf(DeviceModel(name = band.name, mac = band.mac))) }
        band.install(app)
        // create() runs the service's onCreate. From then on, connecting is up to the service.
        service = Robolectric.buildService(NotificationServiceJ::class.java).create()
        Thread.sleep(5000) // the service's first reconnect comes after 5 s
        assertTrue(waitFor { connected() })
    }

    /** Starts the app with a stored band and opens [screen] from the dashboard, after [onDashboard] there. */
    private fun open(screen: Int, onDashboard: (MainFragment) -> Unit = {}): View {
        // A default band row lets the launch route to the dashboard. A band already stored by
        // connectBand is kept.
        runBlocking { if (db.devicesDao().getAll().isEmpty()) db.devicesDao().insert(listOf(DeviceModel(name = "MS R5", mac = "C0:00:00:00:00:05"))) }
        launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertTrue(waitFor(200) { nav.currentDestination?.id == R.id.braceleteMainFragment })
        // Runs before navigating, so work started on the dashboard, such as a sync, is under way
        // when the screen opens.
        onDashboard(current() as MainFragment)
        nav.navigate(screen)
        // A condition that is never true only lets pending work run for the given limit.
        waitFor(5) { false }
        return current().requireView()
    }

    /**
     * The fragment the NavHost currently shows.
     */
    private fun current(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The last fragment added to the NavHost's child manager, which in the tests that call this is
     * the topmost dialog.
     */
    private fun dialog(): View = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last().requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The sleep screen's hours and minutes of the night's total, deep and light sleep and wake. */
    private val sleepCounts = listOf(R.id.tv_right_count, R.id.tv_right_count_second, R.id.tv_deep_sleep_count, R.id.tv_deep_sleep_count_second,
        R.id.tv_light_sleep_count, R.id.tv_light_sleep_count_second, R.id.tv_wake_up_count, R.id.tv_wake_up_count_second)

    private fun chooseDay(screen: View, d: Int, m: Int, y: Int) {
        // Opens the date picker. DatePicker months are 0-based, hence m - 1 in the line below.
        screen.findViewById<View>(R.id.tv_time_measure).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(y, m - 1, d) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun pulse(daysAgo: Int, hour: Int, value: Int) = runBlocking {
        val (d, m, y) = day(daysAgo)
        // Stores the reading at minute 0 of the given hour.
        days.findOrCreatePulse(d, m, y, hour, 0, value, null)
    }

    @Test
    fun pulseShowsTodaysCurrentMinAverageMaxAndTheWeeksPoints() {
        // This reading is two days back. Today gets three readings.
        pulse(2, 12, 90)
        pulse(0, 8, 60)
        pulse(0, 9, 80)
        pulse(0, 10, 70)
        val screen = open(R.id.pulseFragment)
        // The current value is today's latest reading, 70 at 10:00.
        assertTrue(waitFor { screen.text(R.id.text_view_current_measure) == "70" })
        // Today's readings are 60, 80 and 70: lowest 60, mean (60 + 80 + 70) / 3 = 70, highest 80.
        assertEquals(listOf("60", "70", "80"), listOf(R.id.text_view_range, R.id.text_view_average_measure, R.id.text_view_maximum_temperature).map { screen.text(it) })
        screen.findViewById<View>(R.id.button_week).performClick()
        val chart = screen.findViewById<LineChart>(R.id.line_chart)
        assertTrue(waitFor { chart.data?.getDataSetByIndex(0)?.entryCount == 7 })
        // Oldest day first. The 90 from two days ago is the fifth point, today's 70 is the
        // seventh, and days without readings show 0.
        assertEquals(listOf(0f, 0f, 0f, 0f, 90f, 0f, 70f), chart.data.getDataSetByIndex(0).values.map { it.y })
        // The week's highest value is now 90, from two days ago.
        assertEquals("90", screen.text(R.id.text_view_maximum_temperature))
    }

    @Test
    fun pressureShowsSystolicAndDiastolic() {
        val (d, m, y) = day(0)
        runBlocking {
            // Stored with diastolic before systolic, and shown as systolic/diastolic.
            days.findOrCreateBloodPressure(d, m, y, 8, 0, 80, 120, null, null)
            days.findOrCreateBloodPressure(d, m, y, 9, 0, 70, 110, null, null)
        }
        val screen = open(R.id.pressureFragment)
        assertTrue(waitFor { screen.text(R.id.text_view_current_measure) == "110/70" })
        // Lowest 110/70. Mean (120 + 110) / 2 over (80 + 70) / 2 = 115/75. Highest 120/80.
        assertEquals(listOf("110/70", "115/75", "120/80"), listOf(R.id.text_view_range, R.id.text_view_average_measure, R.id.text_view_maximum_temperature).map { screen.text(it) })
    }

    @Test
    fun sleepShowsTheTotalsOfTheChosenNight() {
        val (d, m, y) = day(3)
        runBlocking {
            // Segments of 120, 90 and 15 minutes, with types 2, 1 and 3.
            days.findOrCreateSleep(d, m, y, 1, 0, 2, 120, "R3")
            days.findOrCreateSleep(d, m, y, 3, 0, 1, 90, "R3")
            days.findOrCreateSleep(d, m, y, 4, 30, 3, 15, "R3")
        }
        val screen = open(R.id.sleepFragment)
        chooseDay(screen, d, m, y)
        assertTrue(waitFor { screen.text(R.id.tv_right_count) == "3" })
        // 120 + 90 + 15 = 225 min, a total of 3 h 45. The type 2 row gives 2 h 0 deep, type 1
        // gives 1 h 30 light, and type 3 gives 0 h 15 wake.
        assertEquals(listOf("3", "45", "2", "0", "1", "30", "0", "15"), sleepCounts.map { screen.text(it) })
        assertEquals(app.getString(R.string.bad_sleep), screen.text(R.id.tv_sleep_characteristic))
    }

    @Test
    fun aNightWithoutSleepChosenAfterANightWithSleepShowsNoTotals() {
        // a W5 night (type, hour, minute of each segment's start; type 0 ends it), synced from the dashboard
        connectBand(BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:15", "NK12").apply { sleep = listOf(Triple(1, 23, 30), Triple(2, 2, 0), Triple(3, 6, 30), Triple(0, 7, 0)) })
        // The sync runs from the dashboard before the sleep screen opens.
        val screen = open(R.id.sleepFragment) { it.presenter.syncData() }
        // Waits for the first night to be shown before choosing another, so the zeros below come
        // from the new choice.
        assertTrue(waitFor { screen.text(R.id.tv_sleep_characteristic).isNotEmpty() })
        val (d, m, y) = day(1)
        chooseDay(screen, d, m, y)
        // The date label is dd.MM.yyyy with zero padding.
        assertTrue(waitFor { screen.text(R.id.tv_time_measure) == "%02d.%02d.%d".format(d, m, y) })
        waitFor(5) { false }
        assertEquals(List(8) { "0" }, sleepCounts.map { screen.text(it) })
    }

    @Test
    fun stepsShowTheDaysStepsPerHour() {
        val (d, m, y) = day(0)
        runBlocking {
            days.findOrCreateHour("R2", d, m, y, 9, 1200, 50)
            days.findOrCreateHour("R2", d, m, y, 14, 800, 30)
            // The day's total is stored on the day record, apart from the hourly rows.
            days.update(days.findOrCreateDayMeasure(d, m, y).apply { steps = 2000 })
        }
        val screen = open(R.id.stepsFragment)
        assertTrue(waitFor { screen.text(R.id.tv_left_count) == "2000" })
        val bars = screen.findViewById<BarChart>(R.id.steps_chart).data.getDataSetByIndex(0).values
        // Bars are keyed by hour on x. The check leaves out the zero bars of other hours.
        assertEquals(mapOf(9f to 1200f, 14f to 800f), bars.filter { it.y > 0 }.associate { it.x to it.y })
    }

    @Test
    fun aPulseMeasuredFromTheScreenComesBackFromTheBand() {
        connectBand(BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:15", "NK12").apply { heartRate = 72 })
        val screen = open(R.id.pulseFragment)
        screen.findViewById<View>(R.id.button_measure).performClick()
        assertTrue(waitFor { screen.text(R.id.text_view_current_measure) == "72" })
    }

    @Test
    fun theEcgChartTakesSamplesAfterTheAppComesBack() {
        open(R.id.ecgFragment)
        val ecg = current() as EcgFragment
        // Takes the activity through stop and restart while the ECG fragment stays on screen.
        launch.pause().stop().restart().resume()
        val chart = ecg.requireView().findViewById<LineChart>(R.id.chart)
        val before = chart.data?.entryCount ?: 0
        ecg.addEntry(5f)
        // After coming back, the chart must still accept samples, one entry per addEntry.
        assertEquals(before + 1, chart.data?.entryCount)
    }

    @Test
    fun anAdjustmentChangesTheNextReadingShown() {
        val band = BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:15", "NK12").apply { heartRate = 72 }
        connectBand(band)
        val screen = open(R.id.pulseFragment)
        // Opens the measure settings dialog.
        screen.findViewById<View>(R.id.button_measure_settings).performClick()
        waitFor(5) { false }
        // Opens the picker for the reference value on top of the settings dialog.
        dialog().findViewById<View>(R.id.tv_reliable_value).performClick()
        waitFor(5) { false }
        dialog().findViewById<NumberPicker>(R.id.np_first).value = 100
        // Confirms the picker and returns to the settings dialog, which must then show 100.
        dialog().findViewById<View>(R.id.btn_done).performClick()
        waitFor(5) { false }
        assertEquals("100", dialog().text(R.id.tv_reliable_value))
        // Closes the settings dialog before the next measurement.
        dialog().findViewById<View>(R.id.btn_done).performClick()
        waitFor(10) { false }
        screen.findViewById<View>(R.id.button_measure).performClick()
        // the reading is shown averaged with the reference value: (72 + 100) / 2
        assertTrue(waitFor { screen.text(R.id.text_view_current_measure) == "86" })
    }
}
