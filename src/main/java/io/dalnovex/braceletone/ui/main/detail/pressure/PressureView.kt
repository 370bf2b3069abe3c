/*
 * Calls the pressure presenter makes on its screen. The class-level AddToEndSingleStrategy means
 * only the latest updatePressure and the latest updateMeasureStatus are kept for replay to a newly
 * attached view.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PressureView : BaseView {
    fun updateMeasureStatus(status: Boolean)
    fun updatePressure(pressureViewItem: PressureViewItem)
}
