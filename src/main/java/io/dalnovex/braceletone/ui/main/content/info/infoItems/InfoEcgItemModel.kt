/*
 * Holds one integer ECG measure for the info list, defaulting to zero.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoEcgItemModel(
    val ecgMeasure: Int = 0
) : Info
