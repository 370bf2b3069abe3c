package io.dalnovex.braceletone.ui.kids.main.contacts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Supplies the Moxy-generated view state for KidsContactsPresenter
class `KidsContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * The class name with $$State is the one Moxy generates for KidsContactsView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `KidsContactsView$$State`()

}
