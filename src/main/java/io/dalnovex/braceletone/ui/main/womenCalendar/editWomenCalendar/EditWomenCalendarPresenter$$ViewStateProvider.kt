/*
 * Supplies Moxy with a fresh EditWomenCalendarView$$State whenever it needs a view state for this
 * presenter.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditWomenCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditWomenCalendarView$$State`()
    }
}
