/*
 * One day's step, distance and calorie totals with a per-hour breakdown.
 */
package fastble.event

import java.util.Date

data class DayHrW2(
    val date: Date = Date(), var step: Int = 0, val distance: Double = 0.0, val calorie: Double = 0.0,
    val hours: List<HourHrW2> = emptyList()
)
