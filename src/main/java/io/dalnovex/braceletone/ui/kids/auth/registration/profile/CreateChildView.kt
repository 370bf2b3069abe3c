/*
 * Callbacks the presenter uses to report the result of creating a child. Each callback overrides
 * the interface's default strategy and is delivered to a view only once.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.profile

import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CreateChildView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateError(error: IError?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmptyData()
}
