/*
 * Declares the callbacks a list-of-alarms screen receives: the fetched reminders, an error and a
 * deletion notice. Each overrides the interface default strategy.
 */
package io.dalnovex.braceletone.ui.kids.main.alarm

import io.dalnovex.braceletone.domain.models.kids.view.Remind
import io.dalnovex.braceletone.ui.base.IError
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsAlarmView: MvpView {
    /**
     * With one-execution, the call reaches the view once and is queued only while no view is
     * attached.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onReceivedAlarms(alarms: List<Remind>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onError(error: IError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAlarmDeleted()
}
