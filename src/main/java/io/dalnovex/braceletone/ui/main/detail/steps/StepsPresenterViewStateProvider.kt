/*
 * Supplies the presenter with a new StepsView$$State instance whenever a view state is requested.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StepsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `StepsView$$State`()
    }
}
