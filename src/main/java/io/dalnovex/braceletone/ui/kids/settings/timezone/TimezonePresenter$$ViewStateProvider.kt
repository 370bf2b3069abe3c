package io.dalnovex.braceletone.ui.kids.settings.timezone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Generated file. Do not modify! //

class `TimezonePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies the generated state that records view commands for replay.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TimezoneView$$State`()
}
