/*
 * Gives Moxy a fresh FamilyView$$State to queue commands whenever FamilyPresenter needs one.
 */
package io.dalnovex.braceletone.ui.kids.settings.family

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FamilyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> = `FamilyView$$State`()
}
