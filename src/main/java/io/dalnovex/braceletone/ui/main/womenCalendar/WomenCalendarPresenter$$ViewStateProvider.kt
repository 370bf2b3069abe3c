/*
 * Supplies Moxy with a new WomenCalendarView$$State object on every call, as the view state for
 * this presenter.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WomenCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `WomenCalendarView$$State`()

}
