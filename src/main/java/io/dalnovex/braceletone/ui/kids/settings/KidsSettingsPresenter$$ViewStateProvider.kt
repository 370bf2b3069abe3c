/*
 * Gives Moxy a KidsSettingsView$$State to record and replay this presenter's view commands.
 */
package io.dalnovex.braceletone.ui.kids.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Generated file. Do not modify! //

class `KidsSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KidsSettingsView$$State`()
}
