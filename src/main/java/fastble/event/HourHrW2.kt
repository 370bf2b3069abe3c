/*
 * Step, distance and calorie totals for one hour, stamped with a date.
 */
package fastble.event

import java.util.Date

data class HourHrW2(
    var step: Int = 0, val distance: Double = 0.0, val calorie: Double = 0.0, val date: Date = Date()
)
