/*
 * Wraps the library's ECG pulse, fail and finish events in one sealed type, so a when over them is
 * exhaustive.
 */
package io.dalnovex.braceletone.domain.models

import fastble.event.Single.EcgFailEvent
import fastble.event.Single.EcgFinishEvent
import fastble.event.Single.EcgPulseEvent

sealed class EcgSealed {
    data class Pulse(val ecgPulseEvent: EcgPulseEvent) : EcgSealed()
    data class Fail(val ecgPulseEvent: EcgFailEvent) : EcgSealed()
    data class Finish(val ecgPulseEvent: EcgFinishEvent) : EcgSealed()
}
