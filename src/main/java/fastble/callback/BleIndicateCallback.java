/*
 * Indication results: success, failure as a BleException, and characteristic values pushed by the
 * device as raw bytes.
 */
package fastble.callback;

import fastble.exception.BleException;

public abstract class BleIndicateCallback extends BleBaseCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
