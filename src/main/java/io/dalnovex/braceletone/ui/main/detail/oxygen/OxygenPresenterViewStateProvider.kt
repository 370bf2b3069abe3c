/*
 * Supplies Moxy with a fresh OxygenView$$State each time a view state is requested.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OxygenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OxygenView$$State`()
    }
}
