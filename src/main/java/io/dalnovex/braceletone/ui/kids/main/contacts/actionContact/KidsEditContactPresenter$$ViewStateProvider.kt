/*
 * Gives Moxy a new view-state object for each KidsEditContactPresenter it creates.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsEditContactPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KidsEditContactView$$State`()
}
