/*
 * Extends BaseView with the one extra call the splash screen needs: moving to the kids screens.
 */
package io.dalnovex.braceletone.ui.main.splash

import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SplashView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToKids()
}
