/*
 * Shows permission rows as checkable text views and passes taps to the host through a click
 * listener. Each submitted list is also stored in a private field, and both onBindViewHolder and
 * getCurrentList read from that field. DiffUtil matches rows by their label resource and compares
 * their contents, including the granted flag. The host must assign the listener before any row is
 * tapped.
 */
package io.dalnovex.braceletone.ui.main.settings.permissions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.databinding.HolderPermissionBinding

class PermissionsAdapter : ListAdapter<PermissionViewItem, PermissionsAdapter.PermissionsItemViewHolder>(
    DIFF_PERMISSIONS) {

    /**
     * Set by submitList before the list is handed to the superclass, so binding always indexes the
     * most recently submitted list.
     */
    private var currentList: List<PermissionViewItem>? = emptyList()

    companion object {
        private val DIFF_PERMISSIONS = object : DiffUtil.ItemCallback<PermissionViewItem>() {
            // Rows are matched by label resource only, so two items with the same name would count
            // as one row.
            override fun areItemsTheSame(
                oldItem: PermissionViewItem,
                newItem: PermissionViewItem
            ): Boolean = oldItem.name == newItem.name

            // Data-class equality compares name, isGranted and icon by value, but compares the
            // permissions array and onGranted by reference. A copy() that changes only isGranted
            // shares the same array, so it is reported as changed and the row is rebound.
            override fun areContentsTheSame(
                oldItem: PermissionViewItem,
                newItem: PermissionViewItem
            ): Boolean = oldItem == newItem && oldItem.isGranted == newItem.isGranted
        }
    }

    interface PermissionClickListener {
        fun onClick(permissions: Array<String>)
    }

    abstract class PermissionsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(listItemModel: PermissionViewItem, position: Int)
    }

    /**
     * lateinit: a tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var permissionClickListener: PermissionClickListener

    private inner class PermissionViewHolder(private val binding: HolderPermissionBinding) : PermissionsItemViewHolder(binding.root) {
        override fun bind(listItemModel: PermissionViewItem, position: Int) {
            // Granted rows are shown checked and disabled so they cannot be requested again.
            binding.sText.setCompoundDrawablesWithIntrinsicBounds(listItemModel.icon, 0, 0, 0)
            binding.sText.setText(listItemModel.name)
            binding.sText.isChecked = listItemModel.isGranted
            binding.sText.isEnabled = !listItemModel.isGranted
            binding.sText.setOnClickListener {
                // Reset to unchecked because the real state changes only when the host resubmits
                // the list after the permission result.
                binding.sText.isChecked = false
                permissionClickListener.onClick(listItemModel.permissions)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionsItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderPermissionBinding.inflate(inflater, parent, false)
        return PermissionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PermissionsItemViewHolder, position: Int) {
        holder.bind(currentList!![position], position)
    }

    override fun submitList(list: List<PermissionViewItem>?) {
        currentList = list
        super.submitList(list)
    }

    /**
     * Returns an empty list when null was submitted.
     */
    override fun getCurrentList(): List<PermissionViewItem> = currentList ?: emptyList()
}
