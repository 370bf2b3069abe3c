/*
 * Data class wrapping one mutable Boolean, finish, compared by value.
 */
package fastble.event.Single

data class EcgFinishEvent(var finish: Boolean)
