/*
 * Gives Moxy the SearchView$$State that records every SearchView call made through
 * SearchPresenter's viewState and replays it to views.
 */
package io.dalnovex.braceletone.ui.main.connect

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchView$$State`()
    }
}
