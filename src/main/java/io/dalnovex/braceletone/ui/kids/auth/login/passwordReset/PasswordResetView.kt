/*
 * Defines the calls a password reset presenter makes on its screen; Moxy strategies decide which
 * calls are kept for a view that reattaches.
 */
package io.dalnovex.braceletone.ui.kids.auth.login.passwordReset

import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PasswordResetView : BaseView {
    /**
     * Loading calls are delivered once, on attach if no view is present, and are then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoading()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoaded()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSuccessSent(email: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onUserNotFound()
}
