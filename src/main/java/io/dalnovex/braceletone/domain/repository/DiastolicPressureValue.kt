/*
 * Maps a pressure reading to its adjusted diastolic value, or null when that value is zero.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.domain.models.PressureModel

internal object DiastolicPressureValue : (PressureModel) -> Int? {
    override fun invoke(it: PressureModel): Int? {
        return if (it.diastolicPressureWithAdjustment != 0)
            it.diastolicPressureWithAdjustment!!
        else null
    }
}
