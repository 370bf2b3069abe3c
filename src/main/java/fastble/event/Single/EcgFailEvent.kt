/*
 * Data class wrapping one mutable Boolean, fail, compared by value.
 */
package fastble.event.Single

data class EcgFailEvent(var fail: Boolean)
