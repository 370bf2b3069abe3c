package io.dalnovex.braceletone

import android.app.Notification
import android.os.Looper
import android.os.Process
import android.os.Vibrator
import android.os.VibratorManager
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import fastble.BleManager
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.data.AppDatabase
import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.repository.ConnectionRepository
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/** The background service: it connects the stored band, relays chosen apps' notifications and stores what the band sends. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceJTest {
    private val app: BraceletApp = ApplicationProvider.getApplicationContext()
    private val band = BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "MS R5")
    private lateinit var service: ServiceController<NotificationServiceJ>

    /**
     * A longer local poll than the shared waitFor: up to 300 rounds of 50 ms real sleep and 20 ms
     * of looper time, which leaves more real time for the BLE connection.
     */
    private fun waitFor(loops: Int = 300, condition: () -> Boolean): Boolean {
        repeat(loops) {
            if (condition()) return true
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return condition()
    }

    /**
     * Reads the latest value of the connection flow; a null or false value both count as not
     * connected.
     */
    private fun connected() = runBlocking { ConnectionRepository.isConnected().first() } == true

    @Before
    fun startWithAStoredBand() {
        runBlocking { AppDatabase.buildDataSource(app).devicesDao().insert(listOf(DeviceModel(name = band.name, mac = band.mac))) }
        // Only this package is on the chosen list, so a notification from any other package is
        // expected to be dropped.
        SharedPreferencesServicer(app).setSp("settings_notification_packages", listOf("org.telegram.messenger"))
        band.install(app)
        service = Robolectric.buildService(NotificationServiceJ::class.java).create()
        assertTrue(waitFor { connected() })
    }

    @After
    fun tearDown() {
        // The service is destroyed before all devices are disconnected, and the test then waits
        // for the flow to report the disconnect before it resets the bus.
        service.destroy()
        BleManager.getInstance().disconnectAllDevice()
        waitFor { !connected() }
        resetEventBus()
    }

    /**
     * Wraps the text in a StatusBarNotification with id 7 for this process's uid and user, then
     * hands it directly to the service.
     */
    private fun post(pkg: String, text: String) = service.get().onNotificationPosted(
        StatusBarNotification(pkg, pkg, 7, null, Process.myUid(), 0, 0,
            Notification.Builder(app, "c").setContentText(text).build(), Process.myUserHandle(), 0)
    )

    private fun messages() = band.written.filter { it[0] == 0xF2.toByte() }

    @Test
    fun aNotificationFromAChosenAppReachesTheBandAndOneFromAnotherAppDoesNot() {
        post("com.other.app", "Реклама")
        post("org.telegram.messenger", "Привет")
        assertTrue(waitFor { messages().isNotEmpty() })
        // single() fails if the other app's notification also produced a frame, so this checks
        // both halves of the test.
        val frame = messages().single()
        // take(4).drop(1) keeps bytes 1 to 3 of the frame.
        assertEquals(listOf(0x10, 6, 0), frame.take(4).drop(1).map { it.toInt() })
    }

    @Test
    fun aNotificationWithinDoNotDisturbIsNotRelayed() {
        // A window from 00:00 to 23:59 covers almost the whole day, so the notification falls
        // inside it.
        service.get().commandManager.setNotDisturbState(NotDisturbState(status = true, startHour = 0, startMinute = 0, endHour = 23, endMinute = 59))
        post("org.telegram.messenger", "Привет")
        // The condition never holds, so this just spends 20 rounds letting any relay happen before
        // checking that nothing was written.
        waitFor(20) { false }
        assertTrue(messages().isEmpty())
    }

    @Test
    fun theBandsFindPhoneRingsThePhone() {
        // Every media source reports a 1000 ms duration with no preparation delay, so the shadow
        // MediaPlayer can prepare the ringtone.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        band.findPhone()
        val vibrator: Vibrator = app.getSystemService(VibratorManager::class.java)!!.defaultVibrator
        assertTrue(waitFor { shadowOf(vibrator).isVibrating })
    }
}
