/*
 * One night's sleep window with deep, light and REM durations for a date.
 */
package fastble.event

import java.util.Date

data class SleepInfoW2(
    var date: Date = Date(),
    val startTime: Int = 0,
    val endTime: Int = 0,
    val deepTime: Int = 0,
    val lightTime: Int = 0,
    val remTime: Int = 0
)
