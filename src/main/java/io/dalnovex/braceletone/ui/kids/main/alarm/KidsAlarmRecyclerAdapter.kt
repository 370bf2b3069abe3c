/*
 * Shows Remind entries in a RecyclerView, one row each with the time, an every-day-or-once label
 * and a menu icon. Rows are inflated from HolderKidsAlarmItemBinding and bound from currentList. A
 * tap on the menu icon passes the Remind and the tapped view to onMenuClicked. New lists arrive
 * through ListAdapter and are diffed with KidsAlarmDiffCallback.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderKidsAlarmItemBinding
import io.dalnovex.braceletone.domain.models.kids.view.Remind

class KidsAlarmRecyclerAdapter(
    private val onMenuClicked: (Remind, View) -> Unit
) : ListAdapter<Remind, KidsAlarmRecyclerAdapter.KidsAlarmViewItemHolder>(KidsAlarmDiffCallback()) {

    inner class KidsAlarmViewItemHolder(val binding: HolderKidsAlarmItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(remind: Remind) {
            with(binding) {
                // The listener is reassigned on every bind, so a recycled holder reports the
                // remind it currently shows rather than an earlier one.
                ivMenu.setOnClickListener { view ->
                    onMenuClicked(remind, view)
                }
                tvAlarmTime.text = remind.time
                tvAlarmDays.setText(if (remind.everyDay) R.string.kids_alarm_every_day else R.string.kids_alarm_once)
            }
        }
    }

    /**
     * Identity is plain equals, so areContentsTheSame runs only for pairs that are already equal;
     * an edited remind is treated as a removal plus an insertion.
     */
    class KidsAlarmDiffCallback : DiffUtil.ItemCallback<Remind>() {
        override fun areItemsTheSame(oldItem: Remind, newItem: Remind): Boolean =
            oldItem == newItem


        override fun areContentsTheSame(oldItem: Remind, newItem: Remind): Boolean =
            oldItem.time == newItem.time && oldItem.everyDay == newItem.everyDay

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KidsAlarmViewItemHolder {
        return KidsAlarmViewItemHolder(
            HolderKidsAlarmItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: KidsAlarmViewItemHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
