/*
 * Paging adapter whose view type is the index of the delegate whose item class equals the item's
 * runtime class; that index routes creation to inflate and initView, and binding to bind.
 */
package io.dalnovex.util.paging

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.dalnovex.util.view.layoutInflater

abstract class PagerDelegateAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val delegates: List<AdapterDelegate<out T, *>>
) : PagingDataAdapter<T, PagerDelegateAdapter.VH<*>>(diffCallback) {
    class VH<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Throws on null items, such as placeholders; subclasses never match a parent's class.
         */
        val itemClass = checkNotNull(getItem(position))::class
        /**
         * With no match this is -1, and the delegates lookup then throws.
         */
        return delegates.indexOfFirst { it.itemClazz == itemClass }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH<*> {
        val delegate = delegates[viewType]
        val binding = delegate.inflate(parent.layoutInflater, parent, false)
        val viewHolder = VH(binding)
        // The cast drops B so the delegate's own binding can be passed.
        @Suppress("UNCHECKED_CAST")
        val initView = delegate.initView as ViewBinding.() -> Unit
        initView(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: VH<*>, position: Int) {
        // The delegate is chosen from the current item, not from the holder's type.
        val viewType = getItemViewType(position)
        val delegate = delegates[viewType]
        @Suppress("UNCHECKED_CAST")
        val binds = delegate.bind as Any.(ViewBinding) -> Unit
        binds(checkNotNull(getItem(position)), holder.binding)
    }
}
