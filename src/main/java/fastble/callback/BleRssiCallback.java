/*
 * Result of an RSSI request: the signal strength as an int, or failure as a BleException.
 */
package fastble.callback;

import fastble.exception.BleException;

public abstract class BleRssiCallback extends BleBaseCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);
}
