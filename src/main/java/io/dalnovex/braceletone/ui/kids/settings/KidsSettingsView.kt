/*
 * Defines the single call the presenter uses to push the settings list. The strategy keeps only
 * the latest list for replay.
 */
package io.dalnovex.braceletone.ui.kids.settings

import io.dalnovex.braceletone.ui.main.settings.main.SettingModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface KidsSettingsView : MvpView {
	
	fun onSettingsListReady(list: List<SettingModel>)
}
