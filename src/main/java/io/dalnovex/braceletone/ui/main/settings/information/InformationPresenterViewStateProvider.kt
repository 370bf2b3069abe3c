/*
 * Gives Moxy a new InformationView$$State for InformationPresenter each time one is requested.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InformationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `InformationView$$State`()

}
