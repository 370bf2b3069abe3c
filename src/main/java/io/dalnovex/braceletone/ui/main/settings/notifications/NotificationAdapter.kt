/*
 * Shows apps in a RecyclerView with one checkbox per row and tracks the checked package strings in
 * the shared selected list. Binding marks a row checked when its package is in that list. Toggling
 * a box adds or removes that package and then notifies the listener. Rows are diffed by name, and
 * their contents by full equality.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import io.dalnovex.braceletone.databinding.HolderInstalledAppBinding

class NotificationAdapter :
    ListAdapter<AppViewEntity, NotificationAdapter.AppViewEntityHolder>(
        AppViewEntityDiffCallback()
    ) {

    /**
     * Stays null until the owner sets it; while it is null, every box binds unchecked and toggles
     * leave it null.
     */
    var selected: List<String>? = null

    var onStateChangeListener: OnStateChangeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewEntityHolder {
        val binding = HolderInstalledAppBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AppViewEntityHolder(binding)
    }

    override fun onBindViewHolder(holder: AppViewEntityHolder, position: Int) {
        val item = getItem(position)

        val icon = item.icon
        holder.binding.appIcon.load(icon)

        holder.binding.appPackage.text = item.packages
        holder.binding.listAppName.text = item.name

        // Clears the old listener before setting isChecked, so a recycled holder's previous
        // listener does not fire and change the selection during binding.
        holder.binding.checkBoxSelected.setOnCheckedChangeListener(null)
        holder.binding.checkBoxSelected.isChecked = selected?.contains(item.packages) ?: false
        holder.binding.checkBoxSelected.setOnCheckedChangeListener { _, isSelected ->
            selected = when {
                // Builds a new list on each toggle instead of mutating the old one, using the item
                // at the position captured when the row was bound.
                isSelected -> selected?.plus(getItem(position).packages)
                else -> selected?.minus(getItem(position).packages)
            }
            onStateChangeListener?.onChangeState()
        }
    }

    inner class AppViewEntityHolder(val binding: HolderInstalledAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AppViewEntityDiffCallback : DiffUtil.ItemCallback<AppViewEntity>() {
        override fun areItemsTheSame(oldItem: AppViewEntity, newItem: AppViewEntity): Boolean {
            // Identity is the app name, so two apps with the same name count as the same item.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: AppViewEntity, newItem: AppViewEntity): Boolean {
            return oldItem == newItem
        }
    }

    interface OnStateChangeListener {
        fun onChangeState()
    }
}
