package fastble.callback;

import fastble.exception.BleException;

/**
 * Notification results; success hands back the characteristic UUID, failure the device MAC address.
 */
public abstract class BleNotifyCallback extends BleBaseCallback {

    public abstract void onNotifySuccess(String notifyUuid);

    public abstract void onCharacteristicChanged(byte[] data);

    public abstract void onNotifyFailure(String macAddress, BleException exception);
}
