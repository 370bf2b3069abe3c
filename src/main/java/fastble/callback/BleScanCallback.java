/*
 * Scan listener whose scan ends with a list of BleDevice results; onLeScan is an optional override
 * that does nothing.
 */
package fastble.callback;

import fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback implements BleScanPresenterImp {

    public abstract void onScanFinished(List<BleDevice> scanResultList);

    public void onLeScan(BleDevice bleDevice) {

    }

}
