/*
 * Snapshot of current activity and sleep totals, optionally tagged with a device name.
 */
package fastble.event

class CurrentDataEvent(
    var step: Int,
    var kcal: Int,
    var dist: Double,
    var shallowSleep: Long,
    var deepSleep: Long,
    var sleepTime: Long,
    var soberCount: Long,
    var deviceName: String? = null
)
