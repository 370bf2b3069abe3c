/*
 * Runs the ECG measurement screen. Device ECG events are collected on an IO scope: each pulse
 * updates the view and pushes a sample waveform into a shared flow, and fail or finish events stop
 * the measurement. `animate` switches measuring on or off. When on, it sends the start command,
 * collects waveforms and feeds chart points to the view every 6 ms, drawing a waveform and then
 * returning to null "empty" entries. Destroying the view cancels the ECG scope and sends the stop
 * command.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import android.util.Log
import io.dalnovex.braceletone.domain.models.EcgSealed
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.EventRepository
import io.dalnovex.braceletone.helpers.switchJob
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.presenterScope

class EcgPresenter @Inject constructor(
    private val commandRepository: CommandRepository,
    private val eventRepository: EventRepository
) : BasePresenter<EcgView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        ecgScope.launch {
            eventRepository.ecgEvents.collect { event ->
                when (event) {
                    is EcgSealed.Pulse -> {
                        Log.d("12345", "Pulse: " + event.ecgPulseEvent.pulse)
                        mainScope.launch {
                            viewState.updatePulse(event.ecgPulseEvent.pulse)
                        }
                        // Each pulse is drawn with one of the sample waveforms
                        val list = EcgHelper.getArrays()[(0..3).random()]
                        // The flow has no buffer, so emit waits for active collectors, and the
                        // waveform is dropped if nothing is collecting.
                        _ecgArray.emit(list)
                    }
                    is EcgSealed.Fail -> {
                        Log.d("12345", "Fail: ")
                        mainScope.launch {
                            // Passing false rather than toggling makes sure a fail or finish event
                            // always ends measuring, even if measuring had already stopped.
                            animate(false)
                            viewState.stopMeasure()
                        }
                    }
                    is EcgSealed.Finish -> {
                        Log.d("12345", "Finish: ")
                        mainScope.launch {
                            animate(false)
                            viewState.stopMeasure()
                        }
                    }
                }
            }
        }
    }

    private fun setEcgMeasure(control: Int) {
        commandRepository.setEcgMeasure(control)
    }

    private var animate = false
    private var animateEmptyJob by switchJob()
    internal var animateDrawJob by switchJob()
        private set
    private var ecgJob = Job()
    /**
     * Each access builds a new scope, but all of them share `ecgJob`, so cancelling it in
     * `destroyView` cancels every coroutine launched here.
     */
    private val ecgScope
        get() = CoroutineScope(ecgJob + Dispatchers.IO)
    internal val _ecgArray = MutableSharedFlow<List<Float>>()
    private val ecgArray = _ecgArray.asSharedFlow()

    fun animate(newAnimate: Boolean? = null) {
        // A null argument toggles the flag, so `animate()` while stopped starts measuring.
        animate = newAnimate ?: !animate
        if (animate) {
            viewState.startMeasure()
            ecgScope.launch {
                ecgArray.collect {
                    // A waveform that arrives while another is still being drawn is skipped, not
                    // queued.
                    if (animateDrawJob?.isActive != true) {
                        drawChartAnimate(it)
                    }
                }
            }
            startEmptyAnimate()
        } else {
            stopAnimate()
            viewState.stopMeasure()
        }
        if (animate) {
            startEcg()
        } else {
            stopEcg()
        }
    }

    private fun stopAnimate() {
        animateEmptyJob = null
    }

    private fun startEcg() {
        setEcgMeasure(1)
    }

    private fun stopEcg() {
        setEcgMeasure(0)
    }

    internal fun startEmptyAnimate() {
        animateEmptyJob = presenterScope.launch {
            // The loop ends once `animate` turns false, adding a null point about every 6 ms until
            // then.
            while (animate) {
                mainScope.launch {
                    viewState.addEntry(null)
                }
                delay(6)
            }
        }
    }

    internal fun drawChartAnimate(array: List<Float>) {
        // The empty animation is stopped while the waveform draws and restarted at the end, so a
        // 300-point waveform holds it off for about 1.8 s.
        stopAnimate()
        animateDrawJob = presenterScope.launch {
            array.forEach {
                mainScope.launch {
                    viewState.addEntry(it)
                }
                delay(6)
            }
            startEmptyAnimate()
        }
    }

    override fun destroyView(view: EcgView) {
        super.destroyView(view)
        ecgJob.cancel()
        // Sends 0 to the device after local collection is cancelled.
        stopEcg()
    }
}
