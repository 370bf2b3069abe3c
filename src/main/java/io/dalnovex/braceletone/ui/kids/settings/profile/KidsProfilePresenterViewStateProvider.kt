/*
 * Supplies Moxy with a view state for KidsProfilePresenter, a new KidsProfileView$$State on each
 * call.
 */
package io.dalnovex.braceletone.ui.kids.settings.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `KidsProfileView$$State`()

}
