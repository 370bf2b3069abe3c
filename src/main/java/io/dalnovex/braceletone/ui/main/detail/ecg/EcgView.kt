/*
 * Declares the ECG screen's commands; the annotation makes Moxy replay only each method's latest
 * call to views attaching later.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import io.dalnovex.braceletone.ui.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EcgView : BaseView {

    fun startMeasure()
    fun stopMeasure()
    fun addEntry(entry : Float?)
    fun updatePulse(pulse : Int)
    fun chartZoom()

}
