/*
 * Holds an optional systolic and diastolic pair; both start as null, so either may be absent.
 */
package io.dalnovex.braceletone.ui.main.settings.states

data class PressureAdjustmentState(
    val systolic: Int? = null,
    val diastolic: Int? = null
)
