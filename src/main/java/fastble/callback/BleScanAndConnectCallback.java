/*
 * Joins scan events with connection hooks; the scan ends with one BleDevice, and onLeScan is an
 * optional override that does nothing.
 */
package fastble.callback;

import fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback implements BleScanPresenterImp {

    public abstract void onScanFinished(BleDevice scanResult);

    public void onLeScan(BleDevice bleDevice) {

    }
}
