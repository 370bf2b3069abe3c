/*
 * Calls the pulse presenter makes on its screen. AddToEndSingleStrategy is the default, so the
 * generated state keeps only the last call of each method for replay.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PulseView : BaseView {
    fun updatePulse(pulseViewItem: PulseViewItem)

    fun updateMeasureStatus(status: Boolean)
}
