package fastble.event.measure

/** A stored pulse record with the time the band took it. */
class MeasureHeartRateEvent(val year: Int, val month: Int, val day: Int, val hour: Int, val min: Int, val heartRate: Int)
