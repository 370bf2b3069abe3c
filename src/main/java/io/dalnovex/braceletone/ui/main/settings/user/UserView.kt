/*
 * Declares what the user settings screen can be told. The class-level strategy replays only the
 * latest call of each method to a reattached view, while dataSent is delivered once.
 */
package io.dalnovex.braceletone.ui.main.settings.user

import io.dalnovex.braceletone.ui.base.BaseView
import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UserView : BaseView {

    fun setUserName(userName: String)

    fun initRV(list: List<SettingModel>)

    fun setPic(uri: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dataSent()
}
