/*
 * Declares the screen contract; the interface-level AddToEndSingleStrategy keeps only the latest
 * onPackagesReady and replays it to a re-attached view.
 */
package io.dalnovex.braceletone.ui.main.settings.notifications

import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NotificationView: BaseView {
    fun onPackagesReady(packages : List<AppViewEntity>, selected: List<String>)
}
