/*
 * Returns a new MainView$$State on every call, which Moxy uses as MainPresenter's view state.
 */
package io.dalnovex.braceletone.ui.main.content

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}
