/*
 * Writes warnings to Android's log under the FastBle tag.
 */
package fastble.utils

import android.util.Log

object BleLog {
    @JvmStatic
    fun w(msg: String) {
        Log.w("FastBle", msg)
    }
}
