package fastble.event.measure

/** Low value first, as in SingleBloodPressureEvent. */
class MeasureBloodPressureEvent(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val min: Int,
    val diastolicPressure: Int,
    val systolicPressure: Int
)
