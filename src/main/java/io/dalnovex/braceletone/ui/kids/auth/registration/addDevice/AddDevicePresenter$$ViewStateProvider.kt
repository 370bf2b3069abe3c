/*
 * Supplies the Moxy view state for AddDevicePresenter, returning a fresh AddDeviceView$$State on
 * each call.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddDevicePresenter$$ViewStateProvider`:
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddDeviceView$$State`()
    }
}
