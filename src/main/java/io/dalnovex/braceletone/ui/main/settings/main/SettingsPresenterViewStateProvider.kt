/*
 * Gives Moxy a new SettingsView$$State to use as the view state for SettingsPresenter.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SettingsView$$State`()
    }

}
