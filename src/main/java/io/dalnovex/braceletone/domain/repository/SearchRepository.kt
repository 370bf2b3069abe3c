/*
 * Runs a BLE scan through the fastble BleManager singleton and publishes its progress as two state
 * flows: the devices found so far and whether a scan is running. startSearch clears the list, and
 * each scan callback then launches its emit on an IO scope tied to the current searchJob.
 * Cancelling that job, either when the scan finishes or in stopSearch, stops later launches on it
 * from running.
 */
package io.dalnovex.braceletone.domain.repository

import fastble.BleManager
import fastble.callback.BleScanCallback
import fastble.data.BleDevice
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchRepository @Inject constructor() {
    private val _discoveredDevices = MutableStateFlow<List<BleDevice>>(listOf())
    val discoveredDevices: StateFlow<List<BleDevice>> = _discoveredDevices
    private val _isSearching = MutableStateFlow(value = false)
    val isSearching: StateFlow<Boolean> = _isSearching
    private var searchJob = Job()
    /**
     * The getter builds a new scope on each access, so every launch uses whichever searchJob is
     * current at that moment.
     */
    private val searchScope
        get() = CoroutineScope(searchJob + Dispatchers.IO)


    fun startSearch() {
        searchJob = Job()
        searchScope.launch {
            _discoveredDevices.emit(emptyList())
        }
        BleManager.getInstance()
            .scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {
                    searchScope.launch { _isSearching.emit(success) }
                }

                override fun onScanning(bleDevice: BleDevice) {
                    searchScope.launch {
                        // Devices the scan reports more than once are added only the first time,
                        // as judged by BleDevice equality.
                        if (!_discoveredDevices.value.contains(bleDevice))
                            _discoveredDevices.emit(_discoveredDevices.value + bleDevice)
                    }
                }

                override fun onScanFinished(scanResultList: List<BleDevice>) {
                    searchScope.launch {
                        // The finished scan's own result list replaces the list built up one
                        // device at a time.
                        _discoveredDevices.emit(scanResultList)
                        _isSearching.emit(false)
                        searchJob.cancel()
                    }
                }
            })
    }

    fun stopSearch() {
        searchJob.cancel()
        // The finish callback still has to emit the final list and clear the searching flag.
        searchJob = Job()
        BleManager.getInstance().cancelScan()
    }
}
