package io.dalnovex.braceletone.domain.models

import java.util.Date

data class PulseModel(val pulseId:Long = 0, var pulse:Int? = null,  val adjustment: Int?, var time: Date? = null, var dayMeasuresId: Long? = null): LocalModel{
    override val itemId:Any
        get() { return pulseId}

    // Averages the measured value with the adjustment when one is set
    fun getPulseWithAdjustment(): Int?
    {
        // Integer division truncates, so 71 and 74 give 72. A null pulse returns null whatever the
        // adjustment.
        if (adjustment == null)
            return pulse
        else
            return pulse?.let { (it + adjustment)/2 }
    }
}
