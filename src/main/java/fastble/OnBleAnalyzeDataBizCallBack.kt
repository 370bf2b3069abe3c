/*
 * Success carries nothing; failure carries the MAC and a BleException that may be null.
 */
package fastble

import fastble.exception.BleException

/** Outcome of subscribing to every notify characteristic of a device (FastBle.getBleMessage). */
interface OnBleAnalyzeDataBizCallBack {
    fun onNotifySuccess()

    fun onNotifyFailure(mac: String, exception: BleException?)
}
