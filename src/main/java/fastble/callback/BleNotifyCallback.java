package fastble.callback;

import fastble.exception.BleException;

/**
 * Notification results; success and failure both also carry the device MAC address.
 */
public abstract class BleNotifyCallback extends BleBaseCallback {

    public abstract void onNotifySuccess(String macAddress);

    public abstract void onCharacteristicChanged(byte[] data);

    public abstract void onNotifyFailure(String macAddress, BleException exception);
}
