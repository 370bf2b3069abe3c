/*
 * Gives Moxy a new KidsChatView$$State through which the presenter's view commands pass.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KidsChatView$$State`()
}
