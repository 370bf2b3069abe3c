/*
 * Hands Moxy a new UserView$$State each time it asks for the view state of UserPresenter.
 */
package io.dalnovex.braceletone.ui.main.settings.user

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserView$$State`()
    }

}
