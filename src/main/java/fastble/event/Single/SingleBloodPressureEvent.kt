package fastble.event.Single

/** Low value first, as the bands send it (R5 reads them as min, max). */
class SingleBloodPressureEvent(val diastolicPressure: Int, val systolicPressure: Int)
