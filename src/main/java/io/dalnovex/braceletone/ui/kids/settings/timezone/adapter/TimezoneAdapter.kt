/*
 * Shows TimezoneViewItem rows through one view-binding delegate. Each row shows the title and GMT
 * text, is highlighted when isSelected is true, and passes taps to the onClick given to the
 * constructor.
 */
package io.dalnovex.braceletone.ui.kids.settings.timezone.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderTimezoneItemBinding
import io.dalnovex.braceletone.ui.kids.settings.timezone.model.TimezoneViewItem
import io.dalnovex.util.adapterDelegateViewBinding
import io.dalnovex.util.bindWithBinding

class TimezoneAdapter(onClick: (TimezoneViewItem) -> Unit) : ListDelegationAdapter<List<TimezoneViewItem>>(
    adapterDelegateViewBinding<TimezoneViewItem, HolderTimezoneItemBinding>(HolderTimezoneItemBinding::inflate) {
        /**
         * The listener reads item when the tap happens, so a recycled row reports the item it
         * currently shows.
         */
        binding.root.setOnClickListener { onClick(item) }
        bindWithBinding {
            title.text = item.title
            gmt.text = item.gmt
            // Resource 0 removes the background, so a reused row that was once selected loses its
            // highlight.
            root.setBackgroundResource(if (item.isSelected) R.color.selected_item_rv else 0)
        }
    }
)
