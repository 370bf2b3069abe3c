/*
 * Returns the adjusted systolic value of a pressure reading, or null when it equals zero.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.PressureModel

internal object SystolicPressureValue : (PressureModel) -> Int? {
    override fun invoke(it: PressureModel): Int? {
        return if (it.systolicPressureWithAdjustment != 0)
            it.systolicPressureWithAdjustment!!
        else null
    }
}
