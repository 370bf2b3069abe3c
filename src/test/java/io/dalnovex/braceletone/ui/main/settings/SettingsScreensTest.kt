/*
 * Starts the app on the main screen of a stored R5 BandStandIn, optionally reconnects it through
 * ConnectionRepository, and drives the settings, alarm, profile and notification screens by clicks
 * and dialog fields. Each test checks the effect in up to three places: rows in AppDatabase, JSON
 * kept by SharedPreferencesServicer, and frames the band received, picked out by their first byte.
 * All waiting goes through the local waitFor, which steps the main looper and fails the test when
 * its condition never holds. tearDown disconnects, waits for the connection flag to drop, closes
 * the database and resets the event bus.
 */
package io.dalnovex.braceletone.ui.main.settings

import io.dalnovex.braceletone.resetEventBus
import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import fastble.sdkprofiles.R5Profile
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.LaunchActivity
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.UserModel
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.main.content.MainFragment
import io.dalnovex.braceletone.ui.main.settings.alarm.AlarmFragment
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogAlarm
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogDeleteFromDevice
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogGender
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogNotDisturb
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWarn
import io.dalnovex.braceletone.ui.main.settings.dialogs.DialogWeight
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import io.dalnovex.braceletone.ui.main.settings.states.SedentarinessWarnState
import io.dalnovex.braceletone.ui.main.settings.main.SettingsFragment
import io.dalnovex.braceletone.ui.main.settings.notifications.NotificationFragment
import io.dalnovex.braceletone.ui.main.settings.user.UserFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bracelet's settings screens, reached from the main screen of a stored R5 band that the app reconnects. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Used to install the band and packages, build the launcher intent and read the strings that
     * rows are matched by.
     */
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance builds its own database handle, and tearDown closes it.
     */
    private val db = AppDatabase.buildDataSource(app)
    /**
     * Every test uses this R5 band, reconnected unless a test passes connect = false.
     */
    private val band = BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "MS R5")
    /**
     * Reads and writes the stored settings that the tests seed and check as JSON.
     */
    private val prefs = SharedPreferencesServicer(app)
    private lateinit var activity: LaunchActivity
    /**
     * A getter, so it always reads the current activity, including after a relaunch.
     */
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)

    @After
    fun tearDown() {
        ConnectionRepository.disconnect()
        ConnectionRepository.notHaveConnection()
        // Waits until the flag is no longer true, so no connection carries into the next test.
        waitFor { runBlocking { ConnectionRepository.isConnected().first() } != true }
        db.close()
        resetEventBus()
    }

    private fun idle() {
        // Sleeps 10 ms of real time for background work, then runs the main looper's tasks that
        // fall due in the next 100 ms.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds, about 3 s of real time and 30 s of looper time; it returns as soon as
        // the condition holds.
        repeat(300) { if (done()) return; idle() }
        // One last check, so a condition that never held fails the test here.
        assertTrue(done())
    }

    private fun launch(intent: android.content.Intent?) {
        // Also used to follow the activity started after a data reset.
        activity = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    /** Stores the band (and [store]'s data), starts the app on the main screen and, as its service does, reconnects the band. */
    private fun start(connect: Boolean = true, store: suspend () -> Unit = {}) {
        // Installed before the launch.
        band.install(app)
        runBlocking {
            db.devicesDao().insert(listOf(DeviceModel(name = band.name, mac = band.mac)))
            // store runs inside the same runBlocking, after the device row, so its data is in
            // place before the app starts.
            store()
        }
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName))
        // A stored device makes the launch land on the main screen.
        waitFor { nav.currentDestination?.id == R.id.braceleteMainFragment }
        if (connect) {
            // Called directly, as the app's service would, instead of waiting for the service.
            ConnectionRepository.reconnect(band.mac)
            waitFor { runBlocking { ConnectionRepository.isConnected().first() } == true }
            // One more looper step for the screens to react to the connection.
            idle()
        }
    }

    /** The view of the shown [T], once its transaction has run. */
    private inline fun <reified T : Fragment> screen(): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The last instance counts, as an earlier one of the same type may still sit in the back
        // stack.
        waitFor { host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.view != null }
        return host.childFragmentManager.fragments.filterIsInstance<T>().last().requireView()
    }

    /** Opens the settings from the main screen and returns the row named [name]. */
    private fun settingsRow(name: Int): View {
        // The settings open from the main screen's settings button.
        screen<MainFragment>().findViewById<View>(R.id.btn_setting).performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        return row(name)
    }

    /** The settings row named [name], scrolled to if it is below the screen. */
    private fun row(name: Int): View {
        val list = screen<SettingsFragment>().findViewById<RecyclerView>(R.id.setting_list)
        // Rows are matched by their name text, as app.getString(name) gives it.
        val row = { list.children.firstOrNull { it.findViewById<TextView>(R.id.tv_item_name).text == app.getString(name) } }
        waitFor { list.childCount > 0 }
        // If the row is not laid out, the list scrolls once to its last item.
        if (row() == null) list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { row() != null }
        return row()!!
    }

    /**
     * Keeps the frames whose first byte equals first as a signed byte, so 0xF1 matches -15, and
     * turns each byte into 0 to 255, so that same byte reads 241 and compares equal to 0xF1.
     */
    private fun frames(first: Int) = band.written.filter { it[0] == first.toByte() }.map { f -> f.map { it.toInt() and 0xFF } }

    private fun openAlarms(): View {
        // Navigates straight to the alarm screen without going through the settings list.
        nav.navigate(R.id.alarmFragment)
        return screen<AlarmFragment>()
    }

    /** Sets the alarm dialog's time and days (by their views' ids) and presses "done". */
    private fun alarmDialog(hour: Int, minute: Int, vararg days: Int) {
        // The dialog's destination must be current before its view is read.
        waitFor { nav.currentDestination?.id == R.id.dialogAlarm }
        val view = screen<DialogAlarm>()
        view.findViewById<TimePicker>(R.id.tp_time).apply { this.hour = hour; this.minute = minute }
        // Each given day view is clicked once to toggle that day.
        days.forEach { view.findViewById<View>(it).performClick() }
        view.findViewById<View>(R.id.btn_done).performClick()
        // Waits for the alarm screen to come back after done.
        screen<AlarmFragment>()
    }

    @Test
    fun anAlarmAddedOnTheScreenIsStoredAndReachesTheBandAndAnEditReplacesIt() {
        start()
        val alarms = openAlarms()
        alarms.findViewById<View>(R.id.cl_add_alarm).performClick()
        alarmDialog(7, 30, R.id.iv_monday)
        // 0x0C 0x01, then open, hour, minute and the days (bit 1: Monday) of each alarm
        waitFor { frames(0x0C).lastOrNull()?.get(3) == 7 }
        // Stored as alarm 1, on, at 7:30, with "00000001" for Monday.
        assertEquals(listOf(AlarmModel(1, true, 7, 30, "", "00000001")), runBlocking { db.alarmDao().getAll() })
        // Open 1, hour 7, minute 30, days 2 (only bit 1 set), then 0.
        assertEquals(listOf(1, 7, 30, 2, 0), frames(0x0C).last().subList(2, 7))

        val list = alarms.findViewById<RecyclerView>(R.id.rv_alarms)
        waitFor { list.childCount == 1 }
        // Tapping the row opens the same dialog for editing.
        list.getChildAt(0).performClick()
        // No day is clicked, so Monday stays set.
        alarmDialog(8, 15)
        waitFor { frames(0x0C).last()[3] == 8 }
        // Still one row with id 1, because the edit replaced the alarm rather than adding one.
        assertEquals(listOf(AlarmModel(1, true, 8, 15, "", "00000001")), runBlocking { db.alarmDao().getAll() })
        assertEquals(listOf(1, 8, 15, 2, 0), frames(0x0C).last().subList(2, 7))
    }

    @Test
    fun anAlarmAddedIsNotAddedAgainOnReturnToTheAlarmScreen() {
        // No connection is needed, as only the stored alarms are checked.
        start(connect = false)
        openAlarms().findViewById<View>(R.id.cl_add_alarm).performClick()
        alarmDialog(7, 30, R.id.iv_monday)
        waitFor { runBlocking { db.alarmDao().getAll() }.size == 1 }
        // Another screen opened from the alarms, and back
        nav.navigate(R.id.settingsFragment)
        screen<SettingsFragment>()
        nav.popBackStack()
        screen<AlarmFragment>()
        // Twenty looper rounds give a repeated add time to run before the count.
        repeat(20) { idle() }
        assertEquals(1, runBlocking { db.alarmDao().getAll() }.size)
    }

    @Test
    fun aNewAlarmTakesTheFreeNumberAndTheScreenHoldsAtMostThree() {
        // Alarms 1 and 3 are stored, leaving number 2 free.
        start(connect = false) { db.alarmDao().insert(AlarmModel(1, true, 6, 0, "", "00000001"), AlarmModel(3, true, 6, 0, "", "00000001")) }
        val alarms = openAlarms()
        val list = alarms.findViewById<RecyclerView>(R.id.rv_alarms)
        waitFor { list.childCount == 2 }
        alarms.findViewById<View>(R.id.cl_add_alarm).performClick()
        alarmDialog(9, 0, R.id.iv_sunday)
        waitFor { list.childCount == 3 }
        // The new alarm took number 2, the lowest free one.
        assertEquals(listOf(1L, 2L, 3L), runBlocking { db.alarmDao().getAll() }.map { it.alarmId }.sorted())

        // A fourth add, with three alarms shown, opens no dialog.
        alarms.findViewById<View>(R.id.cl_add_alarm).performClick()
        idle()
        assertEquals(R.id.alarmFragment, nav.currentDestination?.id)
    }

    @Test
    fun aSettingsSwitchSendsItsCommandOnce() {
        // Seeded as on with a 60-minute period, so the switch starts checked.
        start { prefs.setSp("settings_sedentariness_warm", SedentarinessWarnState(status = true, period = 60)) }
        val switch = settingsRow(R.string.long_sitting_reminder).findViewById<SwitchCompat>(R.id.switch_box)
        assertTrue(switch.isChecked)
        // Turning it off sends at once, with no dialog.
        switch.performClick()
        idle()
        assertEquals(1, frames(0x07).size)
        // The stored state now has status false.
        assertFalse(Gson().fromJson(prefs.mSettings.getString("settings_sedentariness_warm", null), SedentarinessWarnState::class.java).status)

        // Turning it on asks for the schedule first; "done" sends it once
        switch.performClick()
        // Turning it on opens the warn dialog instead of sending.
        waitFor { nav.currentDestination?.id == R.id.dialogWarn }
        screen<DialogWarn>().findViewById<View>(R.id.btn_done).performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        idle()
        // The second frame starts 0x07, 0x01 and the seeded period of 60.
        assertEquals(listOf(0x07, 0x01, 60, 0), frames(0x07).last().subList(0, 4))
        // Two frames in all, so the dialog's done sent only once.
        assertEquals(2, frames(0x07).size)
        assertTrue(switch.isChecked)
    }

    /** Opens the profile from the settings and waits for its five rows. */
    private fun openProfile(): RecyclerView {
        settingsRow(R.string.my_profile).performClick()
        waitFor { nav.currentDestination?.id == R.id.userFragment }
        val list = screen<UserFragment>().findViewById<RecyclerView>(R.id.rv_settings_list)
        // The profile has five rows.
        waitFor { list.childCount == 5 }
        return list
    }

    /** Opens the profile row named [name]'s dialog [dialog] and returns its view. */
    private inline fun <reified T : Fragment> profileDialog(name: Int, dialog: Int): View {
        openProfile().children.first { it.findViewById<TextView>(R.id.tv_item_name).text == app.getString(name) }.performClick()
        waitFor { nav.currentDestination?.id == dialog }
        return screen<T>()
    }

    /** Presses the dialog's "done", then, back on the profile once [stored] holds, the profile's "done"; the frame sent to the band. */
    private fun doneAndSend(dialog: View, stored: (UserModel) -> Boolean): List<Int> {
        dialog.findViewById<View>(R.id.btn_done).performClick()
        // Waits until exactly one user is stored and it satisfies stored; with no user or several,
        // it keeps waiting.
        waitFor { runBlocking { db.userDao().getAll() }.singleOrNull()?.let(stored) == true }
        screen<UserFragment>().findViewById<View>(R.id.btn_done).performClick()
        // Frames with 0xF1 first and 1 second are the profile frames, and the last such frame is
        // returned.
        waitFor { frames(0xF1).any { it[1] == 1 } }
        return frames(0xF1).last { it[1] == 1 }
    }

    @Test
    fun aWeightChosenOnAFreshInstallIsStoredAndDoneSendsItToTheBand() {
        start()
        val dialog = profileDialog<DialogWeight>(R.string.weight, R.id.dialogWeight)
        // The picker's value is the weight less 30, so 55 selects 85 kg.
        dialog.findViewById<NumberPicker>(R.id.np_weight).value = 85 - 30
        // the defaults' male, 170 cm and the chosen 85 kg
        assertEquals(listOf(1, 170, 85), doneAndSend(dialog) { it.weight == 85 }.let { listOf(it[2], it[4], it[5]) })
    }

    @Test
    fun theFemaleChosenInTheGenderDialogIsStoredAndSentToTheBandAsSuch() {
        start()
        val dialog = profileDialog<DialogGender>(R.string.gender, R.id.dialogGender)
        dialog.findViewById<View>(R.id.radio_button_female).performClick()
        // Byte 2 is 0 for female, against 1 for male in the other tests.
        assertEquals(0, doneAndSend(dialog) { it.gender == app.getString(R.string.female) }[2])
    }

    @Test
    fun doneOnTheProfileSendsItToTheBand() {
        // 30 × 365 + 1 = 10,951 days before now, in milliseconds.
        val birthday = System.currentTimeMillis() - (30 * 365 + 1) * 86_400_000L
        // The gender "Мужской" is the value that reaches the frame as 1.
        start { db.userDao().insert(arrayOf(UserModel(1, name = "Иван", gender = "Мужской", weight = 80, growth = 180, target = 8000, dateInMillis = birthday))) }
        openProfile()
        screen<UserFragment>().findViewById<View>(R.id.btn_done).performClick()
        waitFor { frames(0xF1).any { it[1] == 1 } }
        // male, 30 years, 180 cm, 80 kg
        assertEquals(listOf(1, 30, 180, 80), frames(0xF1).last { it[1] == 1 }.subList(2, 6))
        // Done on the profile returns to the settings.
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    @Test
    fun theChosenMessengersAreStoredAsTheNotificationServiceReadsThem() {
        val telegram = "org.telegram.messenger"
        // Installs a package labelled Telegram so the notification list has a messenger to show.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = telegram
            applicationInfo = ApplicationInfo().apply { packageName = telegram; nonLocalizedLabel = "Telegram" }
        })
        start(connect = false)
        settingsRow(R.string.notification_setting).performClick()
        waitFor { nav.currentDestination?.id == R.id.notificationFragment }
        val list = screen<NotificationFragment>().findViewById<RecyclerView>(R.id.rv_notification)
        // the messenger and the calls row, both chosen when the main screen first opened
        waitFor { list.childCount == 2 }
        val box = list.children.first { it.findViewById<TextView>(R.id.app_package).text == telegram }
            .findViewById<CheckBox>(R.id.check_box_selected)
        // Checked from the start, before any click.
        assertTrue(box.isChecked)
        // Unchecks the messenger.
        box.performClick()
        screen<NotificationFragment>().findViewById<View>(R.id.btn_done).performClick()
        idle()
        // Only the calls row's "call_group" stays in the stored JSON list.
        assertEquals(listOf("call_group"), Gson().fromJson(prefs.mSettings.getString("settings_notification_packages", null), List::class.java))
    }

    @Test
    fun deleteDataEmptiesTheDatabaseAndReturnsToTheEmptyScreen() {
        // One day measure is stored so the delete has data to clear.
        start { db.dayMeasuresDAO().findOrCreateTodayMeasure() }
        settingsRow(R.string.delete_all_data).performClick()
        waitFor { nav.currentDestination?.id == R.id.dialogDelete_from_device }
        screen<DialogDeleteFromDevice>().findViewById<View>(R.id.btn_delete).performClick()
        // The delete finishes the activity.
        waitFor { activity.isFinishing }
        // Both the devices and the day measures are gone.
        assertEquals(0, runBlocking { db.devicesDao().getAll().size + db.dayMeasuresDAO().getAll().size })
        // Launching the activity it started leads, with no device stored, to the empty screen.
        launch(shadowOf(activity).nextStartedActivity)
        waitFor { nav.currentDestination?.id == R.id.emptyFragment }
    }

    /** Answers the app's permission request for [permission] as Android's dialog does when the user allows: it grants what the manifest requests. */
    private fun allowInThePermissionDialog(permission: String) {
        // Waits for a request that includes the permission.
        waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(permission) == true }
        val request = shadowOf(activity).lastRequestedPermission
        // Only the permissions declared in the manifest are granted; the rest are answered as
        // denied.
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*request.requestedPermissions.filter { it in declared }.toTypedArray())
        // The result is handed to the activity as the system would after the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            request.requestedPermissions.map { if (it in declared) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
    }

    @Test
    fun detachAllowedInThePermissionDialogForgetsTheBandAndDisconnects() {
        start()
        settingsRow(R.string.detach_device).performClick()
        // Detaching asks for BLUETOOTH_SCAN first.
        allowInThePermissionDialog(Manifest.permission.BLUETOOTH_SCAN)
        waitFor { nav.currentDestination?.id == R.id.emptyFragment }
        waitFor { runBlocking { ConnectionRepository.isConnected().first() } == false }
        assertEquals(0, runBlocking { db.devicesDao().getAll().size })
    }

    @Test
    fun aDoNotDisturbScheduleSetInItsDialogIsStoredAndShownInItsRow() {
        start(connect = false)
        // Clicking the switch while it is off opens the schedule dialog.
        settingsRow(R.string.not_disturb).findViewById<View>(R.id.switch_box).performClick()
        waitFor { nav.currentDestination?.id == R.id.notDisturbDialog }
        val dialog = screen<DialogNotDisturb>()
        dialog.findViewById<TimePicker>(R.id.tp_start_time).apply { hour = 22; minute = 30 }
        dialog.findViewById<TimePicker>(R.id.tp_end_time).apply { hour = 7; minute = 5 }
        dialog.findViewById<View>(R.id.btn_done).performClick()
        waitFor { nav.currentDestination?.id == R.id.settingsFragment }
        // Stored as on, from 22:30 to 7:05.
        assertEquals(NotDisturbState(true, 22, 30, 7, 5),
            Gson().fromJson(prefs.mSettings.getString("settings_do_not_disturb", null), NotDisturbState::class.java))
        // The row shows the span as "С 22:30 до 7:05", with the end hour not padded.
        waitFor { row(R.string.not_disturb).findViewById<TextView>(R.id.tv_switch_option).text == "С 22:30 до 7:05" }
        assertTrue(row(R.string.not_disturb).findViewById<SwitchCompat>(R.id.switch_box).isChecked)
    }
}
