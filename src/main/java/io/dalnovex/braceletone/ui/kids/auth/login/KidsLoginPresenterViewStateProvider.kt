/*
 * Supplies a new KidsLoginView state object that holds each presenter's view commands.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KidsLoginView$$State`()
}
