/*
 * Declares the settings-screen calls beyond BaseView; by default each keeps only its latest call
 * for views that attach later.
 */
package io.dalnovex.braceletone.ui.main.settings.main

import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : BaseView {
    fun initList(settingsList: List<SettingModel>)
    fun recreateActivity()
    fun onDeviceRemoved()
}
