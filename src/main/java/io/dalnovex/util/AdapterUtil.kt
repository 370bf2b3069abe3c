/*
 * Helpers for building RecyclerView adapters from DiffUtil callbacks and adapter delegates.
 */
package io.dalnovex.util

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

object AdapterUtil {

    // Items are the same and unchanged when they are equal
    fun <T : Any> diffUtilItemCallbackEquals(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // Equality also decides identity, so an item whose fields change counts as removed and
        // re-added rather than changed in place.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

    // Delegates of item subtypes serve a list of their common type: each claims only its own items
    @Suppress("UNCHECKED_CAST")
    fun <T> adapterDelegatesManager(vararg delegates: AdapterDelegate<out List<T>>): AdapterDelegatesManager<List<T>> =
        AdapterDelegatesManager(*(delegates as Array<AdapterDelegate<List<T>>>))
}
