/*
 * Declares the two screen updates the presenter sends. AddToEndSingle keeps only the latest call
 * of each kind for replay to a newly attached view.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface TemperatureView : BaseView {

    fun updateTemperature(temperatureViewItem: TemperatureViewItem)
    fun updateMeasureStatus(status: Boolean)


}
