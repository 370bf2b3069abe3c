/*
 * Turns text into hex, one UTF-16 code unit at a time, and hands hex-to-byte and byte-to-hex work
 * to ByteUtil, so both objects share one hex format.
 */
package fastble.utils

/** Text to hex for R2's message frames. */
object GBUtils {
    /** Each char as four hex digits of its UTF-16 code unit. */
    @JvmStatic
    fun string2unicode(text: String): String = text.map { "%04X".format(it.code) }.joinToString("")

    /** The bytes the hex string spells (len is not used). */
    @JvmStatic
    fun hexStringToBytess(hex: String, len: Int): ByteArray = ByteUtil.hexStringToBytes(hex)

    @JvmStatic
    fun bytes2HexString(bytes: ByteArray): String = ByteUtil.bytesToHexString(bytes)
}
