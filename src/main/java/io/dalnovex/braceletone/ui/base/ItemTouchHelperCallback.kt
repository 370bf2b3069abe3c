/*
 * Turns ItemTouchHelper gestures on a RecyclerView into optional callbacks for moving, swiping
 * away and drag state, passing adapter positions.
 */
package io.dalnovex.braceletone.ui.base

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Up/down drag is enabled only when onItemMove is given, and END swipe only when onItemDismiss is
 * given. A null callback sets that flag to 0, which turns the gesture off.
 */
class ItemTouchHelperCallback(
    private val onItemMove: ((from: Int, to: Int) -> Unit)? = null,
    private val onItemDismiss: ((position: Int) -> Unit)? = null,
    private val onDrag: ((isDragged: Boolean) -> Unit)? = null
) : ItemTouchHelper.SimpleCallback(
    if (onItemMove == null) 0 else ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    if (onItemDismiss == null) 0 else ItemTouchHelper.END
) {
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        onItemMove?.invoke(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted, so dragging continues from
        // the target position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onItemDismiss?.invoke(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_DRAG -> onDrag?.invoke(true)
            // IDLE also follows a finished swipe, so onDrag(false) can arrive without an earlier
            // onDrag(true).
            ItemTouchHelper.ACTION_STATE_IDLE -> onDrag?.invoke(false)
        }
    }
}
