/*
 * Scans for BLE bands, keeps one GATT connection per MAC address, and runs notify, read, write and
 * MTU requests on it. scan fills a MAC-to-device map that connect reuses, and each device is
 * paired with the first configured Profile whose name it contains. Every public request goes
 * through connection(), which passes on only a connected Connection, and then enqueues an Op. The
 * Connection starts one Op at a time and ends it from the matching GATT callback or from a
 * timeout. Call init and set the retry, timeout, profile and scan-rule settings before a scan or
 * connect reads them.
 */
package fastble

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import fastble.bluetooth.SplitWriter
import fastble.callback.BleGattCallback
import fastble.callback.BleMtuChangedCallback
import fastble.callback.BleNotifyCallback
import fastble.callback.BleReadCallback
import fastble.callback.BleScanCallback
import fastble.callback.BleWriteCallback
import fastble.data.BleDevice
import fastble.exception.BleException
import fastble.exception.OtherException
import fastble.exception.TimeoutException
import fastble.scan.BleScanRuleConfig
import fastble.sdkprofiles.Profile
import fastble.utils.BleLog
import java.util.UUID

/**
 * The BLE engine on Android's own API. Everything runs on the main looper: GATT callbacks are
 * posted there, and each connection runs one GATT operation at a time from its queue.
 */
class BleManager private constructor() {

    /**
     * Set by init. Every adapter lookup and connectGatt reads it, so using the manager before init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts extra attempts after the first one. With 2, a band that keeps failing gets three
     * attempts before onConnectFail.
     */
    private var reConnectCount = 0
    private var reConnectInterval = 0L
    private var connectOverTime = 10_000L
    private var profiles: List<Profile> = emptyList()
    private var scanRule = BleScanRuleConfig.Builder().build()
    /**
     * Non-null only while a scan runs. Invoking it ends that scan and reports its results.
     */
    private var stopScan: (() -> Unit)? = null
    /**
     * Kept across scans so connect can reuse a scanned device and its profile instead of matching
     * the name again.
     */
    private val scanned = HashMap<String, BleDevice>()
    /**
     * Holds at most one Connection per MAC. connect closes and replaces any earlier one.
     */
    private val connections = HashMap<String, Connection>()

    /**
     * Looked up on every access, so a missing or disabled adapter is seen at the time of the call.
     */
    private val adapter: BluetoothAdapter?
        get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    fun init(app: Application) {
        this.app = app
    }

    fun setReConnectCount(count: Int, intervalMillis: Long): BleManager = apply {
        reConnectCount = count
        reConnectInterval = intervalMillis
    }

    fun setConnectOverTime(millis: Long): BleManager = apply { connectOverTime = millis }

    fun initProfiles(profiles: List<Profile>) {
        this.profiles = profiles
    }

    fun initScanRule(config: BleScanRuleConfig) {
        scanRule = config
    }

    /** The first profile whose non-blank name or productionName the device name contains, as in HelperProfiles. */
    private fun deviceOf(mac: String, name: String?) = BleDevice(mac, name, profiles.find { profile ->
        name != null && listOf(profile.name, profile.productionName).any { it.isNotEmpty() && name.contains(it) }
    })

    /** Reports every device whose name passes the scan rule, and the whole list after SCAN_TIME. */
    fun scan(callback: BleScanCallback) {
        // Ends any running scan first, so its callback gets onScanFinished before the new scan
        // starts.
        cancelScan()
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        if (scanner == null) {
            callback.onScanStarted(false)
            return
        }
        val found = ArrayList<BleDevice>()
        val scanCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                val name = result.scanRecord?.deviceName ?: result.device.name ?: return
                val names = scanRule.deviceNames
                // An empty name list lets every name through. Otherwise a fuzzy rule matches by
                // substring and a strict rule by equality.
                if (names.isNotEmpty() && names.none { if (scanRule.isFuzzy) name.contains(it) else name == it }) return
                val device = deviceOf(result.device.address, name)
                // Devices without a matching profile are never reported. A device already in found
                // is skipped by BleDevice equality, so repeated advertisements are reported once.
                if (device.profile == null || device in found) return
                scanned[device.mac] = device
                found += device
                callback.onScanning(device)
            }

