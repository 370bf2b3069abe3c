package io.dalnovex.braceletone.ui.kids.main.map.adapter

import io.dalnovex.braceletone.domain.models.kids.view.GeolocationViewItem
import io.dalnovex.util.AdapterUtil
import io.dalnovex.util.paging.PagerDelegateAdapter

/**
 * Items are compared by equals() in the diff callback, so an unchanged item with a new value is
 * redrawn.
 */
class KidsMapAdapter(onItemClicked: (GeolocationViewItem) -> Unit) :
    PagerDelegateAdapter<GeolocationViewItem>(
        AdapterUtil.diffUtilItemCallbackEquals(),
        listOf(createKidsMapAdapter(onItemClicked))
    ) {

    /**
     * True before the first page arrives too, since itemCount counts only loaded items.
     */
    fun isListEmpty(): Boolean {
        return itemCount == 0
    }

}
