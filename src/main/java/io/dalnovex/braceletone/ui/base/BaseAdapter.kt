/*
 * A RecyclerView adapter that owns its item list, binds each item through BaseViewHolder.bind, and
 * forwards taps and long presses with the bound model to an optional BaseAdapterCallback. Every
 * list change redraws all rows.
 */
package io.dalnovex.braceletone.ui.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    val items: MutableList<T> = mutableListOf()
    private var callback: BaseAdapterCallback<T>? = null

    fun attachCallback(callback: BaseAdapterCallback<T>) {
        this.callback = callback
    }

    /**
     * Copies the elements into items, so later changes to the passed list don't reach the adapter.
     */
    fun setList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun clearAllItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val model = items[position]
        holder.bind(model)
        // The model is captured at bind time; with no callback a tap does nothing and a long press
        // returns false, leaving it unconsumed.
        holder.itemView.setOnClickListener { callback?.onItemClick(model, it) }
        holder.itemView.setOnLongClickListener { callback?.onLongClick(model, it) ?: false }
    }

    override fun getItemCount(): Int = items.size
}
