/*
 * Cuts a byte array into consecutive chunks of split bytes and returns them in order as a queue;
 * only the last chunk can be shorter.
 */
package fastble.bluetooth;

import fastble.utils.BleLog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * <p>描述：数据分包器</p>
 * 当有些硬件对于发送数据长度有要求时，可以通过这个类来进行数据分包。
 */

public class SplitWriter {

    public static Queue<byte[]> splitByte(byte[] source, int split) {
        if (split > 20)
            BleLog.w("Be careful: split count beyond 20! Ensure MTU higher than 23!");
        Queue<byte[]> list = new LinkedList<>();
        // The chunk count is rounded up. For example, 45 bytes with split 20 gives 45/20=2 plus 1,
        // so 3 chunks of 20, 20 and 5 bytes. An empty source gives 0 and an empty queue, and split
        // 0 throws ArithmeticException.
        int division = source.length % split == 0 ? source.length / split : Math.round(source.length / split + 1);
        for (int i = 0; i < division; i++) {
            byte[] temp;
            if (division == 1)
                temp = new byte[source.length % split == 0 ? split : source.length % split];
            else {
                if (i != division - 1)
                    temp = new byte[split];
                else
                    temp = new byte[source.length % split == 0 ? split : source.length % split];
            }
            System.arraycopy(source, split * i, temp, 0, temp.length);
            list.offer(temp);
        }
        return list;
    }
}
