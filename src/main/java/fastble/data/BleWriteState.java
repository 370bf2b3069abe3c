/*
 * Constant 0x01 used as the code for a single data write.
 */
package fastble.data;

public class BleWriteState {

    public final static int DATA_WRITE_SINGLE = 0x01;
}
