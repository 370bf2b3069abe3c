/*
 * Forwards each onProfileInfoReceived call to the attached views and records it as a Moxy command,
 * so that views attached later receive the latest profile info.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `KidsProfileView$$State` : MvpViewState<KidsProfileView>(), KidsProfileView {
    override fun onProfileInfoReceived(profileInfo: KidProfileInfo) {
        val command =
            OnProfileInfoReceivedCommand(profileInfo)
        // The command is recorded before the early return. A call made while no view is attached
        // is therefore still replayed once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onProfileInfoReceived(profileInfo)
        }
        viewCommands.afterApply(command)
    }

    inner class OnProfileInfoReceivedCommand(
        val profileInfo: KidProfileInfo
    ) :
        ViewCommand<KidsProfileView>(
            "onProfileInfoReceived",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: KidsProfileView) {
            mvpView.onProfileInfoReceived(profileInfo)
        }
    }
}
