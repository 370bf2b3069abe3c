/*
 * Maps an info item kind and its reading to a color resource id. Red and yellow are returned only
 * for readings inside set bands, and turquoise covers everything else, including readings beyond
 * every band. The reading is generic and checked at runtime, so a value of another type, such as a
 * Long pulse, matches no range and ends up turquoise.
 */
package io.dalnovex.braceletone.ui.main.content.info

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel

object InfoColorHelper {
    fun <T> colorValue(viewType: InfoListItemModel, value: T): Int {
        return when (viewType) {
            is InfoListItemModel.InfoPulseItem -> {
                when (value as? Int) {
                    in 0..149 -> R.color.rungo_turquoise
                    in 150..300 -> R.color.rungo_red
                    else -> R.color.rungo_turquoise
                }
            }
            is InfoListItemModel.InfoTempItem -> {
                when {
                    // Exactly 37.1 matches this first branch and stays turquoise, so red starts
                    // just above it; readings below 0.0 or above 50.0 fall back to turquoise.
                    value is Double && value in 0.0..37.1 -> R.color.rungo_turquoise
                    value is Double && value in 37.1..50.0 -> R.color.rungo_red
                    else -> R.color.rungo_turquoise
                }
            }
            is InfoListItemModel.InfoPressureItem -> {
                when (value as? Int) {
                    in 0..129 -> R.color.rungo_turquoise
                    in 130..300 -> R.color.rungo_red
                    else -> R.color.rungo_turquoise
                }
            }
            is InfoListItemModel.InfoOxygenItem -> {
                // 90 hits this first range and is turquoise, 0 to 89 are red, and anything above
                // 110 is turquoise.
                when (value as? Int) {
                    in 90..110 -> R.color.rungo_turquoise
                    in 0..90 -> R.color.rungo_red
                    else -> R.color.rungo_turquoise
                }
            }
            is InfoListItemModel.InfoDreamItem -> {
                // Worked values: 5 and 12 are red, 7 and 10 are yellow, 8 and 9 are turquoise, and
                // 11, negatives and values over 100 reach else and are turquoise.
                when (value as? Int) {
                    in 0..6 -> R.color.rungo_red
                    in 12..100 -> R.color.rungo_red
                    7 -> R.color.rungo_yellow
                    10 -> R.color.rungo_yellow
                    8 -> R.color.rungo_turquoise
                    9 -> R.color.rungo_turquoise
                    else -> R.color.rungo_turquoise
                }
            }
            else -> R.color.rungo_turquoise
        }
    }
}
