/*
 * Write result: success reports progress as current and total along with the bytes just written;
 * failure comes as a BleException.
 */
package fastble.callback;

import fastble.exception.BleException;

public abstract class BleWriteCallback extends BleBaseCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
