/*
 * Shows one list of kid rows, a watch row and an add row, each kind with its own layout, and
 * tracks one selected row. Each item's per-kind id doubles as its view type, and
 * onCreateViewHolder turns it back into a layout by looking up an item with that id in the list
 * last passed to submitList. Tapping a kid or watch row stores it in selectedItem and rebinds
 * every row, so only the matching row is highlighted. Tapping the add row only calls
 * addWatchClickListener.
 */
package io.dalnovex.braceletone.ui.main.settings.dialogs.dialogChangeWatch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderChangeWatchAddBinding
import io.dalnovex.braceletone.databinding.HolderChangeWatchDefaultBinding
import io.dalnovex.braceletone.databinding.HolderChangeWatchKidBinding

class ChangeWatchAdapter :
    ListAdapter<ChangeWatchItemModel, ChangeWatchAdapter.WatchItemViewHolder>(
        DIFF_INFO
    ) {

    /**
     * Set by the owner; while it is null, tapping the add row does nothing.
     */
    var addWatchClickListener: OnAddWatchClickListener? = null

    /**
     * Holds the last list given to submitList, stored at once so onCreateViewHolder can resolve
     * view types; it is null after submitList(null).
     */
    private var currentList: List<ChangeWatchItemModel>? = emptyList()

    /**
     * Returns the stored list rather than the differ's list, and an empty list after
     * submitList(null).
     */
    override fun getCurrentList(): List<ChangeWatchItemModel> = currentList ?: emptyList()

    /**
     * Every item of one kind reports the same id here.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    /**
     * The id is shared by all items of a kind (-1 kid, -2 watch, -3 add), so it works as a view
     * type; for example, every kid row yields -1.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).id.toInt()

    /**
     * The holders compare this with ==, so a kid or watch row counts as selected when its data
     * equals the stored item's data.
     */
    var selectedItem: ChangeWatchItemModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchItemViewHolder {
        // Takes the first item whose id matches the view type; only its subtype matters. For
        // example, viewType -2 finds a WatchItem and inflates the default layout, while a
        // WatchAddNew match or no match at all falls through to the add layout.
        return when (currentList?.find { it.id.toInt() == viewType }){
            is ChangeWatchItemModel.WatchItem -> {
                val binding = HolderChangeWatchDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WatchDefaultViewHolder(binding)
            }
            is ChangeWatchItemModel.WatchKidItem -> {
                val binding = HolderChangeWatchKidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WatchKidViewHolder(binding)
            }
            else -> {
                val binding = HolderChangeWatchAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WatchAddViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: WatchItemViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun submitList(list: List<ChangeWatchItemModel>?) {
        // Stored before calling super so onCreateViewHolder sees the new items even before the
        // differ has applied them.
        currentList = list
        super.submitList(list)
    }


    interface OnAddWatchClickListener {
        fun addWatch()
    }

    abstract class WatchItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(listItemModel: ChangeWatchItemModel, position: Int)
    }

    private inner class WatchDefaultViewHolder(private val binding: HolderChangeWatchDefaultBinding) :
        WatchItemViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bind(listItemModel: ChangeWatchItemModel, position: Int) {
            // Returns without binding if the item is of another subtype.
            val item = listItemModel as? ChangeWatchItemModel.WatchItem ?: return

            binding.apply {
                tvWatchName.text = item.data.name
                tvSerial.text = item.data.mac
                icon.setImageResource(item.data.icon)
            }

            binding.root.setOnClickListener {
                selectedItem = item
                // Rebinds all rows so the old selection loses its highlight and the new one gains
                // it.
                notifyDataSetChanged()
            }

            // The background is set in both branches because recycled views keep the colour of
            // their previous item.
            if (selectedItem == item) {
                binding.root.setBackgroundColor(itemView.context.getColor(R.color.selected_item_rv))
            } else {
                binding.root.setBackgroundColor(itemView.context.getColor(R.color.white))
            }

        }
    }
    /**
     * Follows the same selection and highlight rules as the watch row, but shows only the child's
     * name.
     */
    private inner class WatchKidViewHolder(private val binding: HolderChangeWatchKidBinding) :
        WatchItemViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bind(listItemModel: ChangeWatchItemModel, position: Int) {
            val item = listItemModel as? ChangeWatchItemModel.WatchKidItem ?: return

            binding.apply {
                tvKidName.text = item.data.name
            }

            binding.root.setOnClickListener {
                selectedItem = item
                notifyDataSetChanged()
            }

            if (selectedItem == item) {
                binding.root.setBackgroundColor(itemView.context.getColor(R.color.selected_item_rv))
            } else {
                binding.root.setBackgroundColor(itemView.context.getColor(R.color.white))
            }

        }
    }

    private inner class WatchAddViewHolder(private val binding: HolderChangeWatchAddBinding) :
        WatchItemViewHolder(binding.root) {
        override fun bind(listItemModel: ChangeWatchItemModel, position: Int) {

            // The add row never becomes selectedItem and gets no highlight.
            binding.root.setOnClickListener {
                addWatchClickListener?.addWatch()
            }
        }
    }

    companion object {
        private val DIFF_INFO = object : DiffUtil.ItemCallback<ChangeWatchItemModel>() {
            // Compares only per-kind ids, so any two kid items count as the same item and are
            // updated in place when their data differs.
            override fun areItemsTheSame(
                oldItem: ChangeWatchItemModel,
                newItem: ChangeWatchItemModel
            ): Boolean = oldItem.id == newItem.id

            // Uses equals, which compares data for the data classes and compares ids only for
            // WatchAddNew.
            override fun areContentsTheSame(
                oldItem: ChangeWatchItemModel,
                newItem: ChangeWatchItemModel
            ): Boolean = oldItem == newItem
        }
    }

}
