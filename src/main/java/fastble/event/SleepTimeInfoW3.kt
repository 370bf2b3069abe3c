/*
 * Data class pairing a calendar string with a replaceable SleepInfoW3 list.
 */
package fastble.event

data class SleepTimeInfoW3(val calendar: String, var sleepInfoList: List<SleepInfoW3>)
