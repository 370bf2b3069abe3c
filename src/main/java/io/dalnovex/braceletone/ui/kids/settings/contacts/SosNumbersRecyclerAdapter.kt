/*
 * Shows ContactItem entries as tappable rows with a phone number and an optional name, and hands
 * each tapped item to an optional listener. New lists go in through ListAdapter, which diffs them
 * with SosNumberDiffCallback and keeps the result in currentList. The adapter sizes and binds rows
 * from that list.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.databinding.HolderSosNumberItemBinding
import io.dalnovex.braceletone.ui.kids.main.contacts.ContactItem

class SosNumbersRecyclerAdapter(
    private val onItemClickListener: OnItemClickListener?
) : ListAdapter<ContactItem, SosNumbersRecyclerAdapter.GeolocationViewItemHolder>(SosNumberDiffCallback()) {

    /**
     * Receives the exact ContactItem bound to the tapped row.
     */
    interface OnItemClickListener {
        fun onItemClick(contactItem: ContactItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeolocationViewItemHolder {
        val itemBinding = HolderSosNumberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeolocationViewItemHolder(itemBinding)
    }


    override fun getItemCount(): Int = currentList.size


    override fun onBindViewHolder(holder: GeolocationViewItemHolder, position: Int) {
        holder.bind(currentList[position])
    }


    inner class GeolocationViewItemHolder(
        val binding: HolderSosNumberItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contactItem: ContactItem) {
            binding.apply {
                tvNumber.setText(contactItem.phone)
                // nameVisibility is passed straight to the view, so it must hold a View visibility
                // constant.
                tvName.visibility = contactItem.nameVisibility
                tvName.setText(contactItem.name)
                // The listener is set again on every bind, so a recycled row reports its current
                // item. With a null listener, taps do nothing.
                root.setOnClickListener {
                    onItemClickListener?.onItemClick(contactItem)
                }
            }
        }
    }


    /**
     * DiffUtil checks contents only for pairs that areItemsTheSame accepts. Here identity is
     * whole-object equality of ContactItem, and contents are compared by phone alone.
     */
    class SosNumberDiffCallback : DiffUtil.ItemCallback<ContactItem>() {
        override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean = oldItem.phone == newItem.phone

    }

}
