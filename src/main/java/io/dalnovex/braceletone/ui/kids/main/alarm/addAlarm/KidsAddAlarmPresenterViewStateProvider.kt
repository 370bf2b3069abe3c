/*
 * Supplies KidsAddAlarmPresenter with a new KidsAddAlarmView$$State as its viewState, through
 * which its view calls are queued.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsAddAlarmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsAddAlarmView$$State`()
    }
}
