/*
 * Result of an MTU change request: the new MTU, or failure as a BleException.
 */
package fastble.callback;

import fastble.exception.BleException;

public abstract class BleMtuChangedCallback extends BleBaseCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
