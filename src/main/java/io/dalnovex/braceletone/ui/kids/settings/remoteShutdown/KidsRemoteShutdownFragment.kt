/*
 * Shows the remote shutdown screen: the kids base fragment inflates the layout, and initViews only
 * sets the header title.
 */
package io.dalnovex.braceletone.ui.kids.settings.remoteShutdown

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentRemoteShutdownKidsBinding
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment

class KidsRemoteShutdownFragment :
    KidsBaseFragment<FragmentRemoteShutdownKidsBinding>(
        FragmentRemoteShutdownKidsBinding::inflate,
        R.layout.fragment_remote_shutdown_kids
    ) {
    override fun FragmentRemoteShutdownKidsBinding.initViews() {
        include.title.setText(R.string.remote_shutdown)
    }
}
