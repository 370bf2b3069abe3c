/*
 * Declares the calls the steps screen accepts, on top of those from BaseView.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import com.github.mikephil.charting.data.BarData
import io.dalnovex.braceletone.domain.models.measure.StepsViewItem
import io.dalnovex.braceletone.ui.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command is queued until a view can run it, then run once and dropped.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface StepsView : BaseView {

    fun updateChart(barData: BarData)

    fun changeLeftCount(string: String)

    fun changeRigthCount(string: String)

    fun stepsMod()

    fun energyMod()

    fun distanceMod()

    fun updateSteps(stepsViewModel: StepsViewItem)

}
