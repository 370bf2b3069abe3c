/*
 * Converts between integers, hex strings, bit strings and byte arrays; hex input may use either
 * case, and hex output is always upper case.
 */
package fastble.utils

/** Hex, binary and decimal conversions for R1's hex-string frames. */
object ByteUtil {
    /** Upper-case hex padded to an even length, e.g. 5 -> "05", 300 -> "012C". */
    @JvmStatic
    fun algorismToHEXString(value: Int): String = Integer.toHexString(value).uppercase().let { if (it.length % 2 == 1) "0$it" else it }

    /**
     * Reads two hex digits per byte and narrows each to a signed byte, so "FF" gives -1. The array
     * size is the length halved, so a trailing odd digit is not read.
     */
    @JvmStatic
    fun hexStringToBytes(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /**
     * Masking with 0xFF stops negative bytes from printing sign-extended, so -1 gives "FF".
     */
    @JvmStatic
    fun bytesToHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it.toInt() and 0xFF) }

    /** "" gives 0. */
    @JvmStatic
    fun binaryToAlgorism(bits: String): Int = if (bits.isEmpty()) 0 else bits.toInt(2)

    @JvmStatic
    fun hexStringToAlgorism(hex: String): Int = hex.toInt(16)

    /** Four bits per hex digit. */
    @JvmStatic
    fun hexStringToBinary(hex: String): String = hex.map { it.digitToInt(16).toString(2).padStart(4, '0') }.joinToString("")

    /** Four bytes, big-endian. */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = ByteArray(4) { (value shr (24 - it * 8)).toByte() }
}
