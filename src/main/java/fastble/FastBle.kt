/*
 * Sets up the shared BleManager once and then subscribes to a device's notify characteristics one
 * after another. init stores retry, timeout, profile and scan-filter settings on the singleton.
 * getBleMessage depends on those settings. It starts with the first characteristic. Each
 * successful subscription triggers the next through the same callback. When none is left, success
 * is reported. Incoming data is handed to the device's profile.
 */
package fastble

import android.app.Application
import fastble.callback.BleNotifyCallback
import fastble.data.BleDevice
import fastble.exception.BleException
import fastble.scan.BleScanRuleConfig
import fastble.sdkprofiles.HelperProfiles

object FastBle  {


    /**
     * Sets the reconnect count to 3 with 5000 as its interval argument and the connect timeout to
     * 30000, before loading the profiles and the scan rule.
     */
    fun init(app: Application) {
        BleManager.getInstance().init(app)
        BleManager.getInstance().setReConnectCount(3, 5000)
        BleManager.getInstance().setConnectOverTime(30000)
        val profiles = HelperProfiles.profiles
        BleManager.getInstance().initProfiles(profiles)
        val names = profiles.map { it.name }
        // Both the name and production name of every profile are accepted, so devices advertising
        // either one match the scan filter; blank names are left out as they would match every device.
        BleManager.getInstance().initScanRule(
            BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setDeviceName(true, *(names + profiles.map { it.productionName }).filter { it.isNotEmpty() }.toTypedArray()) // 只扫描指定广播名的设备
                .build()
        )
    }


    /**
     * @description:  收取蓝牙手环发送的消息
     */
    fun getBleMessage(bleDevice: BleDevice, callBack: OnBleAnalyzeDataBizCallBack) {
        // Keeps only the characteristic half of each pair, so a success can be matched back to its
        // position with indexOf.
        val notifyServiceUuids = bleDevice.profile.uartNotifyCharacteristicUUID.map { it.second.toString() }
        val successServiceUuids = mutableListOf<String>()

        // first() throws if the profile lists no notify characteristics. This first call uses the
        // profile's UART service, while later calls use each pair's own service UUID.
        BleManager.getInstance().notify(
            bleDevice,
            bleDevice.profile.uartServiceUUID.toString(),
            notifyServiceUuids.first(),
            object : BleNotifyCallback() {
                override fun onNotifySuccess(notifyUuid: String) {
                    // With three pairs, success on index 1 subscribes to index 2, and success on
                    // index 2 finds no next pair and ends the chain.
                    val index = notifyServiceUuids.indexOf(notifyUuid)
                    successServiceUuids.add(index, notifyUuid)
                    val nextServiceUuid = bleDevice.profile.uartNotifyCharacteristicUUID.getOrNull(index + 1)?.first?.toString()
                    val nextNotifyUuid = bleDevice.profile.uartNotifyCharacteristicUUID.getOrNull(index + 1)?.second?.toString()
                    if (nextServiceUuid == null) {
                        callBack.onNotifySuccess()
                    } else {
                        // Passes this same callback so every later success and all incoming data
                        // flow through these handlers.
                        BleManager.getInstance().notify(bleDevice, nextServiceUuid, nextNotifyUuid, this)
                    }
                }

                override fun onNotifyFailure(macx: String, exception: BleException) {
                    // A failure is forwarded, and no further characteristics are subscribed.
                    callBack.onNotifyFailure(macx, exception)
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    // The profile decides how the raw bytes are parsed.
                    bleDevice.profile.analyzeData(bleDevice, data)
                }
            })
    }
}
