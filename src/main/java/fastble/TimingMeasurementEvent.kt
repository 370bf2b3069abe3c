package fastble

/** One hourly record of the band's timed measurements. */
class TimingMeasurementEvent(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val step: Int,
    val kcal: Int,
    val heartRate: Int,
    val bloodOxygen: Int,
    val diastolicPressure: Int,
    val systolicPressure: Int,
    val fatigue: Int
)
