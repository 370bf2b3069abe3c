/*
 * Shows the scan results and the connection progress for SearchPresenter. Button and row taps go
 * to the presenter. The presenter answers through SearchView calls, which update the list, the
 * progress bar, the search button and the title. The presenter arrives through Dagger injection,
 * so injection must happen before Moxy asks for it. The view binding exists only between
 * onViewCreated and onDestroyView.
 */
package io.dalnovex.braceletone.ui.main.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fastble.data.BleDevice
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentSearchBinding
import io.dalnovex.braceletone.databinding.HolderSearchDeviceBinding
import io.dalnovex.braceletone.ui.base.BaseFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Lists the bands found nearby; "connect" on a row connects that band.
 */
class SearchFragment : BaseFragment(R.layout.fragment_search), SearchView {

    /**
     * Dagger fills this field in onCreate. Moxy then binds into it the presenter it keeps for this
     * fragment, which replaces the injected one when the two differ.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SearchPresenter

    /**
     * Returns the lateinit field as it is, so calling this before inject in onCreate would throw.
     */
    @ProvidePresenter
    fun provideSearchPresenter(): SearchPresenter {
        return presenter
    }

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    /**
     * Created with the fragment, not the view, so a recreated view shows the last device list
     * again.
     */
    private val adapter = DevicesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate. Anything there that asks for the presenter through
        // provideSearchPresenter needs the injected field.
        BraceletApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so anything the base class runs from there already
        // finds the binding.
        _binding = FragmentSearchBinding.bind(view)
        binding.devicesList.layoutManager = LinearLayoutManager(requireContext())
        binding.devicesList.adapter = adapter
        binding.buttonSearch.setOnClickListener { presenter.startSearch() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showDevices(devices: List<BleDevice>) {
        // Replaces the whole list and redraws every row. There is no per-item diffing.
        adapter.devices = devices
        adapter.notifyDataSetChanged()
    }

    override fun showSearching(isSearching: Boolean) {
        // The search button is disabled while a scan runs, so it cannot start a second scan. The
        // progress bar is shared with onStartLoad and onEndLoad, so whichever call comes last
        // decides whether it shows.
        binding.progress.isVisible = isSearching
        binding.buttonSearch.isEnabled = !isSearching
    }

    override fun onStartLoad() {
        binding.progress.isVisible = true
        // The title changes while a band is connecting, and onEndLoad puts the search title back.
        binding.title.setText(R.string.connecting)
    }

    override fun onEndLoad() {
        binding.progress.isVisible = false
        binding.title.setText(R.string.search_band)
    }

    /**
     * An inner class, so its connect taps use the fragment's current presenter.
     */
    private inner class DevicesAdapter : RecyclerView.Adapter<DevicesAdapter.Holder>() {
        var devices = listOf<BleDevice>()

        inner class Holder(val binding: HolderSearchDeviceBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HolderSearchDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = devices[position]
            holder.binding.tvDeviceName.text = device.name
            holder.binding.tvDeviceAddress.text = device.mac
            holder.binding.icon.setImageResource(device.profile.icon)
            // Set on every bind so that the listener captures this row's device. A recycled holder
            // never connects the device it showed before.
            holder.binding.buttonConnect.setOnClickListener { presenter.connect(device) }
        }

        override fun getItemCount() = devices.size
    }
}
