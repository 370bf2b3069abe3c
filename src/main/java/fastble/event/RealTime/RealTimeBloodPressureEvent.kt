package fastble.event.RealTime

/** Low value first, as the bands send it. */
class RealTimeBloodPressureEvent(val diastolicPressure: Int, val systolicPressure: Int)
