/*
 * Turns stored blood-pressure readings into the chart and summary figures of a pressure detail
 * screen, for a period the user selects. onFirstViewAttach combines the readings flow from
 * DayMeasuresDAO with the currentPeriod state flow. Each new reading list or changePeriod call
 * therefore recomputes a PressureViewItem and pushes it through viewState.updatePressure. Each
 * recomputation drops readings before the period start, derives min, max and average systolic and
 * diastolic values, and groups readings into hour or day-of-month buckets for two line series. A
 * separate coroutine mirrors the pressure part of the measurement state to the view, and
 * measurePressure calls CommandRepository.getBloodPressure.
 */
package io.dalnovex.braceletone.ui.main.detail.pressure

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * Moxy supplies the viewState object, which forwards each PressureView command to the attached
 * views.
 */
@InjectViewState
class PressurePresenter @Inject constructor(
    private val dayMeasuresRepository: DayMeasuresDAO,
    private val commandRepository: CommandRepository,
    private val notificationRepository: MeasurementNotificationRepository
) : BasePresenter<PressureView>() {

    /**
     * Selected period, starting at Today, so combine below can emit as soon as the readings flow
     * does, without waiting for changePeriod. A StateFlow skips a value equal to its current one,
     * so re-selecting the same period causes no recomputation.
     */
    private val currentPeriod = MutableStateFlow<Period>(Period.Today)

    /**
     * Moxy calls this on the first view attach, so both collectors below are started then, in
     * presenterScope.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs in its own coroutine, so measurement-status updates reach the view independently of
        // the readings flow.
        initListenerForMeasurePressureState()
        presenterScope.launch {

            // combine waits for one value from each flow, then re-runs the lambda with the latest
            // pair whenever either emits.
            combine(
                dayMeasuresRepository.getPressureFlow(),
                currentPeriod
            ) { pressureModels, period ->
                var paramX: Map<Int, Int> = mapOf()
                // paramX ends up holding systolic and paramY diastolic bucket averages, keyed by
                // bucket number; the when branch for the selected period writes these and the
                // figures below.
                var paramY: Map<Int, Int> = mapOf()
                var avgSystolic: Int = 0
                var avgDiastolic: Int = 0
                var minSystolic = 0
                var minDiastolic = 0
                var maxSystolic = 0
                var maxDiastolic = 0
                // The current values come from the last reading of the whole list, before any
                // period filtering, and are 0 when the list is empty.
                var lastSystolic = pressureModels.lastOrNull()?.systolicPressureWithAdjustment ?: 0
                var lastDiastolic = pressureModels.lastOrNull()?.diastolicPressureWithAdjustment ?: 0
                // Overwritten by each branch; tells the view whether the bucket keys are hours or
                // days.
                var range = TimeRange.HOURS
                // Sequence operations are lazy, so each aggregate below walks current again from
                // the start instead of reusing a built list.
                pressureModels.asSequence().let { sequence ->
                    when (period) {
                        is Period.Today -> {
                            // dropWhile removes only leading readings whose time in epoch
                            // milliseconds is before period.since; once one reading is at or after
                            // it, every later reading is kept. Each time checked must be non-null.
                            sequence.dropWhile {
                                it.time!!.time < period.since
                            }.let { current ->
                                maxSystolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                maxDiastolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                // Zero readings are skipped; average() of an empty sequence is NaN
                                // and NaN.toInt() is 0, so the average shows 0 when no non-zero
                                // reading exists. Example: 120, 0 and 130 average to 125.
                                avgSystolic = current.mapNotNull {
                                    if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!!
                                }.average().toInt()
                                avgDiastolic = current.mapNotNull {
                                    if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!!
                                }.average().toInt()
                                // The min and max readings are picked by their systolic value, and
                                // the diastolic figure shown is the one from that same reading; the
                                // minimum skips zero readings, as the averages do.
                                minSystolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                minDiastolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                range = TimeRange.HOURS
                                // Buckets by clock hour in the default time zone: "H" gives 0 to
                                // 23 and one is added, so a reading at 14:30 lands under key 15
                                // and keys run 1 to 24.
                                current.groupBy { pressureModel ->
                                    val formatedHour = SimpleDateFormat("H", Locale.getDefault()).format(
                                        pressureModel.time!!
                                    ).toInt()
                                    return@groupBy formatedHour + 1
                                }.let { groupedTimeMap ->
                                    paramY = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                    // Here and for paramY, Map plus keeps period.holder's key
                                    // order, replaces values whose keys occur in the grouped map
                                    // and appends new keys after them. A bucket whose readings are
                                    // all zero averages to 0 through NaN.
                                    paramX = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                }
                            }
                        }
                        is Period.Week -> {
                            sequence.dropWhile {
                                it.time!!.time < period.since
                            }.let { current ->
                                maxSystolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                maxDiastolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                avgSystolic = current.mapNotNull {
                                    if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!!
                                }.average().toInt()
                                avgDiastolic = current.mapNotNull {
                                    if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!!
                                }.average().toInt()
                                minSystolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                minDiastolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                // DAYS tells the view the keys below are days of the month.
                                range = TimeRange.DAYS
                                // "d" yields the day of the month, 1 to 31, with no offset, so a
                                // reading on the 7th lands under key 7.
                                current.groupBy { pressureModel ->
                                    return@groupBy SimpleDateFormat(
                                        "d",
                                        Locale.getDefault()
                                    ).format(
                                        pressureModel.time!!
                                    ).toInt()
                                }.let { groupedTimeMap ->
                                    paramY = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                    paramX = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                }
                            }
                        }
                        is Period.Month -> {
                            sequence.dropWhile {
                                it.time!!.time < period.since
                            }.let { current ->
                                maxSystolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                maxDiastolic = current.maxByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                avgSystolic = current.mapNotNull {
                                    if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!!
                                }.average().toInt()
                                avgDiastolic = current.mapNotNull {
                                    if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!!
                                }.average().toInt()
                                minSystolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.systolicPressureWithAdjustment ?: 0
                                minDiastolic = current.filter { it.systolicPressureWithAdjustment != 0 }.minByOrNull { it.systolicPressureWithAdjustment!! }
                                    ?.diastolicPressureWithAdjustment ?: 0
                                // Month buckets by the same day-of-month keys as Week; only this
                                // range value differs.
                                range = TimeRange.MONTHS
                                current.groupBy { pressureModel ->
                                    return@groupBy SimpleDateFormat(
                                        "d",
                                        Locale.getDefault()
                                    ).format(
                                        pressureModel.time!!
                                    ).toInt()
                                }.let { groupedTimeMap ->
                                    paramY = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.diastolicPressureWithAdjustment == 0) null else it.diastolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                    paramX = period.holder + groupedTimeMap.mapValues { timeEntry ->
                                        (timeEntry.value.mapNotNull { if (it.systolicPressureWithAdjustment == 0) null else it.systolicPressureWithAdjustment!! }.average().toInt())
                                    }
                                }
                            }
                        }
                    }

                    // x is the 1-based position in the map's iteration order, not the bucket key;
                    // the key is kept as the entry's data. Example: entries {5=0, 6=128} give x
                    // values 1 and 2 with data 5 and 6.
                    var listEntriesSystolic = paramX.entries.mapIndexed { index, entry ->
                        BarEntry(
                            (index + 1).toFloat(),
                            entry.value.toFloat(),
                            entry.key
                        )
                    }
                    // Same layout for diastolic, so both series share x positions as long as
                    // paramX and paramY have the same key order.
                    var listEntriesDiastolic = paramY.entries.mapIndexed { index, entry ->
                        BarEntry(
                            (index + 1).toFloat(),
                            entry.value.toFloat(),
                            entry.key
                        )
                    }

                    // The systolic set goes in first and the diastolic set second, both with empty
                    // labels; the view receives them in that order inside the item.
                    with(LineData(
                        LineDataSet(listEntriesSystolic, ""),
                        LineDataSet(listEntriesDiastolic, "")
                    )) {
                        // return@let leaves the let opened on the readings sequence, making this
                        // item the combine lambda's result. Every figure is passed as text, and 0
                        // appears where no matching reading was found.
                        return@let PressureViewItem(
                            lineData = this,
                            currentSystolic = lastSystolic.toString(),
                            minDiastolic = minDiastolic.toString(),
                            minSystolic = minSystolic.toString(),
                            maxDiastolic = maxDiastolic.toString(),
                            maxSystolic = maxSystolic.toString(),
                            currentDiastolic = lastDiastolic.toString(),
                            averageDiastolic = avgDiastolic.toString(),
                            averageSystolic = avgSystolic.toString(),
                            timeRange = range
                        )
                    }
                }
            }.collect {
                // Each recomputed item reaches the view through Moxy's viewState.
                viewState.updatePressure(it)
            }
        }
    }

    /**
     * Forwards only the pressure field of each measurement state to the view, for as long as
     * presenterScope keeps the coroutine running.
     */
    private fun initListenerForMeasurePressureState() {
        presenterScope.launch {
            notificationRepository.measurementStateFlow.collect { measureState ->
                viewState.updateMeasureStatus(measureState.pressure)
            }
        }
    }

    /**
     * Emitting into currentPeriod re-triggers the combine in onFirstViewAttach with the new
     * period; launch is used because emit is a suspend function.
     */
    fun changePeriod(period: Period) {
        presenterScope.launch {
            currentPeriod.emit(period)
        }
    }

    /**
     * Only issues the request; any value getBloodPressure returns is not used, and the screen's
     * measuring status comes from the listener started in onFirstViewAttach.
     */
    fun measurePressure() {
        commandRepository.getBloodPressure()
    }
}
