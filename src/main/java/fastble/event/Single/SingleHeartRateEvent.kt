/*
 * One heart-rate value from a single measurement.
 */
package fastble.event.Single

class SingleHeartRateEvent(val heartRate: Int)
