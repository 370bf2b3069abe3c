/*
 * Scan events shared by the scan listeners: whether the scan started, and devices reported while
 * scanning.
 */
package fastble.callback;

import fastble.data.BleDevice;

/**
 * BLE扫描回调的接口定义
 */
public interface BleScanPresenterImp {

    void onScanStarted(boolean success);

    void onScanning(BleDevice result);
}
