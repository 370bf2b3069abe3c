/*
 * One pulse value, sent as an integer.
 */
package fastble.event.RealTime

class RealTimeHeartRateEvent(val heartRate: Int)
