package fastble.callback;

/**
 * Common parent of the per-operation callbacks.
 */
public abstract class BleBaseCallback {
}
