/*
 * Callbacks for the add-alarm screen. Errors are delivered once, while a successful creation uses
 * AddToEndSingleStrategy.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm.addAlarm

import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsAddAlarmView: MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: IError)

    /**
     * This call stays in the view state, so a view that attaches later also receives it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onSuccessfulCreateAlarm()
}
