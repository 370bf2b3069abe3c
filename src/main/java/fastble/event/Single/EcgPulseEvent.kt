/*
 * Data class wrapping one mutable Int, pulse, compared by value.
 */
package fastble.event.Single

data class EcgPulseEvent(var pulse: Int)
