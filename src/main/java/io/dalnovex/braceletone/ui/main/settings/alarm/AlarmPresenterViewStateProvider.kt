/*
 * Gives Moxy a new AlarmView$$State as the view state for AlarmPresenter.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AlarmPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AlarmView$$State`()
    }
}
