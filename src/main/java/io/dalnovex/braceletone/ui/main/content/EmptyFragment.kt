/*
 * Start screen for the case where nothing is connected. One button leads to the band search, and
 * the other leads into the kids navigation graph.
 */
package io.dalnovex.braceletone.ui.main.content

import android.view.View
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentEmptyBinding
import io.dalnovex.braceletone.ui.base.BaseFragment

/**
 * Shown while nothing is connected: leads to the band search or to the kids watch account.
 */
class EmptyFragment : BaseFragment(R.layout.fragment_empty) {

    /**
     * The binding is used only to set listeners and is not kept.
     */
    override fun initViews(view: View) {
        FragmentEmptyBinding.bind(view).apply {
            btnConnectNewDevice.setOnClickListener { navigate(R.id.action_global_searchFragment) }
            // Navigates to the graph id, so the kids graph opens at its own start destination.
            btnConnectNewKidDevice.setOnClickListener { navigate(R.id.kids_graph) }
        }
    }
}
