/*
 * Combines the stored pulse readings with the selected period and turns each pair into one
 * PulseViewItem for the pulse screen. currentPeriod starts at Today. changePeriod emits a new
 * value, and combine then recomputes from the latest readings, so the screen updates when either
 * input changes. A separate collector forwards only the heart part of the measurement state, and
 * measurePulse asks the band for a reading.
 */
package io.dalnovex.braceletone.ui.main.detail.pulse

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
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

/**
 * Presenter for the pulse detail screen: rebuilds the chart and min/max/average text from the
 * adjusted readings whenever they or the selected period change.
 */
@InjectViewState
class PulsePresenter @Inject constructor(
    private val dayMeasuresRepository: DayMeasuresDAO,
    private val commandRepository: CommandRepository,
    private val notificationRepository: MeasurementNotificationRepository
) : BasePresenter<PulseView>() {

    private val currentPeriod = MutableStateFlow<Period>(Period.Today)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            notificationRepository.measurementStateFlow.collect { viewState.updateMeasureStatus(it.heart) }
        }
        presenterScope.launch {
            dayMeasuresRepository.getPulseFlow().combine(currentPeriod) { dbModels, period ->
                val current = dbModels.lastOrNull()?.pulseWithAdjustment ?: 0
                // dropWhile skips only the leading readings before period.since and keeps
                // everything after the first one in range, so the readings must be in time order.
                // Each kept reading must have a time, or the !! throws.
                val inPeriod = dbModels.asSequence().dropWhile { it.time!!.time < period.since }
                // Zero readings are left out of min and average. For example, 0, 70 and 80 give a
                // min of 70 and an average of 75.
                val pulses = inPeriod.map { it.pulseWithAdjustment!! }.filter { it != 0 }
                // Today is grouped by hour shifted by one (bucket 1..24), week and month by day of month.
                val (pattern, shift, timeRange) = when (period) {
                    is Period.Today -> Triple("H", 1, TimeRange.HOURS)
                    is Period.Week -> Triple("d", 0, TimeRange.DAYS)
                    is Period.Month -> Triple("d", 0, TimeRange.MONTHS)
                }
                // period.holder comes first, so its keys set the order, and a bucket with readings
                // replaces the holder's value for that key. Example: readings of 70 at 09:15 and
                // 80 at 09:40 land in bucket 10 with 75. A bucket holding only zeros averages NaN,
                // which toInt turns into 0.
                val grouped = period.holder + inPeriod.groupBy {
                    SimpleDateFormat(pattern, Locale.getDefault()).format(it.time!!).toInt() + shift
                }.mapValues { entry ->
                    entry.value.mapNotNull { it.pulseWithAdjustment?.takeIf { p -> p != 0 } }.average().toInt()
                }
                // x is the position in the map plus one, not the hour. The bucket key travels as
                // the entry's data.
                val entityList = grouped.entries.mapIndexed { index, entry ->
                    BarEntry((index + 1).toFloat(), entry.value.toFloat(), entry.key)
                }
                // The max uses every reading, zeros included, unlike min and average. An empty
                // period gives 0 for all three.
                PulseViewItem(
                    LineData(LineDataSet(entityList, "")),
                    current.toString(),
                    (pulses.minOrNull() ?: 0).toString(),
                    (inPeriod.map { it.pulseWithAdjustment!! }.maxOrNull() ?: 0).toString(),
                    pulses.average().toInt().toString(),
                    grouped,
                    timeRange
                )
            }.collect { viewState.updatePulse(it) }
        }
    }

    fun changePeriod(period: Period) {
        // StateFlow skips a value equal to the current one, so choosing the same period again does
        // not recompute.
        presenterScope.launch { currentPeriod.emit(period) }
    }

    fun measurePulse() {
        commandRepository.getHeartRate()
    }
}
