/*
 * Immutable per-hour record; not a data class, so equality is identity.
 */
package fastble.event

class StepsHourEvent(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val step: Int,
    val runStep: Int,
    val kcal: Int,
    val distance: Double
)
