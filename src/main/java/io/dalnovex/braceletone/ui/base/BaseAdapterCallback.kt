/*
 * Receives item taps and long presses from BaseAdapter; onLongClick returns true when it has
 * consumed the press.
 */
package io.dalnovex.braceletone.ui.base

import android.view.View

interface BaseAdapterCallback<T> {
    fun onItemClick(model: T, view: View)
    fun onLongClick(model: T, view: View): Boolean
}
