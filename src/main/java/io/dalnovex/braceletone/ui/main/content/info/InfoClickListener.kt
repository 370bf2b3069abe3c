/*
 * Receives an info item's model on a plain click or on a measure request.
 */
package io.dalnovex.braceletone.ui.main.content.info

import io.dalnovex.braceletone.ui.main.content.info.infoItems.InfoListItemModel

interface InfoClickListener {
    fun onClick(type: InfoListItemModel)
    fun onMeasure(type: InfoListItemModel)
}
