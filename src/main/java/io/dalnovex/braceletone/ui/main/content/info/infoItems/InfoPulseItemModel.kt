/*
 * Holds pulse values as strings, each defaulting to a "--" placeholder.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoPulseItemModel(
    val minPulseCount: String = "--",
    val maxPulseCount: String = "--",
    val pulseCount: String = "--"
) : Info
