/*
 * Shows a popup menu anchored to a view and forwards taps on its delete, edit and repost items to
 * a PopupMenuListener. The menu defaults to R.menu.menu_photo; another menu triggers callbacks
 * only for items with those ids.
 */
package io.dalnovex.braceletone.helpers

import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import io.dalnovex.braceletone.R

object BraceletOnePopupMenu {

    /**
     * Every method has an empty default, so a listener overrides only the actions its menu offers.
     */
    interface PopupMenuListener {
        fun onDeleteClick() {}
        fun onEditClick() {}
        fun onRepostClick() {}
    }

    fun showPopupMenu(anchorView: View, listener: PopupMenuListener, @MenuRes menu: Int = R.menu.menu_photo) {
        PopupMenu(anchorView.context, anchorView).apply {
            inflate(menu)
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_delete -> listener.onDeleteClick()
                    R.id.menu_edit -> listener.onEditClick()
                    R.id.menu_repost -> listener.onRepostClick()
                }
                // Every tap is reported as handled, including one on an item with another id,
                // which then does nothing.
                true
            }
            show()
        }
    }
}
