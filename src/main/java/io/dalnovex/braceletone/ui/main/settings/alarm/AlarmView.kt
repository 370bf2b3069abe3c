/*
 * Alarm screen view contract adding a list update to BaseView. Under AddToEndSingleStrategy, only
 * the newest updateList call is kept and replayed to a view that attaches later.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

import io.dalnovex.braceletone.domain.models.AlarmModel
import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AlarmView : BaseView {
    fun updateList(list: List<AlarmModel>, onceAlarm: Boolean)
}
