/*
 * Shows the children as a list of names, each row with a more button whose popup menu reports edit
 * or delete, with that row's ChildViewItem, to the FamilyClickListener given at construction. New
 * lists arrive through submitList. FamilyDiffCallback then matches rows by id and redraws a row
 * only when its name differs, so a change to any other field leaves the row as drawn.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderFamilyItemBinding
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.helpers.BraceletOnePopupMenu

class FamilyAdapter(private val familyClickListener: FamilyClickListener) :
    ListAdapter<ChildViewItem, FamilyAdapter.FamilyViewItemHolder>(FamilyDiffCallback()) {

    interface FamilyClickListener {
        fun onEditClick(childDbItem: ChildViewItem)
        fun onDeleteClick(childDbItem: ChildViewItem)
    }

    inner class FamilyViewItemHolder(val binding: HolderFamilyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            childDbItem: ChildViewItem,
        ) {
            with(binding) {
                tvName.text = childDbItem.name
                // The listener is set again on every bind, so a recycled holder reports the child
                // it now shows, not one it showed before.
                btnMore.setOnClickListener {
                    BraceletOnePopupMenu.showPopupMenu(
                        anchorView = it,
                        listener = object : BraceletOnePopupMenu.PopupMenuListener {
                            override fun onEditClick() {
                                familyClickListener.onEditClick(childDbItem)
                            }

                            override fun onDeleteClick() {
                                familyClickListener.onDeleteClick(childDbItem)
                            }
                        },
                        menu = R.menu.menu_family,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyViewItemHolder {
        val binding =
            HolderFamilyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FamilyViewItemHolder(binding)
    }

    override fun getItemCount(): Int {
        // Reads the same currentList that onBindViewHolder indexes, so every position it binds is
        // in range.
        return currentList.size
    }

    override fun onBindViewHolder(holder: FamilyViewItemHolder, position: Int) {
        holder.bind(currentList[position])
    }

    class FamilyDiffCallback : DiffUtil.ItemCallback<ChildViewItem>() {

        override fun areItemsTheSame(oldItem: ChildViewItem, newItem: ChildViewItem): Boolean {
            // Identity is the id alone, so a renamed child keeps its row and is updated in place
            // instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChildViewItem, newItem: ChildViewItem): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
