/*
 * Gives Moxy a new KidsSosContactsView$$State, which records and replays view commands for this
 * presenter.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsSosContactsPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `KidsSosContactsView$$State`()
}
