/*
 * Applies offsets computed by the caller to each RecyclerView item during layout.
 */
package io.dalnovex.design.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Offsets of each item, given by its position and the item count
class SpacingItemDecoration(
    private val spacing: (itemPosition: Int, itemCount: Int) -> Rect
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION comes back for a view that is no longer tied to the adapter; that view's
        // offsets are then left as they were passed in.
        if (position != RecyclerView.NO_POSITION) outRect.set(spacing(position, state.itemCount))
    }
}
