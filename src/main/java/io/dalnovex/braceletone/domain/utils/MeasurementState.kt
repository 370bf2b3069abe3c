/*
 * Holds four mutable flags, one for each kind of measurement.
 */
package io.dalnovex.braceletone.domain.utils

data class MeasurementState(
    var heart: Boolean = false,
    var oxygen: Boolean = false,
    var pressure: Boolean = false,
    var temperature: Boolean = false
)
