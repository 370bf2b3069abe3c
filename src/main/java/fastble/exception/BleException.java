/*
 * Keeps a code and a description; only the description has a getter, so the code is seen only
 * through toString.
 */
package fastble.exception;

/**
 * A failed BLE operation: code 100 timeout, 101 GATT, 102 other.
 */
public abstract class BleException {

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
