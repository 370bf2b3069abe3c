/*
 * Gives Moxy a new TemperatureView$$State each time it asks for this presenter's view state.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TemperaturePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TemperatureView$$State`()
    }

}
