/*
 * Base RecyclerView holder whose subclasses fill their item view from one model of type T.
 */
package io.dalnovex.braceletone.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: T)
}
