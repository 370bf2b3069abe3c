package fastble.event

/** One sleep record from the band: its start time, phase id and length. */
class SleepEvent(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val sleepId: Int,
    val sleepTime: Int
)
