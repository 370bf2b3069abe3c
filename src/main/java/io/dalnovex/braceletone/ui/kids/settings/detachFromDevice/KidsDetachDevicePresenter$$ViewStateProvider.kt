/*
 * Gives Moxy a new KidsDetachDeviceView$$State on each call; the presenter sends view commands
 * through it.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `KidsDetachDevicePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return `KidsDetachDeviceView$$State`()
    }
}
