/*
 * Each call builds a new SplashView$$State, so no commands recorded in one returned state are
 * shared with another.
 */
package io.dalnovex.braceletone.ui.main.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state instance that Moxy uses to replay commands for SplashPresenter.
 */
open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
