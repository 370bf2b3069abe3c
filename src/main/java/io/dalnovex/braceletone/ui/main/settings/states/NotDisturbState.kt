/*
 * Decides from the current clock time whether disturbing is allowed, returning true outside a
 * quiet period that applies only while status is true.
 */
package io.dalnovex.braceletone.ui.main.settings.states

import android.util.Log

import io.dalnovex.braceletone.helpers.getStringDateFromTimestamp

import java.time.LocalTime

data class NotDisturbState(
    val status: Boolean = false,
    val startHour: Int = 23,
    val startMinute: Int = 0,
    val endHour: Int = 8,
    val endMinute: Int = 0
) {
    fun canDisturb(): Boolean {
        Log.d("NotDisturbState:", "$status, start = $startHour:$startMinute,  start = $endHour:$endMinute")
        if (status) {
            val nowTime: Long = System.currentTimeMillis()
            val nHour = getStringDateFromTimestamp(nowTime, "HH").toInt()
            val nMinute = getStringDateFromTimestamp(nowTime, "mm").toInt()

            val lStart = LocalTime.of(startHour, startMinute)
            val lEnd = LocalTime.of(endHour, endMinute)
            val lNow = LocalTime.of(nHour, nMinute)

            // A same-day window such as 13:00–14:00 is quiet from start to end inclusive.
            // Otherwise it wraps midnight: with 23:00–08:00, 02:30 is quiet and 12:00 is not.
            // Equal start and end also land here, and then every minute counts as quiet.
            if ((startHour * 60 + startMinute) < (endHour * 60 + endMinute)) {
                if (lNow.isAfter(lEnd) || lNow.isBefore(lStart)) {
                    return true
                }
                return false
            } else {
               // The quiet period wraps around midnight
               return if (!lNow.isBefore(lStart) || !lNow.isAfter(lEnd)) {
                        false
                } else {
                        true
               }
            }
        }
        return true
    }
}
