/*
 * Maps a charge percentage to one of three drawables; limits are inclusive, so 20 gives low, 21 to
 * 60 half, above 60 full.
 */
package io.dalnovex.braceletone.helpers

import androidx.annotation.DrawableRes
import io.dalnovex.braceletone.R

// Icon for a battery charge in percent
@DrawableRes
fun Int.getBatteryIcon(): Int = when {
    this <= 20 -> R.drawable.ic_battery_low
    this <= 60 -> R.drawable.ic_battery_half
    else -> R.drawable.ic_battery_full
}
