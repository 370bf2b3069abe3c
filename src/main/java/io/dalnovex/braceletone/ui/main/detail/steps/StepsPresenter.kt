/*
 * Builds the steps, energy and distance figures for the detail screen and pushes them to the view
 * as a StepsViewItem. Combine starts one IO coroutine that merges the repository's day-measure
 * flow with the selected period and measure flows. Each emission from any of these reruns the
 * whole calculation and sends the result to viewState. For Today, the day's hourly readings go to
 * handleR2steps or handleR3steps according to the first reading's bracelet model. Week and Month
 * instead aggregate whole-day records onto the period's placeholder keys. changePeriod and
 * changeMeasure only write to the state flows that drive this recomputation.
 */
package io.dalnovex.braceletone.ui.main.detail.steps

import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.HourOfTheDay
import io.dalnovex.braceletone.domain.models.measure.StepsViewItem
import io.dalnovex.braceletone.helpers.getHoursFromTime
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.braceletone.ui.utils.Measure
import io.dalnovex.braceletone.ui.utils.Period
import io.dalnovex.braceletone.ui.utils.TimeRange
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class StepsPresenter @Inject constructor(
    val dayMeasuresRepository: DayMeasuresDAO
) : BasePresenter<StepsView>() {
    /**
     * Starts at Today so combine has a period value at once; combine only emits after each of its
     * three sources has produced a value, so the first result waits for the repository flow.
     */
    private val currentPeriod = MutableStateFlow<Period>(Period.Today)
    private val currentMeasure = MutableStateFlow(Measure.STEPS)


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Called only on the first attach, so a single collector runs for the presenter however
        // often the view reattaches.
        Combine()
    }

    fun Combine() {
        // Declared outside the coroutine and written only inside the combine transform, which runs
        // for one emission at a time.
        var stepsMap: Map<Int, Int>
        var energyMap: Map<Int, Int>
        var distanceMap: Map<Int, Double>
        var steps: Int
        var energy: Int
        var distance: Double
        var averageSteps = 0
        var averageEnergy = 0
        var averageDistance = 0.0
        var averageTimeRange = TimeRange.HOURS
        // The Today branch calls repository lookups directly inside the transform, and all of it
        // runs on Dispatchers.IO; only the view update moves to mainScope.
        presenterScope.launch(Dispatchers.IO) {
            combine(
                dayMeasuresRepository.getDayMeasureFlow(),
                currentPeriod,
                currentMeasure
            ) { dayMeasures, period, measure ->
                stepsMap = mutableMapOf()
                // Resetting every value here means a period with no data, or the else branch,
                // yields empty maps, zero sums and HOURS rather than values from the previous
                // emission.
                energyMap = mutableMapOf()
                distanceMap = mutableMapOf()
                steps = 0
                energy = 0
                distance = 0.0
                averageSteps = 0
                averageEnergy = 0
                averageDistance = 0.0
                averageTimeRange = TimeRange.HOURS
                when (period) {
                    is Period.Today -> {
                        // Looks up, or creates, the day record for the date that
                        // getDaysAgoWithoutTime(0) returns; its id then selects the hourly
                        // readings.
                        val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(
                            getDaysAgoWithoutTime(
                                0
                            ).time
                        )
                        // A null result is treated as no readings; the maps then stay empty and
                        // the sums zero, since the model check below needs at least one reading.
                        val hours =
                            dayMeasuresRepository.getDayWithHours(dayMeasure.dayMeasureId) ?: listOf()
                        averageTimeRange = TimeRange.HOURS
                        if (hours.isNotEmpty()) {
                            if (hours[0].hours.isNullOrEmpty().not()) {
                                // Only the first reading of the first entry decides the model:
                                // "R3" goes to the differencing handler, while "R2" and any other
                                // value take the per-hour handler.
                                val braceletModel = hours[0].hours[0].braceletModel
                                when (braceletModel) {
                                    "R2" -> {
                                        handleR2steps(hours, period).apply {
                                            stepsMap = this.stepsMap
                                            energyMap = this.energyMap
                                            distanceMap = this.distanceMap
                                            // The totals come from the last day record in the
                                            // flow, not from the handler's sums; last() requires
                                            // dayMeasures to be non-empty.
                                            steps = dayMeasures.last().steps
                                            energy = dayMeasures.last().energy
                                            distance = dayMeasures.last().distance

                                            averageSteps = this.averageSteps
                                            averageEnergy = this.averageEnergy
                                            averageDistance = this.averageDistance
                                        }
                                    }

                                    "R3" -> {
                                        handleR3steps(hours, period).apply {
                                            stepsMap = this.stepsMap
                                            energyMap = this.energyMap
                                            distanceMap = this.distanceMap
                                            steps =
                                                dayMeasures.last().steps
                                            energy = dayMeasures.last().energy
                                            distance = dayMeasures.last().distance

                                            averageSteps = this.averageSteps
                                            averageEnergy = this.averageEnergy
                                            averageDistance = this.averageDistance
                                        }
                                    }

                                    else -> {
                                        handleR2steps(hours, period).apply {
                                            stepsMap = this.stepsMap
                                            energyMap = this.energyMap
                                            distanceMap = this.distanceMap
                                            steps = dayMeasures.last().steps
                                            energy = dayMeasures.last().energy
                                            distance = dayMeasures.last().distance

                                            averageSteps = this.averageSteps
                                            averageEnergy = this.averageEnergy
                                            averageDistance = this.averageDistance
                                        }
                                    }
                                }
                            }
                        }

                    }
                    is Period.Week -> {
                        averageTimeRange = TimeRange.DAYS
                        // dropWhile removes only the leading records older than period.since, so
                        // this branch relies on dayMeasures already being in ascending date order;
                        // the Month branch sorts first.
                        dayMeasures.dropWhile { it.date.time < period.since }
                            .also { measures ->
                                steps = measures.sumOf { it.steps }
                                energy = measures.sumOf { it.energy }
                                // Each day's distance is rounded to two decimals before summing,
                                // so the total is a sum of rounded values.
                                distance = measures.sumOf { round(it.distance) }

                                // Days with zero steps are left out of the average, so steps 0,
                                // 4000 and 6000 average to 5000. If every day is zero, average()
                                // of the empty list is NaN, and toInt() turns that into 0.
                                averageSteps =
                                    measures.mapNotNull { if (it.steps == 0) null else it.steps }
                                        .average().toInt()

                                averageEnergy =
                                    measures.mapNotNull { if (it.energy == 0) null else it.energy }
                                        .average().toInt()

                                // Days are filtered here by zero energy. The NaN from an empty
                                // list is replaced by 0.0 explicitly, because a Double would keep
                                // NaN.
                                averageDistance =
                                    measures.mapNotNull {
                                        if (it.energy == 0) null else round(
                                            it.distance
                                        )
                                    }
                                        .average().let { if (it.isNaN()) 0.0 else it }

                                // Placeholder keys give the chart one slot per day, and the
                                // measures overwrite the last slots using key = index +
                                // holderInts.size - count + 1. With 7 placeholders and 3 measures,
                                // indices 0, 1 and 2 land on keys 5, 6 and 7. More measures than
                                // placeholders push the first keys to zero or below.
                                stepsMap =
                                    period.holderInts + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            dayMeasure.steps
                                        )
                                    }.toMap()
                                energyMap =
                                    period.holderInts + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            dayMeasure.energy
                                        )
                                    }.toMap()
                                // Placeholder values go through toInt() to Double so both sides of
                                // the + share the Double value type; on shared keys the measure
                                // entries win.
                                distanceMap =
                                    (period.holderInts.entries.associate { it.toPair().first to it.toPair().second.toInt().toDouble() } + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            round(dayMeasure.distance)
                                        )
                                    }.toMap())
                            }
                    }
                    is Period.Month -> {
                        averageTimeRange = TimeRange.MONTHS
                        // Sorting by date before the dropWhile makes the cut at period.since drop
                        // every older day.
                        dayMeasures.sortedBy { it.date.time }
                            .dropWhile { it.date.time < period.since }.also { measures ->
                                steps = measures.sumOf { it.steps }
                                energy = measures.sumOf { it.energy }
                                distance = measures.sumOf { round(it.distance) }

                                // Same zero-exclusion and NaN handling as the week branch.
                                averageSteps =
                                    measures.mapNotNull { if (it.steps == 0) null else it.steps }
                                        .average().toInt()

                                averageEnergy =
                                    measures.mapNotNull { if (it.energy == 0) null else it.energy }
                                        .average().toInt()

                                averageDistance =
                                    measures.mapNotNull {
                                        if (it.energy == 0) null else round(
                                            it.distance
                                        )
                                    }
                                        .average().let { if (it.isNaN()) 0.0 else it }
                                // Same key formula as the week branch; with 30 placeholders and 5
                                // measures the keys run from 26 to 30.
                                stepsMap =
                                    period.holderInts + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            dayMeasure.steps
                                        )
                                    }.toMap()
                                energyMap =
                                    period.holderInts + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            dayMeasure.energy
                                        )
                                    }.toMap()
                                distanceMap =
                                    (period.holderInts.entries.associate { it.toPair().first to it.toPair().second.toInt().toDouble() } + measures.mapIndexed { index, dayMeasure ->
                                        Pair(
                                            index + period.holderInts.size - measures.count() + 1,
                                            round(dayMeasure.distance)
                                        )
                                    }.toMap())

                            }
                    }
                    else -> {}
                }
                // Any period not matched above reaches this point with the reset values.
                StepsViewItem(
                    stepsMap = stepsMap,
                    energyMap = energyMap,
                    distanceMap = distanceMap,
                    stepsSum = steps,
                    energySum = energy,
                    distanceSum = distance,
                    averageSteps = averageSteps,
                    averageEnergy = averageEnergy,
                    averageDistance = averageDistance,
                    timeRange = averageTimeRange
                )
            }.collect {
                // Each result is posted to viewState from a new coroutine in mainScope rather than
                // from the IO coroutine.
                mainScope.launch {
                    viewState.updateSteps(it)
                }
            }
        }
    }

    /**
     * Turns the first entry's readings into per-hour values by differencing consecutive readings,
     * then returns them with their totals. Only Today fills anything; other periods get empty
     * maps, zero sums and HOURS. items must be non-empty, and every reading's steps, energy and
     * distance must be non-null because of the !! calls.
     */
    fun handleR3steps(
        items: List<HourOfTheDay>,
        period: Period
    ): StepsViewItem {
        var stepsMap: Map<Int, Int> = mutableMapOf()
        var stepsMapTemp: MutableMap<Int, Int> = mutableMapOf()

        var energyMap: Map<Int, Int> = mutableMapOf()
        var energyMapTemp: MutableMap<Int, Int> = mutableMapOf()

        var distanceMap: Map<Int, Double> = mutableMapOf()
        var distanceMapTemp: MutableMap<Int, Double> = mutableMapOf()
        var steps: Int = 0
        var energy: Int = 0
        var distance: Double = 0.0
        var averageSteps: Int = 0
        var averageEnergy: Int = 0
        var averageDistance: Double = 0.0
        var averageTimeRange = TimeRange.HOURS

        if (period is Period.Today) items[0].let {
            it.hours.sortedBy { it.time }.run {
                if (this.isNotEmpty()) {
                    if (this.size > 1) {
                        // Readings are cumulative: a drop starts a new count, otherwise the hour gets the difference
                        for (i in 0 until this.size - 1) {
                            // Worked case with hour keys 9, 10 and 11 and readings 100, 250 and
                            // 40. The first pair puts 150 at key 10. The second pair sees the
                            // drop, overwrites key 10 with 250 and puts 40 at key 11. The first
                            // reading's own hour key gets a value only in the drop case.
                            if (this[i].steps!! > this[i + 1].steps!!) {
                                stepsMapTemp.put(
                                    getHoursFromTime(this[i].time),
                                    this[i].steps!!
                                )
                                stepsMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].steps!!
                                )

                                energyMapTemp.put(
                                    getHoursFromTime(this[i].time),
                                    this[i].energy!!
                                )
                                energyMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].energy!!
                                )

                                distanceMapTemp.put(
                                    getHoursFromTime(this[i].time),
                                    this[i].distance!!
                                )
                                distanceMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].distance!!
                                )
                            } else {
                                // Without a drop, the later hour gets the increase since the
                                // previous reading, so the map holds per-hour amounts rather than
                                // running totals.
                                stepsMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].steps!! - this[i].steps!!
                                )
                                energyMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].energy!! - this[i].energy!!
                                )
                                distanceMapTemp.put(
                                    getHoursFromTime(this[i].time) + 1,
                                    this[i + 1].distance!! - this[i].distance!!
                                )
                            }
                        }
                    } else {
                        // A single reading is stored whole under the key after its own hour,
                        // matching where the pairwise branch places increases.
                        stepsMapTemp.put(
                            getHoursFromTime(this[0].time) + 1,
                            this[0].steps!!
                        )
                        energyMapTemp.put(
                            getHoursFromTime(this[0].time) + 1,
                            this[0].energy!!
                        )
                        distanceMapTemp.put(
                            getHoursFromTime(this[0].time) + 1,
                            this[0].distance!!
                        )
                    }
                }

            }
        }
        // Totals add up whatever remains in the maps after overwrites, so in the example above the
        // steps total is 290.
        stepsMapTemp.forEach {
            steps += it.value
        }
        energyMapTemp.forEach {
            energy += it.value
        }
        distanceMapTemp.forEach {
            distance += it.value
        }
        // Only the distance total is rounded; the per-hour distances in the map stay unrounded.
        distance = round(distance)

        when (period) {
            is Period.Today -> {
                stepsMapTemp.also {
                    // Placeholder hours come first in the +, so measured hours replace them on
                    // shared keys.
                    stepsMap = period.holderInts + it
                }
                energyMapTemp.also {
                    energyMap = period.holderInts + it
                }

                distanceMap =
                    period.holderInts.entries.associate { it.toPair().first to it.toPair().second.toInt().toDouble() } + distanceMapTemp
                averageTimeRange = TimeRange.HOURS
            }
            else -> {}
        }


        // The average fields are never changed from zero in this method.
        return StepsViewItem(
            stepsMap,
            energyMap,
            distanceMap,
            steps,
            energy,
            distance,
            averageSteps,
            averageEnergy,
            averageDistance,
            averageTimeRange
        )
    }

    /**
     * Places each reading's raw values under its own hour key, with no differencing, then totals
     * them as handleR3steps does. Readings are sorted by time, so when two share an hour key the
     * later one overwrites the earlier. The preconditions are the same: items non-empty and no
     * null values. Other periods return empty maps and zeros.
     */
    fun handleR2steps(
        items: List<HourOfTheDay>,
        period: Period
    ): StepsViewItem {
        var stepsMap: Map<Int, Int> = mutableMapOf()
        var stepsMapTemp: MutableMap<Int, Int> = mutableMapOf()

        var energyMap: Map<Int, Int> = mutableMapOf()
        var energyMapTemp: MutableMap<Int, Int> = mutableMapOf()

        var distanceMap: Map<Int, Double> = mutableMapOf()
        var distanceMapTemp: MutableMap<Int, Double> = mutableMapOf()
        var steps: Int = 0
        var energy: Int = 0
        var distance: Double = 0.0
        var averageSteps: Int = 0
        var averageEnergy: Int = 0
        var averageDistance: Double = 0.0
        var averageTimeRange = TimeRange.HOURS
        if (period is Period.Today) items[0].let {
            it.hours.sortedBy { it.time }.run {
                if (this.isNotEmpty()) {
                    for (i in indices) {
                        stepsMapTemp.put(getHoursFromTime(this[i].time), this[i].steps!!)
                        energyMapTemp.put(getHoursFromTime(this[i].time), this[i].energy!!)
                        distanceMapTemp.put(getHoursFromTime(this[i].time), this[i].distance!!)
                    }
                }
            }
        }
        stepsMapTemp.forEach {
            steps += it.value
        }
        energyMapTemp.forEach {
            energy += it.value
        }
        distanceMapTemp.forEach {
            distance += it.value
        }
        distance = round(distance)

        when (period) {
            is Period.Today -> {
                stepsMapTemp.also {
                    stepsMap = period.holderInts + it
                }
                energyMapTemp.also {
                    energyMap = period.holderInts + it
                }

                distanceMap =
                    period.holderInts.entries.associate { it.toPair().first to it.toPair().second.toInt().toDouble() } + distanceMapTemp
                averageTimeRange = TimeRange.HOURS
            }
            else -> {}
        }


        return StepsViewItem(
            stepsMap,
            energyMap,
            distanceMap,
            steps,
            energy,
            distance,
            averageSteps,
            averageEnergy,
            averageDistance,
            averageTimeRange
        )
    }


    /**
     * Writes to the period state flow, which reruns the combined calculation; emitting a value
     * equal to the current one does not, because StateFlow ignores equal values.
     */
    fun changePeriod(period: Period) {
        presenterScope.launch {
            currentPeriod.emit(period)
        }
    }

    /**
     * Same behaviour as changePeriod, for the measure flow.
     */
    fun changeMeasure(measure: Measure) {
        presenterScope.launch {
            currentMeasure.emit(measure)
        }
    }

    /**
     * Rounds to two decimals with round-half-even: 1.234 becomes 123.4, then 123, then 1.23. 0.125
     * scales to 12.5, which rint takes to 12, giving 0.12.
     */
    fun round(number: Double) = Math.rint(number * 100) / 100
}
