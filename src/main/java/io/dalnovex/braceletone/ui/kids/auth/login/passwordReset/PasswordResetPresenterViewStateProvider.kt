/*
 * Gives the presenter a new PasswordResetView$$State to use as its viewState.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PasswordResetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PasswordResetView$$State`()
}
