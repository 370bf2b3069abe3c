package fastble.event

/** The band asks the phone to ring; type is always 1. */
class FindPhoneEvent(val type: Int)
