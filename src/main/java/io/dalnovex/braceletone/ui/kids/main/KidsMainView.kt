/*
 * Declares the screen contract a presenter drives for the kids main screen: watch details, the
 * encouragement count, navigation, call and listening dialogs, and success notices. Methods
 * without their own annotation take the interface-level AddToEndSingleStrategy, so only their
 * latest call is kept and replayed to a view that attaches later. Every annotated method instead
 * runs once and is then dropped from the replay queue.
 */
package io.dalnovex.braceletone.ui.kids.main

import io.dalnovex.braceletone.domain.models.DeviceModel
import io.dalnovex.braceletone.domain.models.kids.view.ChildViewItem
import io.dalnovex.braceletone.domain.models.kids.view.WatchViewItem
import io.dalnovex.braceletone.ui.kids.base.KidsBaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsMainView : KidsBaseView {
    fun updateWatch(watchViewItem: WatchViewItem)
    fun currentEncouragements(flowers: Int)

    /**
     * One-shot events such as navigation must not repeat when the screen is rebuilt, so this
     * method overrides the class-level strategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToCreateWatch()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSendAlarmSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEncouragementSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCallOnNumber(number: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun runCallTelephoneChooseDialog(phone: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun runListeningTelephoneChooseDialog(phone: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSendMessageSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onWatchListReady(childs: List<ChildViewItem>, deviceModel: DeviceModel?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRemoteCallSuccess()

}
