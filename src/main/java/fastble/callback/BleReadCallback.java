/*
 * Result of a characteristic read: the bytes read, or failure as a BleException.
 */
package fastble.callback;

import fastble.exception.BleException;

public abstract class BleReadCallback extends BleBaseCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
