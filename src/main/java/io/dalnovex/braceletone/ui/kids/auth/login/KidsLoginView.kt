/*
 * Describes the callbacks the presenter sends to the login screen.
 */
package io.dalnovex.braceletone.ui.kids.auth.login

import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsLoginView : MvpView {

    /**
     * Overrides the interface default, so each result reaches a view once and is not replayed when
     * the screen is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginSuccess(hasChild: Boolean, hasWatch: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginError(error: IError)
}
