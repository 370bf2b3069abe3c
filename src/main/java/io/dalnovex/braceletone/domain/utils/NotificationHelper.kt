/*
 * Splits a bit mask into single-bit values taken from bits 0 to 9, plus bit 12 on Android 10 and
 * newer, and returns them largest first; bits outside that set are dropped.
 */
package io.dalnovex.braceletone.domain.utils

import android.os.Build

fun getListOfFlags(flags: Int): List<Int> {
    var newFlags = flags
    var notificationFlags = arrayOf(
        1 shl 0,
        1 shl 1,
        1 shl 2,
        1 shl 3,
        1 shl 4,
        1 shl 5,
        1 shl 6,
        1 shl 7,
        1 shl 8,
        1 shl 9
    )
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        notificationFlags = notificationFlags.plus(1 shl 12)
    }

    val newList = mutableListOf<Int>()

    val flagsList = mutableListOf<Int>()
    for (flag in notificationFlags) {
        if (flag <= newFlags) {
            flagsList.add(flag)
        } else break
    }
    // Greedily split the value into its flags, largest first
    flagsList.sortedDescending().forEach { flag ->
        if ((newFlags and flag) != 0) {
            newFlags -= flag
            newList.add(flag)
        }
    }
    return newList
}
