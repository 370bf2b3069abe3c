/*
 * Holds step, distance and calorie totals, all defaulting to zero; only step is mutable.
 */
package fastble.event

class TodayRealtimeHrW2(
    var step: Int = 0,
    val distance: Double = 0.0,
    val calorie: Double = 0.0

)
