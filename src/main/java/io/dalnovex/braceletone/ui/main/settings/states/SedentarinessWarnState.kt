/*
 * Holds an on/off flag, a start and end time of day, a period value, and a fixed list of period
 * choices.
 */
package io.dalnovex.braceletone.ui.main.settings.states

data class SedentarinessWarnState(
    val status: Boolean = false,
    val startHour: Int = 9,
    val startMinute: Int = 0,
    val endHour: Int = 23,
    val endMinute: Int = 0,
    val period: Int = 45
) {
    val availablePeriods: Array<Int> = arrayOf(60, 75, 90, 120)
}
