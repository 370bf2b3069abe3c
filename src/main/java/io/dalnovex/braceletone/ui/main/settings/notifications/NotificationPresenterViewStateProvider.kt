/*
 * Gives Moxy a fresh NotificationView$$State, the command-recording view state behind
 * NotificationPresenter.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationView$$State`()
    }
}
