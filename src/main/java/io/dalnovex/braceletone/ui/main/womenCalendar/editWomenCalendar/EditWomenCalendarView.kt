/*
 * Extends BaseView with onCalendarReceived, which the interface-level annotation makes a
 * one-execution command that stays queued until it is delivered once.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar.editWomenCalendar

import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface EditWomenCalendarView : BaseView {
    fun onCalendarReceived(calendar: WomenCalendarModel)
}
