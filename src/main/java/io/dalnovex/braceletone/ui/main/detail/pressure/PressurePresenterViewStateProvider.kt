/*
 * Hands Moxy a new PressureView$$State each time PressurePresenter needs a view state.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
class `PressurePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PressureView$$State`()
    }
}
