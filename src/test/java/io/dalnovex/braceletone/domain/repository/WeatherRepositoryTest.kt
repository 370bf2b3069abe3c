package io.dalnovex.braceletone.domain.repository

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.os.Looper
import fastble.BleManager
import fastble.callback.BleGattCallback
import fastble.callback.BleNotifyCallback
import fastble.data.BleDevice
import fastble.exception.BleException
import fastble.sdkprofiles.R5Profile
import io.dalnovex.braceletone.band.BandStandIn
import io.dalnovex.braceletone.di.RemoteModule
import io.dalnovex.braceletone.helpers.SharedPreferencesServicer
import io.dalnovex.braceletone.weather.WeatherServer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeatherRepositoryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply {
        // The canned answer is keyed by the coordinates joined with a comma, so updateLocation
        // must be called with exactly 55.75 and 37.62.
        dispatcher = WeatherServer().apply { weather["55.75,37.62"] = WeatherServer.Fact(23, "bkn_d", "cloudy") }
    }

    @After
    fun tearDown() {
        BleManager.getInstance().disconnectAllDevice()
        server.shutdown()
    }

    /**
     * Runs every task queued on the paused main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Connects the stand-in band and subscribes its notifications, as ConnectionRepository does through FastBle. */
    private fun connectBand(band: BandStandIn): BleDevice {
        val manager = BleManager.getInstance()
        manager.init(app)
        manager.initProfiles(listOf(R5Profile()))
        band.install(app)
        var device: BleDevice? = null
        manager.connect(band.mac, object : BleGattCallback() {
            override fun onStartConnect(bleDevice: BleDevice) {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {}
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                device = bleDevice
            }
            override fun onDisConnected(isActive: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {}
        })
        // device is filled in by the connect callback, which has run once the looper is idle, so
        // the !! below depends on this step.
        idle()
        // The profile lists exactly one notify characteristic, and single() fails otherwise; it is
        // split into its service and characteristic UUIDs.
        val (service, characteristic) = device!!.profile.uartNotifyCharacteristicUUID.single()
        manager.notify(device, service.toString(), characteristic.toString(), object : BleNotifyCallback() {
            override fun onNotifySuccess(notifyUuid: String) {}
            override fun onNotifyFailure(mac: String, exception: BleException) {}
            // Each notification from the band goes to the profile's analyzeData, the same path
            // ConnectionRepository uses.
            override fun onCharacteristicChanged(data: ByteArray) = device!!.profile.analyzeData(device!!, data)
        })
        idle()
        return device!!
    }

    @Test
    fun weatherForThePlaceReachesTheBand() {
        val band = BandStandIn(BandStandIn.Model.R5, "C0:00:00:00:00:05", "MS R5")
        val commands = CommandRepository(MeasurementNotificationRepository(), SharedPreferencesServicer(app), app)
        commands.setupDevice(connectBand(band))
        System.setProperty("weather.api.url", server.url("/v2/").toString())
        val api = RemoteModule().run { providesJsonHolder(providesRetrofit(providesWeatherOkHttpClient())) }
        // The update runs on the IO dispatcher while the loop below keeps advancing the main
        // looper in 200 ms steps, with 50 ms real sleeps, until the job ends.
        val job = GlobalScope.launch(Dispatchers.IO) { WeatherRepository(api, commands).updateLocation(55.75, 37.62) }
        while (job.isActive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)).also { Thread.sleep(50) }
        idle()
        // Exactly one recorded frame must start with 0xF1 followed by 4; single() fails on none or
        // on several.
        val frame = band.written.single { it[0] == 0xF1.toByte() && it[1] == 4.toByte() }
        // Byte 12 equals the 23 the server reports for the place, and byte 11 is 0.
        assertEquals(listOf(0, 23), listOf(frame[11].toInt(), frame[12].toInt()))
    }
}
