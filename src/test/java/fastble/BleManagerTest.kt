/*
 * Drives the BleManager singleton end to end under Robolectric, against BandStandIn bands
 * installed into the app's Bluetooth shadows, and checks the EventBus events that their frames
 * produce. This class is registered as a subscriber, so every posted event lands in events in
 * order. GATT callbacks and timers post to the main looper, so nothing happens until idle() or
 * idleFor runs them. For that reason connect() idles after connecting and again after subscribing.
 */
package fastble

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import fastble.callback.BleGattCallback
import fastble.callback.BleScanCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.event.BatteryEvent
import fastble.event.CurrentDataEvent
import fastble.event.FindPhoneEvent
import fastble.event.MusicControlEvent
import fastble.event.RealTime.RealTimeHeartRateEvent
import fastble.event.Single.SingleBloodPressureEvent
import fastble.event.SyncEvent
import fastble.event.TakePhotoEvent
import fastble.exception.BleException
import fastble.exception.TimeoutException
import fastble.sdkprofiles.R5Profile
import fastble.sdkprofiles.W5Profile
import io.dalnovex.braceletone.band.BandStandIn
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = BleManager.getInstance()
    private val events = mutableListOf<Any>()
    private val r5 = BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "MS R5").apply {
        battery = 77; steps = 4321; heartRate = 72; systolic = 121; diastolic = 79
    }
    private val w5 = BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:15", "NK12").apply {
        battery = 64; steps = 70000; heartRate = 68; systolic = 118; diastolic = 76
    }

    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    @Before
    fun setUp() {
        FastBle.init(app)
        r5.install(app)
        w5.install(app)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        manager.disconnectAllDevice()
        // The manager's connections outlive each test, so their disconnect handling runs here
        // before the next test starts.
        idle()
    }

    /**
     * Runs the main-looper tasks that are due now without moving the clock, so delayed timeouts
     * don't fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The default no-op lambdas let each test hook only the outcome it checks.
     */
    private fun gattCallback(onSuccess: (BleDevice) -> Unit = {}, onFail: (BleException) -> Unit = {}, onGatt: (BluetoothGatt) -> Unit = {}) = object : BleGattCallback() {
        override fun onStartConnect(bleDevice: BleDevice) {}
        override fun onConnectFail(bleDevice: BleDevice, exception: BleException) = onFail(exception)
        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) = onSuccess(bleDevice).also { onGatt(gatt) }
        override fun onDisConnected(isActive: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {}
    }

    private fun writeCallback(onSuccess: () -> Unit = {}) = object : BleWriteCallback() {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) = onSuccess()
        // Any write failure fails the test at the point where it happens.
        override fun onWriteFailure(exception: BleException) = throw AssertionError(exception.description)
    }

    /** Connects by MAC and subscribes the band's notifications through FastBle.getBleMessage, as the app does. */
    private fun connect(mac: String): BleDevice {
        var device: BleDevice? = null
        // device stays null if connecting fails, and the !! below then fails the test.
        manager.connect(mac, gattCallback(onSuccess = { device = it }))
        idle()
        var subscribed = false
        FastBle.getBleMessage(device!!, object : OnBleAnalyzeDataBizCallBack {
            override fun onNotifySuccess() {
                subscribed = true
            }

            override fun onNotifyFailure(mac: String, exception: BleException?) = throw AssertionError(exception?.description)
        })
        idle()
        assertTrue(subscribed)
        return device!!
    }

    @Test
    fun scanFindsTheBandsAndPicksTheirProfiles() {
        // A third band. The expected map holds only r5 and w5, so the scan must leave this one
        // out.
        BandStandIn(BandStandIn.Model.W5, "C0:00:00:00:00:25", "Other band").install(app)
        val found = mutableListOf<BleDevice>()
        var finished: List<BleDevice>? = null
        manager.scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) = assertTrue(success)
            override fun onScanning(result: BleDevice) {
                found += result
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                finished = scanResultList
            }
        })
        // Runs past SCAN_TIME, so the scan's own timer ends it and onScanFinished runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(mapOf(r5.mac to R5Profile::class, w5.mac to W5Profile::class), found.associate { it.mac to it.profile::class })
        // The finished list must equal what onScanning reported, in the same order.
        assertEquals(found, finished)
    }

    @Test
    fun connectSubscribesAndRunsTheAfterConnectChain() {
        val device = connect(w5.mac)
        // The band itself must have seen the notification subscription.
        assertTrue(w5.subscribed)
        device.afterFirstConnect()
        idle()
        assertEquals(64, events.filterIsInstance<BatteryEvent>().single().battery)
        assertEquals(70000, events.filterIsInstance<CurrentDataEvent>().single().step)
        // language, then time
        assertEquals(listOf(0x1B, 0x31), w5.written.map { it[4].toInt() })
        assertEquals(SyncEvent(null), events.last { it is SyncEvent })
    }

    @Test
    fun stepsSyncEndsInTheDayTotalAndAnEmptyKeySendsNothing() {
        val device = connect(r5.mac)
        BleOrderBiz.setSyncDataHr(System.currentTimeMillis(), device, writeCallback())
        idle()
        assertEquals(4321, events.filterIsInstance<CurrentDataEvent>().single().step)
        // Only frames whose first byte is 0xF4 are compared, by their second byte. This checks the
        // order of those commands, not just their count.
        assertEquals(listOf(0, 1, 2, 7), r5.written.filter { it[0] == 0xF4.toByte() }.map { it[1].toInt() })
        // R5 has no key for a single pulse measurement: success without a write
        var succeeded = false
        val writes = r5.written.size
        BleOrderBiz.setOnceOrRealTimeMeasure(10, 1, device, writeCallback { succeeded = true })
        idle()
        assertTrue(succeeded)
        assertEquals(writes, r5.written.size)
    }

    @Test
    fun pulseAndPressureMeasurementsEndInTheirEvents() {
        val device = connect(w5.mac)
        // Both requests are queued before idling, so the connection runs them one after the other
        // and each event must appear exactly once.
        BleOrderBiz.setOnceOrRealTimeMeasure(10, 1, device, writeCallback())
        BleOrderBiz.setOnceOrRealTimeMeasure(33, 1, device, writeCallback())
        idle()
        assertEquals(68, events.filterIsInstance<RealTimeHeartRateEvent>().single().heartRate)
        val pressure = events.filterIsInstance<SingleBloodPressureEvent>().single()
        assertEquals(listOf(118, 76), listOf(pressure.systolicPressure, pressure.diastolicPressure))
    }

    @Test
    fun bandSideFramesPostTheirEvents() {
        connect(r5.mac)
        r5.findPhone()
        r5.music("next")
        r5.takePhoto()
        idle()
        assertEquals(listOf(FindPhoneEvent::class, MusicControlEvent::class, TakePhotoEvent::class), events.map { it::class })
        assertEquals("next", (events[1] as MusicControlEvent).event)
    }

    @Test
    fun aDroppedConnectionFailsTheRunningAndQueuedWrites() {
        // Captured from onConnectSuccess to reach the shadow's callback, which is the manager's
        // Connection.
        var gatt: BluetoothGatt? = null
        var device: BleDevice? = null
        manager.connect(r5.mac, gattCallback(onSuccess = { device = it }, onGatt = { gatt = it }))
        idle()
        // each write hears of its end once: the first was sent, the second still queued when the band dropped
        val answers = mutableListOf<String>()
        repeat(2) { n ->
            BleOrderBiz.addUUIDSAndSend(device, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    answers += "$n sent"
                }

                override fun onWriteFailure(exception: BleException) {
                    answers += "$n failed"
                }
            }, byteArrayOf(0x0A, 0x01))
        }
        // Delivers a drop the way the stack would. The manager posts it and handles it during
        // idle().
        shadowOf(gatt!!).gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
        idle()
        assertEquals(listOf("0 sent", "1 failed"), answers)
    }

    @Test
    fun failedConnectReportsBleException() {
        val mac = "C0:00:00:00:00:99"
        // a band that is named but never answers
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(mac)).setName("MS silent")
        var failure: BleException? = null
        manager.connect(mac, gattCallback(onFail = { failure = it }))
        // Gives the 10 s connect timeout and any configured reconnect attempts time to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue(failure is TimeoutException)
    }
}
