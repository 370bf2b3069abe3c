/*
 * Gives Moxy the view state for KidsMapPresenter, returning a new KidsMapView$$State on each call.
 */
package io.dalnovex.braceletone.ui.kids.main.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsMapView$$State`()
    }
}
