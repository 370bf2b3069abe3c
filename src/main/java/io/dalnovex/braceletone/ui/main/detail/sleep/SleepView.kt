/*
 * Declares the commands a presenter sends to the sleep detail screen. Under
 * AddToEndSingleStrategy, only the latest call of each command is kept and replayed when a view
 * attaches.
 */
package io.dalnovex.braceletone.ui.main.detail.sleep

import fastble.sdkprofiles.Features
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SleepView : BaseView {

    fun goodSleep()

    fun middleSleep()

    fun badSleep()

    fun setSleepData(sleepData: SleepViewItem?)

    fun setUpFeatures(features: Features)

    fun clearSleepData()

    fun updateCurrentDate(date: String)

}
