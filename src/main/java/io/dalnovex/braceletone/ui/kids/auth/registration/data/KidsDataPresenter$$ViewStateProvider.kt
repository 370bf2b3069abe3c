/*
 * Supplies Moxy with a new KidsDataView$$State, which records and replays the view commands sent
 * by KidsDataPresenter.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `KidsDataView$$State`()
}
