/*
 * Declares the screen's two presenter-driven updates on top of BaseView's shared callbacks.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen

import io.dalnovex.braceletone.domain.models.measure.OxygenViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command is queued with any earlier one of the same name dropped, so a view that attaches
 * later gets only the latest data and measure status.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface OxygenView : BaseView {
    fun updateOxygen(pulseViewItem: OxygenViewItem)
    fun updateMeasureStatus(status: Boolean)
}
