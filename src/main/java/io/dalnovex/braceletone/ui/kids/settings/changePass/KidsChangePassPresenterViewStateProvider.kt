/*
 * Gives Moxy a new KidsChangePassView$$State on each call; the presenter uses it as its viewState.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by its name
class `KidsChangePassPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsChangePassView$$State`()
    }
}
