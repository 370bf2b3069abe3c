/*
 * Turns bytes into unsigned ints: byte -1 becomes 255.
 */
package fastble.utils

object BleUtil {
    /** Each byte as unsigned 0..255. */
    @JvmStatic
    fun bytesToArrayList(bytes: ByteArray): ArrayList<Int> = bytes.mapTo(ArrayList()) { it.toInt() and 0xFF }
}
