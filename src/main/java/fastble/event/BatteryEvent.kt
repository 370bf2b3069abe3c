package fastble.event

/** Battery charge in percent, 0..100. */
class BatteryEvent(val battery: Int)
