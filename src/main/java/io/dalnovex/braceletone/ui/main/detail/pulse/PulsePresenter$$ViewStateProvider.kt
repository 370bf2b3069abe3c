/*
 * Each getViewState call builds a new PulseView$$State. The class is open, so a subclass can
 * override getViewState.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state instance that Moxy uses to replay commands for PulsePresenter.
 */
open class `PulsePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PulseView$$State`()
    }
}
