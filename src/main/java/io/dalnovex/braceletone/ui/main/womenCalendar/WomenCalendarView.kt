/*
 * Declares the Moxy view contract that delivers a women calendar model to the screen, each call
 * run once and not replayed.
 */
package io.dalnovex.braceletone.ui.main.womenCalendar

import io.dalnovex.braceletone.domain.models.WomenCalendarModel
import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface WomenCalendarView : BaseView {
    fun onCalendarReceived(calendar: WomenCalendarModel)
}
