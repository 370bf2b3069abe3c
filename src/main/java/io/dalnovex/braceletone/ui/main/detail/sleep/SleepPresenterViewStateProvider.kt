package io.dalnovex.braceletone.ui.main.detail.sleep

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
class `SleepPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so no state is shared between presenter instances.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SleepView$$State`()
    }
}