            override fun onScanFailed(errorCode: Int) {
                BleLog.w("scan failed: $errorCode")
                // A failed scan still ends through stopScan, so onScanFinished receives whatever
                // was found.
                cancelScan()
            }
        }
        val finish = Runnable { cancelScan() }
        // Clears itself before anything else, so a second cancelScan (from the timer, onScanFailed
        // or a new scan) does nothing.
        stopScan = {
            stopScan = null
            handler.removeCallbacks(finish)
            if (adapter?.isEnabled == true) scanner.stopScan(scanCallback)
            callback.onScanFinished(found)
        }
        callback.onScanStarted(true)
        scanner.startScan(scanCallback)
        // The timer ends the scan after SCAN_TIME. stopScan removes the timer when the scan ends
        // earlier.
        handler.postDelayed(finish, SCAN_TIME)
    }

    fun cancelScan() {
        stopScan?.invoke()
    }

    /** Connects by MAC alone: the device (and its profile) comes from the last scan or the adapter's name. */
    fun connect(mac: String, callback: BleGattCallback) {
        val remote = adapter?.takeIf { it.isEnabled }?.getRemoteDevice(mac)
        val device = scanned[mac] ?: deviceOf(mac, remote?.name)
        // A new connect to the same MAC closes the old connection. Its close leaves the map entry
        // alone unless it still points at that connection.
        connections.remove(mac)?.close()
        // Without a profile nothing is connected. A device missing from the last scan, whose
        // adapter name matches no profile, fails here with "Unknown device".
        if (remote == null || device.profile == null) {
            callback.onConnectFail(device, OtherException(if (remote == null) "Bluetooth is off" else "Unknown device"))
            return
        }
        callback.onStartConnect(device)
        // Registered before start, so the connection's identity checks (connections[mac] === this)
        // hold from its first callback.
        Connection(device, remote, callback).also { connections[mac] = it }.start()
    }

    fun disconnectAllDevice() {
        // Copied first because a disconnect can close its connection and remove the entry while
        // the map is being iterated.
        connections.values.toList().forEach { it.disconnect() }
    }

    /** On success hands back the characteristic UUID as given, which FastBle.getBleMessage looks up. */
    fun notify(device: BleDevice?, serviceUuid: String, notifyUuid: String?, callback: BleNotifyCallback) {
        val mac = device?.mac.orEmpty()
        connection(device, { callback.onNotifyFailure(mac, it) }) { c ->
            c.enqueue({ callback.onNotifyFailure(mac, it) }, { status, _ ->
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onNotifySuccess(notifyUuid)
                else callback.onNotifyFailure(mac, OtherException("descriptor write status $status"))
            }) { gatt ->
                val ch = characteristic(gatt, serviceUuid, notifyUuid)
                // The op fails to start if the characteristic lacks the descriptor written below,
                // or if notifications can't be switched on locally.
                val cccd = ch?.getDescriptor(CCCD)
                if (cccd == null || !gatt.setCharacteristicNotification(ch, true)) return@enqueue false
                // Registered before the descriptor write, so notifications that arrive right after
                // it reach this callback.
                c.notifyCallbacks[ch.uuid] = callback
                cccd.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                // The boolean result tells the queue whether the write was accepted.
                // onDescriptorWrite completes the op.
                gatt.writeDescriptor(cccd)
            }
        }
    }

    fun read(device: BleDevice?, serviceUuid: String, readUuid: String, callback: BleReadCallback) {
        connection(device, callback::onReadFailure) { c ->
            c.enqueue(callback::onReadFailure, { status, value ->
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onReadSuccess(value ?: ByteArray(0))
                else callback.onReadFailure(OtherException("read status $status"))
            }) { gatt ->
                val ch = characteristic(gatt, serviceUuid, readUuid)
                // A missing characteristic or a refused read ends the op at once with a failure.
                // Otherwise onCharacteristicRead supplies the status and value.
                ch != null && gatt.readCharacteristic(ch)
            }
        }
    }

    /** Sends data in packets of the connection's MTU less 3, one GATT write at a time. */
    fun write(device: BleDevice?, serviceUuid: String, writeUuid: String, data: ByteArray, callback: BleWriteCallback) {
        // Empty data fails at once, before the connection is checked.
        if (data.isEmpty()) return callback.onWriteFailure(OtherException("data is empty"))
        connection(device, callback::onWriteFailure) { c ->
            val packets = SplitWriter.splitByte(data, c.mtu - 3).toList()
            // Shared by every packet's callbacks. The caller hears of a failure once, and packets
            // still queued after it refuse to start.
            var failed = false
            // Each packet is its own op. Three packets, for example, report onWriteSuccess(1, 3),
            // (2, 3) and (3, 3).
            packets.forEachIndexed { i, packet ->
                val fail = { e: BleException -> if (!failed) callback.onWriteFailure(e); failed = true }
                c.enqueue(fail, { status, _ ->
                    if (status == BluetoothGatt.GATT_SUCCESS) callback.onWriteSuccess(i + 1, packets.size, packet)
                    else fail(OtherException("write status $status"))
                }) { gatt ->
                    if (failed) return@enqueue false
                    val ch = characteristic(gatt, serviceUuid, writeUuid) ?: return@enqueue false
                    ch.value = packet
                    gatt.writeCharacteristic(ch)
                }
            }
        }
    }

    fun setMtu(device: BleDevice?, mtu: Int, callback: BleMtuChangedCallback) {
        // On success it reports the MTU that onMtuChanged stored, which may differ from the one
        // requested.
        connection(device, callback::onSetMTUFailure) { c ->
            c.enqueue(callback::onSetMTUFailure, { status, _ ->
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onMtuChanged(c.mtu)
                else callback.onSetMTUFailure(OtherException("mtu status $status"))
            }) { gatt -> gatt.requestMtu(mtu) }
        }
    }

    private fun connection(device: BleDevice?, fail: (BleException) -> Unit, block: (Connection) -> Unit) {
        // An entry that has not yet discovered services counts as not connected.
        val c = connections[device?.mac]?.takeIf { it.connected }
        if (c == null) fail(OtherException("This device is not connected!")) else block(c)
    }

    /**
     * UUID.fromString throws on a malformed or null string. runCatching turns that into null, so
     * the op fails to start instead of throwing.
     */
    private fun characteristic(gatt: BluetoothGatt, service: String, characteristic: String?): BluetoothGattCharacteristic? =
        runCatching { gatt.getService(UUID.fromString(service))?.getCharacteristic(UUID.fromString(characteristic)) }.getOrNull()

    /**
     * One queued GATT request. start issues it and returns whether the stack accepted it. done
     * gets the callback status and any read value. fail reports errors that end the op before a
     * status arrives.
     */
    private class Op(
        val start: (BluetoothGatt) -> Boolean,
        val fail: (BleException) -> Unit,
        val done: (Int, ByteArray?) -> Unit
    )

    /**
     * Also acts as the callback of its own BluetoothGatt. connected turns true only after service
     * discovery and false on a drop. queue and current hold the pending ops and the running op.
     */
    private inner class Connection(
        val device: BleDevice,
        val remote: BluetoothDevice,
        val callback: BleGattCallback
    ) : BluetoothGattCallback() {
        var gatt: BluetoothGatt? = null
        var connected = false
        // BLE's default ATT MTU, kept until an onMtuChanged succeeds.
        var mtu = 23
        val notifyCallbacks = HashMap<UUID, BleNotifyCallback>()
        private var retries = 0
        private var activeDisconnect = false
        private val queue = ArrayDeque<Op>()
        private var current: Op? = null
        // Fires if services aren't discovered within connectOverTime. It is handled like any other
        // connect failure, so it can lead to a retry.
        private val connectTimeout = Runnable { connectFailed(TimeoutException()) }
        // Fails the running op, if any, with a timeout and moves the queue on.
        private val opTimeout = Runnable { finish(null)?.fail?.invoke(TimeoutException()) }

        fun start() {
            handler.postDelayed(connectTimeout, connectOverTime)
            gatt = remote.connectGatt(app, false, this, BluetoothDevice.TRANSPORT_LE)
        }

        private fun connectFailed(e: BleException) {
            handler.removeCallbacks(connectTimeout)
            gatt?.close()
            gatt = null
            // A connection that was replaced or closed stops here, without retrying or reporting.
            if (connections[device.mac] !== this) return
            // retries counts the retries already made. With reConnectCount 2, the first and second
            // failures schedule a retry and the third reports onConnectFail. The delayed start
            // checks again that this is still the registered connection.
            if (retries++ < reConnectCount) {
                handler.postDelayed({ if (connections[device.mac] === this) start() }, reConnectInterval)
            } else {
                connections.remove(device.mac)
                callback.onConnectFail(device, e)
            }
        }

        fun disconnect() {
            // Marks the drop as requested, which onDisConnected then reports as isActive.
            activeDisconnect = true
            // A connected link closes later, from onConnectionStateChange. A pending one closes
            // now, and close itself reports nothing.
            if (connected) gatt?.disconnect() else close()
        }

        fun close() {
            handler.removeCallbacks(connectTimeout)
            handler.removeCallbacks(opTimeout)
            // The two-argument remove drops the entry only while it maps to this connection, so a
            // newer connection for the same MAC stays.
            connections.remove(device.mac, this)
            gatt?.close()
        }

        fun enqueue(fail: (BleException) -> Unit, done: (Int, ByteArray?) -> Unit, start: (BluetoothGatt) -> Boolean) {
            queue.addLast(Op(start, fail, done))
            // Starts the op at once only when nothing is running. Otherwise finish() picks it up
            // later.
            if (current == null) next()
        }

        private fun next() {
            val op = queue.removeFirstOrNull() ?: return
            val g = gatt
            // Each op taken while the link is down fails in turn, and the recursion drains the
            // whole queue.
            if (!connected || g == null) {
                op.fail(OtherException("This device is not connected!"))
                return next()
            }
            current = op
            // Armed before start, so an op whose GATT callback never arrives still ends.
            handler.postDelayed(opTimeout, OPERATE_TIME)
            // A request the stack refuses ends at once. finish runs before fail, so the queue is
            // already moving on.
            if (!op.start(g)) {
                finish(op)
                op.fail(OtherException("GATT operation could not start"))
            }
        }

        /** Ends the running op (if it is op, or any when null) and starts the next one afterwards. */
        private fun finish(op: Op?): Op? {
            // null matches whatever op is running. A specific op ends only if it is still the
            // current one.
            val running = current?.takeIf { op == null || it === op } ?: return null
            handler.removeCallbacks(opTimeout)
            current = null
            // Posted rather than called, so the ended op's done or fail callback runs before the
            // next op starts.
            handler.post { next() }
            return running
        }

        private fun complete(status: Int, value: ByteArray?) {
            finish(null)?.done?.invoke(status, value)
        }

        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            handler.post {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    // Success is reported only after discovery. A refused discovery counts as a
                    // connect failure.
                    if (!g.discoverServices()) connectFailed(OtherException("Service discovery failed"))
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop before discovery finishes counts as a failed attempt and can lead to
                    // a retry.
                    if (!connected) return@post connectFailed(OtherException("Gatt connection failed, status $status"))
                    connected = false
                    // The running op and every queued one fail, so their callers hear of the drop
                    finish(null)?.fail?.invoke(OtherException("This device is not connected!"))
                    // With connected now false, next() fails every queued op one after another.
                    next()
                    close()
                    callback.onDisConnected(activeDisconnect, device, g, status)
                }
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            handler.post {
                if (status != BluetoothGatt.GATT_SUCCESS) return@post connectFailed(OtherException("Service discovery status $status"))
                handler.removeCallbacks(connectTimeout)
                connected = true
                retries = 0
                callback.onConnectSuccess(device, g, status)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, ch: BluetoothGattCharacteristic) {
            // Copied on the callback thread because later notifications reuse the characteristic's
            // value field.
            val value = ch.value?.clone() ?: return
            handler.post { notifyCallbacks[ch.uuid]?.onCharacteristicChanged(value) }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(g: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
            // Copied for the same reason. When the characteristic holds no value, done receives
            // null, which read turns into an empty array.
            val value = ch.value?.clone()
            handler.post { complete(status, value) }
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, ch: BluetoothGattCharacteristic, status: Int) {
            handler.post { complete(status, null) }
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            handler.post { complete(status, null) }
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
            handler.post {
                // A failed MTU change keeps the old size.
                if (status == BluetoothGatt.GATT_SUCCESS) this.mtu = mtu
                complete(status, null)
            }
        }
    }

    companion object {
        private const val SCAN_TIME = 10_000L
        private const val OPERATE_TIME = 5_000L
        /**
         * The descriptor that notify writes with ENABLE_NOTIFICATION_VALUE.
         */
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * One eagerly created instance, shared by every caller, tests included.
         */
        private val instance = BleManager()

        @JvmStatic
        fun getInstance(): BleManager = instance
    }
}
