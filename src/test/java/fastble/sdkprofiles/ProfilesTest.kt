/*
 * Unit tests of the R1, R2 and W2 profiles, run without any connection. Each test calls the
 * profile directly and checks either the key bytes it builds or the EventBus events that
 * analyzeData posts. The registered subscriber collects those events in order.
 */
package fastble.sdkprofiles

import android.app.Application
import fastble.data.BleDevice
import fastble.event.TakePhotoEvent
import fastble.event.measure.MeasureBloodOxygenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Keys and band frames of the profiles that the band stand-in doesn't play (R1, R2, W2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfilesTest {
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    @Before
    fun setUp() = EventBus.getDefault().register(this)

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun r2BuildsItsUnitKey() {
        assertArrayEquals(byteArrayOf(0, 1, 1), R2Profile().getKeyForSetUnit())
    }

    @Test
    fun anEmptyR1NotificationOnlyTakesAPhoto() {
        val r1 = R1Profile()
        // The device wraps the same profile instance that parses the empty array.
        r1.analyzeData(BleDevice("C0:00:00:00:00:01", "R1", r1), byteArrayOf())
        assertEquals(listOf(TakePhotoEvent::class), events.map { it::class })
    }

    @Test
    fun w2SendsTheChosenLanguageAndRaiseToWakeState() {
        val w2 = W2Profile()
        // The chosen language appears as the key's last byte.
        assertEquals(3, w2.getKeyForSetBandLanguage(3).last().toInt())
        // Each raise-to-wake state, 1 and then 0, ends up as the last byte of its key.
        assertEquals(listOf(1, 0), listOf(1, 0).map { w2.getKeyForSetUpHandLightScreen(it).last().toInt() })
    }

    @Test
    fun w2OxygenHistoryPostsEveryTimedReading() {
        val w2 = W2Profile()
        // Called only for its effect on the profile. The key it returns is ignored.
        w2.getKeyForSetSyncDataHr(System.currentTimeMillis())
        // group 5, command 0x0E, 18.12.2026, two records: 08:30 97 %, 09:00 95 %
        val frame = ByteArray(29)
        // Writes each (index, value) pair into the zero-filled 29-byte frame. Every other byte
        // stays zero.
        listOf(0 to 0xDF, 4 to 0x05, 6 to 0x0E, 9 to 53, 10 to 146, 15 to 0x77, 16 to 0x88, 20 to 97, 23 to 0x7E, 24 to 0x90, 28 to 95)
            .forEach { (index, value) -> frame[index] = value.toByte() }
        w2.analyzeData(BleDevice("C0:00:00:00:00:02", "W2", w2), frame)
        // Expects two events in record order, each compared by day, month, hour, minute and
        // reading.
        assertEquals(
            listOf(listOf(18, 12, 8, 30, 97), listOf(18, 12, 9, 0, 95)),
            events.filterIsInstance<MeasureBloodOxygenEvent>().map { listOf(it.day, it.month, it.hour, it.min, it.bloodOxygen) }
        )
    }
}
