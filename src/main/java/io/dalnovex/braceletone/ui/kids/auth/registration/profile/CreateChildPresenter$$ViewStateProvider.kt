/*
 * Supplies Moxy with the view-state object that records and replays commands for
 * CreateChildPresenter's view.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CreateChildPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CreateChildView$$State`()
    }
}
