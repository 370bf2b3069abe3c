package io.dalnovex.braceletone.ui.kids.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy uses this to create the view state that records commands sent to KidsMainView.
 */
open class `KidsMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `KidsMainView$$State`()
    }

}
