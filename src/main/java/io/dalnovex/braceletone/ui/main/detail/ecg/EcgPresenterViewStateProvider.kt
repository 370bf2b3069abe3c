/*
 * Gives Moxy a new `EcgView$$State` instance as the view state for `EcgPresenter`.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import moxy.ViewStateProvider
import moxy.MvpView
import moxy.viewstate.MvpViewState

class `EcgPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EcgView$$State`()
    }
}
