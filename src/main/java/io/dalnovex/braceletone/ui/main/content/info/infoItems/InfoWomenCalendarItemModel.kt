/*
 * Holds an info item's text and filled flag, empty and false by default.
 */
package io.dalnovex.braceletone.ui.main.content.info.infoItems

import io.dalnovex.braceletone.ui.main.content.info.Info

data class InfoWomenCalendarItemModel(
    val womenText: String = "",
    val isFilled: Boolean = false
) : Info
