/*
 * Declares the commands the information presenter sends to its screen. Both open methods replace
 * the interface's AddToEndSingle strategy with OneExecution, so a page opens once and is not
 * replayed when a view reattaches.
 */
package io.dalnovex.braceletone.ui.main.settings.information

import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface InformationView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPrivatePolitics()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCallBack()

}
