/*
 * Shows a RecyclerView list of devices with an add row placed before them. setupAdapter replaces
 * the whole backing list and redraws it. For each position, getItemViewType picks a view type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills in the name and MAC
 * for device rows only. Before the first setupAdapter call the list is empty and shows no rows.
 */
package io.dalnovex.braceletone.ui.main.content.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.models.DeviceModel

class DevicesRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val devicesList: ArrayList<Device> = ArrayList()

    fun setupAdapter(devicesList: List<Device>) {
        this.devicesList.clear()
        // The placeholder goes in first, so the add row sits at position 0 and each device appears
        // one position after its input index; an empty input still gives one row.
        this.devicesList.add(EmptyModel())
        this.devicesList.addAll(devicesList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ADD_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.holder_device_add, parent, false)
                AddViewHolder(view)
            }
            DEVICE_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.holder_device_item, parent, false)
                DeviceViewHolder(view)
            }
            else -> {
                // View types other than the two constants get the device layout.
                val view = inflater.inflate(R.layout.holder_device_item, parent, false)
                DeviceViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = devicesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = devicesList[position]

        // Only device rows are bound; the add row keeps its inflated layout unchanged.
        when (holder.itemViewType) {
            DEVICE_VIEW_TYPE -> {
                // Relies on getItemViewType having mapped this entry to DEVICE_VIEW_TYPE, which it
                // does for every DeviceModel.
                item as DeviceModel
                holder as DeviceViewHolder
                holder.tvDeviceName.text = item.name
                holder.tvDeviceAddress.text = item.mac
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (devicesList[position]) {
            is DeviceModel -> DEVICE_VIEW_TYPE
            is EmptyModel -> ADD_VIEW_TYPE
            else -> DEVICE_VIEW_TYPE
        }
    }

    inner class AddViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView)
    inner class DeviceViewHolder(holderView: View) : RecyclerView.ViewHolder(holderView) {
        val tvDeviceName: TextView = holderView.findViewById(R.id.tvDeviceName)
        val tvDeviceAddress: TextView = holderView.findViewById(R.id.tvDeviceAddress)
    }

    companion object {
        /**
         * These ids link getItemViewType to the branches in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val ADD_VIEW_TYPE = 0
        const val DEVICE_VIEW_TYPE = 1
    }
}
