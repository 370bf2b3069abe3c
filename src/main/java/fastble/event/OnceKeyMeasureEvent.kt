package fastble.event

/** Result of a one-key measurement of oxygen, pulse and pressure together. */
class OnceKeyMeasureEvent(
    val bloodOxygen: Int,
    val heartRate: Int,
    val systolicPressure: Int,
    val diastolicPressure: Int
)
