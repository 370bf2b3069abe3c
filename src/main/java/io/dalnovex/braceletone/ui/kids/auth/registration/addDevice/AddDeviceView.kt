/*
 * Declares the callbacks AddDevicePresenter sends to the add-device screen, and each one is
 * delivered once rather than replayed.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * All three methods override this class-level default, and each of them uses the one-execution
 * strategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AddDeviceView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onAddError(error: IError)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onAddSuccess()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onError(msgResId: Int)

}
