/*
 * Keeps one app-wide Bluetooth LE connection to a bracelet and exposes its state as flows. A
 * connect call hands the shared GATT callback to BleManager; on success the callback subscribes to
 * notifications through FastBle, and only after the first notification success does it run the
 * device's post-connect routine and report connected. Every state change is emitted from a
 * coroutine on a scope built from the current connectionJob, which each new connect attempt
 * cancels and replaces.
 */
package io.dalnovex.braceletone.domain.repository

import android.bluetooth.BluetoothGatt
import android.util.Log
import fastble.BleManager
import fastble.FastBle
import fastble.OnBleAnalyzeDataBizCallBack
import fastble.callback.BleGattCallback
import fastble.data.BleDevice
import fastble.exception.BleException
import io.dalnovex.braceletone.helpers.TAG
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

object ConnectionRepository {
    const val RECONNECTION_TRIES = 5

    /**
     * The three flows start as null, meaning nothing has been reported yet, as opposed to an
     * explicit false.
     */
    private val _isConnected = MutableStateFlow<Boolean?>(null)
    private val _isConnecting = MutableStateFlow<Boolean?>(null)
    private val _error = MutableStateFlow<String?>(null)
    private var bleDevice: BleDevice? = null

    /**
     * Cancelling this job stops every coroutine launched through getConnectionScope, so unfinished
     * emissions from an earlier attempt cannot overwrite a new one.
     */
    private var connectionJob: CompletableJob = Job()

    /**
     * Chooses between afterFirstConnect and afterNotFirstConnect once notifications are working;
     * reconnect clears it and nothing sets it back to true.
     */
    private var isFirstConnect = true
    private var triesToSubscribeOnNotification = 0
    /**
     * Set when the post-connect routine starts so that repeated notify successes on one connection
     * run it only once.
     */
    private val afterConnectStarted = AtomicBoolean(false)

    fun isConnected() = _isConnected
        .distinctUntilChanged { old, new -> old == new }
    fun isConnecting() = _isConnecting
        .distinctUntilChanged { old, new -> old == new }
    fun getError() = _error
        .distinctUntilChanged { old, new -> old == new }
    fun getBleDevice() = bleDevice
    /**
     * A new scope is built on each call around whatever job is current; with no dispatcher given,
     * launches run on Dispatchers.Default.
     */
    private fun getConnectionScope() = CoroutineScope(connectionJob)


    /**
     * Returns at once while an attempt is in progress; otherwise it replaces the job before
     * connecting so coroutines from a previous attempt are dropped.
     */
    fun firstConnect(bleDevice: BleDevice) {
        if (_isConnecting.value == true) return
        connectionJob.cancel()
        connectionJob = Job()
        this.bleDevice = bleDevice
        BleManager.getInstance().connect(bleDevice.mac, callback)

    }


    private val callback = object : BleGattCallback() {
        override fun onStartConnect(bleDevice: BleDevice) {
            Log.d("${this.TAG} 12345", "onStartConnect: ${bleDevice.name}, ${bleDevice.mac}")
            getConnectionScope().launch {
                _isConnecting.emit(true)
            }
        }

        override fun onConnectFail(bleDevice: BleDevice, exception: BleException?) {
            Log.d("${this.TAG} 12345", "onConnectFail: ${exception?.description}")
            getConnectionScope().launch {
                _isConnecting.emit(false)
                _isConnected.emit(false)
                _error.emit(exception?.description ?: "Неправильно конектимся")
            }
        }

        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
            this@ConnectionRepository.bleDevice = bleDevice
            Log.d("${this.TAG} 12345", "onConnectSuccess:")
            // Both are reset on every successful connect so the retry count and the run-once guard
            // apply per connection.
            triesToSubscribeOnNotification = 0
            afterConnectStarted.set(false)
            FastBle.getBleMessage(getBleDevice()!!, object : OnBleAnalyzeDataBizCallBack{
                override fun onNotifySuccess() {
                    getConnectionScope().launch {
                        if (_isConnected.value == true || !afterConnectStarted.compareAndSet(false, true)) return@launch
                        Log.d("${this.TAG} 12345", "onNotifySuccess:")
                        // The half-second wait comes before the device routine; connected is
                        // emitted only after that routine returns.
                        delay(500)
                        if (isFirstConnect) {
                            getBleDevice()?.afterFirstConnect()
                        } else {
                            getBleDevice()?.afterNotFirstConnect()
                        }
                        isFirstConnect = false
                        _isConnecting.emit(false)
                        _isConnected.emit(true)
                    }
                }

                override fun onNotifyFailure(
                    mac: String,
                    exception: BleException?
                ) {
                    Log.d("${this.TAG} 12345", "onNotifyFailure: ${exception?.description}")
                    // The count before this attempt is compared, so up to RECONNECTION_TRIES resubscriptions are made
                    if (triesToSubscribeOnNotification++ < RECONNECTION_TRIES) {
                        Log.d(this.TAG, "try to resubscribe on notifications: try $triesToSubscribeOnNotification")
                        FastBle.getBleMessage(getBleDevice()!!, this)
                    } else {
                        // Reached on the failure that finds the count at RECONNECTION_TRIES, that
                        // is the sixth failure in a row, after which the link is dropped and both
                        // flags go false.
                        triesToSubscribeOnNotification = 0
                        getConnectionScope().launch {
                            disconnect()
                            _isConnected.emit(false)
                            _isConnecting.emit(false)
                        }
                    }
                }
            })
        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
            getConnectionScope().launch {
                _isConnected.emit(false)
                _isConnecting.emit(false)
                // The job is cancelled after the two emissions; later launches on this job do not
                // run until firstConnect or reconnect installs a new one.
                connectionJob.cancel()
            }
        }

    }

    fun reconnect(mac: String) {
        Log.d(this.TAG, "try to reconnect. actual status: connecting = ${_isConnecting.value}, connected = ${_isConnected.value}")
        // Does nothing if a connection is already up or under way.
        if (_isConnecting.value == true || _isConnected.value == true) {
            return
        }
        // With no stored device both flags are set to false, but the attempt still goes ahead
        // using only the MAC; bleDevice is filled in by onConnectSuccess.
        if (getBleDevice() == null) {
            getConnectionScope().launch {
                _isConnecting.emit(false)
                _isConnected.emit(false)
            }
        }
        connectionJob.cancel()
        connectionJob = Job()
        isFirstConnect = false
        BleManager.getInstance().connect(mac, callback)
    }

    /**
     * Lets the device run beforeDisconnect and then drops every BleManager connection; the flags
     * are updated later by onDisConnected.
     */
    fun disconnect() {
        if (getBleDevice() != null) {
            getBleDevice()?.beforeDisconnect()
            BleManager.getInstance().disconnectAllDevice()
        }
    }

    fun notHaveConnection() {
        getConnectionScope().launch {
            _isConnected.emit(false)
            _isConnecting.emit(false)
        }
    }


}
