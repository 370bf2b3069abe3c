/*
 * Gives Moxy a new KidsAlarmView$$State instance to use as the presenter's view state.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsAlarmPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsAlarmView$$State`()
    }
}
