/*
 * Declares what the kids change-password screen can be told: a password validation error, a
 * general error and a password-change success. Every method overrides the interface-wide
 * AddToEndSingleStrategy with OneExecutionStateStrategy, so each result is shown once rather than
 * replayed when the view is recreated.
 */
package io.dalnovex.braceletone.ui.kids.settings.changePass

import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.PasswordError

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsChangePassView: MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPasswordsError(passwordError: PasswordError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: IError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onChangePasswordSuccess()
}
