/*
 * Drives the temperature detail screen from stored readings and the period the user picks. On
 * first view attach it launches two coroutines in presenterScope. One forwards the temperature
 * measurement status to the view. The other combines the readings flow with currentPeriod, and
 * turns each emission into a TemperatureViewItem holding current, min, max and average values plus
 * chart entries. changePeriod writes to currentPeriod, which re-runs that combine, and
 * measureTemperature sends a body temperature command.
 */
package io.dalnovex.braceletone.ui.main.detail.temperature

import android.util.Log
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.domain.repository.CommandRepository
import io.dalnovex.braceletone.domain.repository.MeasurementNotificationRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class TemperaturePresenter @Inject constructor(
    private val dayMeasuresRepository: DayMeasuresDAO,
    private val commandRepository: CommandRepository,
    private val notificationRepository: MeasurementNotificationRepository
) : BasePresenter<TemperatureView>() {

    /**
     * Starts at Today because combine emits only after every source has a value, so the screen
     * fills as soon as the readings flow emits.
     */
    private val currentPeriod = MutableStateFlow<Period>(Period.Today)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initListenerForMeasureTemperatureState()
        presenterScope.launch {
            combine(
                dayMeasuresRepository.getTemperatureFlow(),
                currentPeriod,
            ) { measuresDetail, period ->
                Log.d(TAG, "onFirstViewAttach: $measuresDetail")
                // The last reading counts as current, so the list is taken as ordered by time; an
                // empty list or a null adjusted value shows 0.0.
                val currentTemperature = measuresDetail.lastOrNull()?.temperatureWithAdjustment ?: 0.0
                Log.d(TAG, "onFirstViewAttach: $currentTemperature")
                var data: Map<Int, Double> = emptyMap()

                // Reassigned inside the when; the else branch keeps HOURS and leaves data empty.
                var timeRange = TimeRange.HOURS

                // Min and avg skip 0.0 readings, but max keeps them, so a period with only zero
                // readings gives max 0.0 and avg 0.0.
                val (min, max, avg) = measuresDetail.asSequence().let { list ->
                    when (period) {
                        is Period.Today -> {
                            // dropWhile stops at the first reading at or after since, so the cut
                            // is right only while readings come in ascending time order.
                            val preFiltered = list.dropWhile { it.time!!.time < period.since }
                            val min = preFiltered.filter { it.temperatureWithAdjustment != 0.0 }.map { it.temperatureWithAdjustment!! }.minOrNull() ?: 0.0
                            // A null temperatureWithAdjustment makes !! throw here, which cancels
                            // the combine coroutine.
                            val max = preFiltered.map { it.temperatureWithAdjustment!! }.maxOrNull() ?: 0.0
                            // average() of an empty list is NaN, which takeUnless turns into 0.0.
                            val avg = preFiltered.mapNotNull { if (it.temperatureWithAdjustment == 0.0) null else it.temperatureWithAdjustment!! }
                                .average().takeUnless { it.isNaN() } ?: 0.0

                            timeRange = TimeRange.HOURS
                            // empty slots of the period, overwritten by the hourly averages
                            data = period.holder.entries.associate { it.key to it.value.toDouble() } +
                                    preFiltered.groupBy {
                                        // "H" gives 0 to 23, so the +1 makes keys 1 to 24; a
                                        // reading at 14:30 lands in key 15. Map plus lets these
                                        // hourly averages replace holder values with the same key.
                                        val hourFormat = SimpleDateFormat("H", Locale.getDefault())
                                        hourFormat.format(it.time!!).toInt() + 1
                                    }.map {
                                        // A slot whose readings are all 0.0 averages an empty list
                                        // and keeps NaN, unlike the summary values.
                                        it.key to it.value.mapNotNull { it1 ->
                                            if (it1.temperatureWithAdjustment == 0.0) null else  it1.temperatureWithAdjustment!! }
                                            .average()
                                    }.toMap()

                            Triple(min, max, avg)
                        }
                        is Period.Week -> {
                            val preFiltered = list.dropWhile { it.time!!.time < period.since }
                            val min = preFiltered.filter { it.temperatureWithAdjustment != 0.0 }.map { it.temperatureWithAdjustment!! }.minOrNull() ?: 0.0
                            val max = preFiltered.map { it.temperatureWithAdjustment!! }.maxOrNull() ?: 0.0
                            val avg = preFiltered.mapNotNull { if (it.temperatureWithAdjustment == 0.0) null else it.temperatureWithAdjustment!! }
                                .average().takeUnless { it.isNaN() } ?: 0.0

                            timeRange = TimeRange.DAYS
                            data = period.holder.entries.associate { it.key to it.value.toDouble() } +
                                    preFiltered.groupBy {
                                        // Readings are keyed by day of month, so two readings on
                                        // the 3rd share key 3.
                                        val dayFormat = SimpleDateFormat("d", Locale.getDefault())
                                        dayFormat.format(it.time!!).toInt()
                                    }.map {
                                        it.key to it.value.mapNotNull { it1 ->
                                            if (it1.temperatureWithAdjustment == 0.0) null else  it1.temperatureWithAdjustment!! }
                                            .average()
                                    }.toMap()
                            Triple(min, max, avg)
                        }
                        is Period.Month -> {
                            val preFiltered = list.dropWhile { it.time!!.time < period.since }
                            val min = preFiltered.filter { it.temperatureWithAdjustment != 0.0 }.map { it.temperatureWithAdjustment!! }.minOrNull() ?: 0.0
                            val max = preFiltered.map { it.temperatureWithAdjustment!! }.maxOrNull() ?: 0.0
                            val avg = preFiltered.mapNotNull { if (it.temperatureWithAdjustment == 0.0) null else it.temperatureWithAdjustment!! }
                                .average().takeUnless { it.isNaN() } ?: 0.0

                            // Uses MONTHS as the range label but still groups by day of month,
                            // like Week.
                            timeRange = TimeRange.MONTHS
                            data = period.holder.entries.associate { it.key to it.value.toDouble() } +
                                    preFiltered.groupBy {
                                        val dayFormat = SimpleDateFormat("d", Locale.getDefault())
                                        dayFormat.format(it.time!!).toInt()
                                    }.map {
                                        it.key to it.value.mapNotNull { it1 ->
                                            if (it1.temperatureWithAdjustment == 0.0) null else  it1.temperatureWithAdjustment!! }
                                            .average()
                                    }.toMap()
                            Triple(min, max, avg)
                        }
                        else -> Triple(0.0, 0.0, 0.0)
                    }
                }

                // The x value is the entry's position, not its key. Map order puts holder keys
                // first and then appends reading keys that the holder lacks. BarEntry is accepted
                // here because it extends Entry, and the key rides along as the entry's data.
                val lineEntries = ArrayList<Entry>()
                data.entries.forEachIndexed { idx, it ->
                    lineEntries.add(
                        BarEntry(
                            (idx + 1).toFloat(),
                            it.value.toFloat(),
                            it.key,
                        )
                    )
                }

                val dataSet = LineDataSet(lineEntries, "")
                val chartData = LineData(dataSet)

                TemperatureViewItem(
                    lineData = chartData,
                    current = currentTemperature.toString(),
                    min = min.toString(),
                    max = max.toString(),
                    average = avg.toString(),
                    pulses = data,
                    timeRange = timeRange,
                )
            }.collect {
                // Each combined emission replaces the whole temperature state on the view.
                viewState.updateTemperature(it)
            }
        }
    }

    /**
     * Runs in its own launch because collect never returns, so sharing a coroutine with the
     * combine would stop the combine from ever starting.
     */
    private fun initListenerForMeasureTemperatureState() {
        presenterScope.launch {
            notificationRepository.measurementStateFlow.collect {
                viewState.updateMeasureStatus(it.temperature)
            }
        }
    }

    /**
     * A StateFlow keeps only the latest value, so rapid calls may skip intermediate periods in the
     * combine.
     */
    fun changePeriod(period: Period) {
        presenterScope.launch {
            currentPeriod.emit(period)
        }
    }


    fun measureTemperature(){
        // Nothing is returned; the view sees measuring progress through measurementStateFlow,
        // collected above.
        commandRepository.bodyTempMeasure()
    }

}
