/*
 * Turns seconds since midnight into "HH:mm", e.g. 3725 gives "01:02", and reads the device's UTC
 * offset. A value of a day or more gives hours past 23. The offset is cut to whole hours toward
 * zero, so +5:30 gives 5, and it is the offset in force at the moment of the call.
 */
package io.dalnovex.braceletone.helpers

import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeHelper {

    /**
     * Pads to two characters only: "5" becomes "05", while "12" and "123" stay as they are.
     */
    fun addZero(s: String): String = if (s.length < 2) "0$s" else s

    // Seconds since midnight as "HH:mm"
    fun secondsToString(seconds: Long): String =
        "${addZero((seconds / 3600).toString())}:${addZero((seconds % 3600 / 60).toString())}"

    // Offset of the device zone from UTC in whole hours
    fun getCurrentTimezoneOffset(): Int =
        TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong()).toInt()
}
