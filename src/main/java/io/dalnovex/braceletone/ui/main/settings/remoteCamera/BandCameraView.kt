/*
 * Declares a Moxy view contract extending BaseView with one extra command, takePhoto, that runs
 * once and is not replayed to views attaching later.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BandCameraView : BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun takePhoto()
}
