/*
 * Declares the screen callbacks for kids registration and tells Moxy's view state how to keep each
 * callback for views that attach later.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.data

import io.dalnovex.braceletone.ui.base.IError
import io.dalnovex.braceletone.ui.kids.auth.PasswordError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsDataView: MvpView {

    fun onLoading()
    fun onLoaded()

    /**
     * Register and password results are shown once and are not replayed after the view is
     * recreated, unlike the interface-wide default above.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRegisterSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRegisterError(error: IError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPasswordsError(passwordError: PasswordError)
}
