// Stand-in for the R5 and W5 bracelets (Bluetooth LE devices), played on Robolectric's Bluetooth shadows.
package io.dalnovex.braceletone.band

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * Advertises [name] and [mac] to the LE scanner; when the app connects, serves the band's GATT table and answers
 * the app's writes with the notifications the band sends, built from the values set here.
 */
class BandStandIn(val model: Model, val mac: String, val name: String) {

    enum class Model { R5, W5 }

    var battery = 0
    var steps = 0
    var distanceMeters = 0
    var kcal = 0
    var heartRate = 0
    var systolic = 0
    var diastolic = 0
    var oxygen = 0

    /** W5 sleep as (type, hour, minute) of each segment's start. */
    var sleep = listOf<Triple<Int, Int, Int>>()

    /** Every frame the app wrote, in order. */
    val written = mutableListOf<ByteArray>()

    private val main = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private val cccd = BluetoothGattDescriptor(CCCD, PERMISSION_READ or PERMISSION_WRITE)
    private val notifyChar = BluetoothGattCharacteristic(uuid(if (model == Model.R5) "cc04" else "fee3"), PROPERTY_NOTIFY, PERMISSION_READ)
        .apply { addDescriptor(cccd) }

    val subscribed get() = cccd.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true

    fun install(context: Context) {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { connected(it) }
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -60, 0))
    }

    private fun connected(gatt: BluetoothGatt) {
        this.gatt = gatt
        services().forEach { shadowOf(gatt).addDiscoverableService(it) }
        shadowOf(gatt).allowCharacteristicNotification(notifyChar)
        main.post { shadowOf(gatt).notifyConnection(mac) }
    }

    private fun services(): List<BluetoothGattService> = if (model == Model.R5) listOf(
        service("cc00", writable("cc06"), notifyChar, readable("cc03") { byteArrayOf(battery.toByte()) })
    ) else listOf(
        service("feea", writable("fee2"), notifyChar, readable("fee1") { le3(steps) + le3(distanceMeters) + le3(kcal) }),
        service("180f", readable("2a19") { byteArrayOf(battery.toByte()) })
    )

    private fun service(id: String, vararg chars: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid(id), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { chars.forEach { addCharacteristic(it) } }

    /** A read characteristic whose value is computed when the app reads it. */
    private fun readable(id: String, value: () -> ByteArray) = object : BluetoothGattCharacteristic(uuid(id), PROPERTY_READ, PERMISSION_READ) {
        override fun getValue(): ByteArray = value()
    }

    /** A write characteristic that hears each value the app writes and answers on the next looper turn. */
    private fun writable(id: String) = object : BluetoothGattCharacteristic(uuid(id), PROPERTY_WRITE, PERMISSION_WRITE) {
        override fun setValue(value: ByteArray?): Boolean = super.setValue(value).also {
            if (value != null) {
                written += value
                main.post { answer(value.map { it.toInt() and 0xFF }) }
            }
        }
    }

    private fun answer(w: List<Int>) {
        if (model == Model.R5) when {
            w[0] == 0xF4 && w[1] == 0x00 -> send(0xF4, 0x01)
            w[0] == 0xF4 && w[1] == 0x01 -> send(0xF4, 0x02, 0, 0, 0)
            w[0] == 0xF4 && w[1] == 0x02 -> send(0xF4, 0x03, 0, 0, 0, steps and 0xFF, steps shr 8 and 0xFF)
            w[0] == 0x0A && w[1] == 0x01 -> {
                send(0x20, 0, 0, 0, 0, 0, 0, 0, 0, 0, heartRate)
                send(0xF3, 0x14, diastolic, systolic)
            }
        } else if (w[0] == 0xFE && w.size > 4) when (w[4]) {
            0x32 -> send(0xFE, 0xEA, 0x10, 5 + sleep.size * 3, 0x32, *sleep.flatMap { it.toList() }.toIntArray())
            0x6D -> if (w[5] == 0) send(0xFE, 0xEA, 0x10, 6, 0x6D, heartRate)
            0x6B -> if (w[5] == 0) send(0xFE, 0xEA, 0x10, 6, 0x6B, oxygen)
            0x69 -> if (w[5] == 0) send(0xFE, 0xEA, 0x10, 8, 0x69, 0, diastolic, systolic)
        }
    }

    /** The band asks the phone to ring (R5 only). */
    fun findPhone() = send(0xF3, 0x18)

    /** A music key: "play or pause", "previous" or "next". */
    fun music(key: String) {
        val code = listOf("play or pause", "previous", "next").indexOf(key)
        if (model == Model.R5) send(0xF5, code + 1) else send(0xFE, 0xEA, 0x10, 6, 0x67, listOf(6, 1, 2)[code])
    }

    fun takePhoto() = if (model == Model.R5) send(0x08) else send(0xFE, 0xEA, 0x10, 5, 0x66)

    /** Notifies a frame if the app subscribed; R5 frames are always 20 bytes. */
    private fun send(vararg frame: Int) {
        val g = gatt ?: return
        if (!subscribed) return
        val bytes = ByteArray(if (model == Model.R5) 20 else frame.size).also { frame.forEachIndexed { i, b -> it[i] = b.toByte() } }
        notifyChar.value = bytes
        shadowOf(g).gattCallback.onCharacteristicChanged(g, notifyChar, bytes)
    }

    private fun le3(v: Int) = byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte())

    companion object {
        private val CCCD = uuid("2902")

        private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
    }
}
