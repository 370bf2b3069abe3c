/*
 * Declares the callbacks the detach presenter sends to its screen. Both override the interface's
 * AddToEndSingleStrategy with OneExecutionStateStrategy, so each result reaches a view once and is
 * not replayed afterwards.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface KidsDetachDeviceView: MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onDetachSuccess()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onError(error: IError)
}
