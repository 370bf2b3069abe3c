/*
 * Sleep segment with start, end, a colour index and a time difference.
 */
package fastble.event

data class SleepInfoW3(val startTime: Int, val endTime: Int, val colorIndex: Int, val diffTime: Int)
