/*
 * Two scanner states, each with a numeric code read through getCode: -1 for idle, 1 for scanning.
 */
package fastble.data;

/**
 * 通过成员变量的值, 可以判断出当前的ble扫描状态
 */
public enum BleScanState {

    STATE_IDLE(-1),
    STATE_SCANNING(1);

    private int code;

    BleScanState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
