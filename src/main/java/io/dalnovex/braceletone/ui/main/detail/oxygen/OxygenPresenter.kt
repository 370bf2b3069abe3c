/*
 * Turns stored oxygen readings into chart data and summary figures for the oxygen detail screen,
 * recomputed for the chosen time period. When the view first attaches, two coroutines start in
 * presenterScope and run as long as that scope does. One forwards measurement status to the view.
 * The other combines the database oxygen flow with currentPeriod and pushes an OxygenViewItem for
 * each emission. changePeriod feeds that combine by emitting a new period, while measureOxygen
 * only sends a device command.
 */
package io.dalnovex.braceletone.ui.main.detail.oxygen

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.measure.OxygenViewItem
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

@InjectViewState
class OxygenPresenter @Inject constructor(
    private val dayMeasuresRepository: DayMeasuresDAO,
    private val commandRepository: CommandRepository,
    private val notificationRepository: MeasurementNotificationRepository
) : BasePresenter<OxygenView>() {

    /**
     * Starts at Today, so the first database emission already yields a result; a StateFlow skips a
     * value equal to its current one, so choosing the same period again does not recompute.
     */
    private val currentPeriod = MutableStateFlow<Period>(Period.Today)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initListenerForMeasureOxygenState()
        presenterScope.launch {
            dayMeasuresRepository.getOxygenFlow().combine(currentPeriod) { dbModels, period ->
                val sevenDays = dbModels.asSequence()
                // The newest reading is taken as current; an empty list or a null value gives 0.
                val current = dbModels.lastOrNull()?.oxygen ?: 0
                var max = 0
                var average = 0
                var min = 0
                var grouped = emptyMap<Int, Int>()
                var entityList: List<BarEntry>
                var timeRange: TimeRange = TimeRange.HOURS

                // Each branch reads since and holder through the smart cast from its is-check.
                period.run {
                    when (period) {
                        is Period.Today -> {
                            // dropWhile only removes leading readings older than since, so this
                            // relies on the list being in ascending time order.
                            val todayOxygen = sevenDays.dropWhile { it.time!!.time < period.since }

                            // Max keeps zero readings while average and min skip them; for 97, 0,
                            // 95 this gives max 97, min 95, average 96. With no non-zero readings,
                            // average() is NaN and toInt() turns it into 0.
                            max = todayOxygen.map { it.oxygen!! }.maxOrNull() ?: 0
                            average =
                                todayOxygen.mapNotNull { if (it.oxygen != 0) it.oxygen!! else null }
                                    .average().toInt()
                            min = todayOxygen.filter { it.oxygen != 0 }.map { it.oxygen!! }
                                .minOrNull() ?: 0
                            // Keys are hour of day plus one, so a reading at 14:20 lands under 15
                            // and midnight under 1. Adding to holder keeps placeholder keys first,
                            // and readings overwrite any placeholder with the same key.
                            grouped = period.holder + todayOxygen.groupBy {
                                SimpleDateFormat("H", Locale.getDefault()).format(it.time!!)
                                    .toInt() + 1
                            }
                                .mapValues {
                                    // A bucket whose readings are all 0 averages to NaN, which
                                    // becomes 0.
                                    it.value.mapNotNull { value -> if (value.oxygen != 0) value.oxygen!! else null }
                                        .average().toInt()
                                }
                            timeRange = TimeRange.HOURS
                        }
                        is Period.Week -> {
                            val weekOxygen = sevenDays.dropWhile { it.time!!.time < period.since }

                            max = weekOxygen.map { it.oxygen!! }.maxOrNull() ?: 0
                            average =
                                weekOxygen.mapNotNull { if (it.oxygen != 0) it.oxygen!! else null }
                                    .average().toInt()
                            min = weekOxygen.filter { it.oxygen != 0 }.map { it.oxygen!! }
                                .minOrNull() ?: 0
                            grouped = period.holder + weekOxygen.groupBy {
                                // Buckets are keyed by day of month.
                                SimpleDateFormat("d", Locale.getDefault()).format(it.time!!).toInt()
                            }
                                .mapValues {
                                    it.value.mapNotNull { value -> if (value.oxygen != 0) value.oxygen!! else null }
                                        .average().toInt()
                                }
                            timeRange = TimeRange.DAYS
                        }
                        is Period.Month -> {
                            val monthOxygen = sevenDays.dropWhile { it.time!!.time < period.since }

                            max = monthOxygen.map { it.oxygen!! }.maxOrNull() ?: 0
                            average =
                                monthOxygen.mapNotNull { if (it.oxygen != 0) it.oxygen!! else null }
                                    .average().toInt()
                            min = monthOxygen.filter { it.oxygen != 0 }.map { it.oxygen!! }
                                .minOrNull() ?: 0
                            grouped = period.holder + monthOxygen.groupBy {
                                SimpleDateFormat("d", Locale.getDefault()).format(it.time!!).toInt()
                            }
                                .mapValues {
                                    it.value.mapNotNull { value -> if (value.oxygen != 0) value.oxygen!! else null }
                                        .average().toInt()
                                }
                            // Month groups by day of month exactly like Week; only the reported
                            // range differs.
                            timeRange = TimeRange.MONTHS
                        }
                    }
                }

                // x is the 1-based position of the key in the map's iteration order, not the key
                // itself, and the key is kept as the entry's data. With keys 1..24, key 15 sits at
                // index 14 and gets x 15.
                entityList = grouped.map { BarEntry((grouped.keys.indexOf(it.key) + 1).toFloat(), it.value.toFloat(), it.key) }
                val legend: LineDataSet = LineDataSet(entityList, "")
                OxygenViewItem(
                    LineData(legend),
                    current.toString(),
                    min.toString(),
                    max.toString(),
                    average.toString(),
                    grouped,
                    timeRange
                )
            }.collect { viewState.updateOxygen(it) }
        }
    }

    /**
     * Only the oxygen part of each measurement state reaches the view.
     */
    private fun initListenerForMeasureOxygenState() {
        presenterScope.launch {
            notificationRepository.measurementStateFlow.collect {
                viewState.updateMeasureStatus(it.oxygen)
            }
        }
    }

    /**
     * The new period re-runs the combine against the latest database list.
     */
    fun changePeriod(period: Period) {
        presenterScope.launch {
            currentPeriod.emit(period)
        }
    }

    /**
     * No result is read here; the view changes only when the flows collected above emit.
     */
    fun measureOxygen() {
        commandRepository.getBloodOxygen()
    }
}
