/*
 * Holds the current measurement state in a state flow and clears it one minute after each start.
 * startMeasure stops the previous timer and resets the state. It then publishes the new state and
 * schedules a reset followed by the callback. finishMeasure publishes the default state. Observers
 * receive only changed values.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import io.dalnovex.braceletone.domain.utils.MeasurementState
import io.dalnovex.braceletone.helpers.TAG
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Singleton
class MeasurementNotificationRepository @Inject constructor() {
    private val _measurementStateFlow = MutableStateFlow(MeasurementState())
    private var jobDelayCancelMeasure = Job()
    val measurementStateFlow: Flow<MeasurementState>
        get() = _measurementStateFlow.distinctUntilChanged { old, new -> old == new }

    /**
     * A new scope is built on each access around whatever job is current, so replacing the job
     * moves later launches into it.
     */
    private val delayCancelMeasure get() = CoroutineScope(jobDelayCancelMeasure)

    fun startMeasure(measurementState: MeasurementState, onEndMeasure: (() -> Unit)? = null) {
        // Cancelling the scope cancels the old job, which stops a pending reset and its
        // onEndMeasure.
        delayCancelMeasure.cancel()
        // A cancelled job can't start new children, so a fresh one is needed before launching.
        jobDelayCancelMeasure = Job()
        finishMeasure()
        Log.d(TAG, "startMeasure: $measurementState")
        // The measurement state is reset automatically after one minute.
        delayCancelMeasure.launch(Dispatchers.IO) {
            _measurementStateFlow.emit(measurementState)
            delay(60_000)
            finishMeasure()
            onEndMeasure?.invoke()
        }
    }


    fun finishMeasure() {
        Log.d(TAG, "startMeasure: finish")
        delayCancelMeasure.launch(Dispatchers.IO) {
            _measurementStateFlow.emit(MeasurementState())
        }
    }

}
