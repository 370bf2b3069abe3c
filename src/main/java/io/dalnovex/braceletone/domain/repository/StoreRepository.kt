/*
 * Keeps live measurement streams and turns the sleep segments of one day into chart and summary
 * data for display. initFlows starts background collectors on the DAO's oxygen, pressure, pulse
 * and temperature flows, each given this repository. For sleep, subscribeOnSleep builds a flow,
 * and the segment lists pass through convertForTable and then sleepData. sleepData calls
 * convertToChartData, which writes positiveSum, and then reads it back. The deep-sleep reshaping
 * for R3 writes its output into the shared sleepsWithRightDeep list.
 */
package io.dalnovex.braceletone.domain.repository

import android.graphics.Color
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import io.dalnovex.braceletone.data.DayMeasuresDAO
import io.dalnovex.braceletone.domain.models.SleepForTable
import io.dalnovex.braceletone.domain.models.SleepModel
import io.dalnovex.braceletone.domain.models.measure.OxygenViewItem
import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
import io.dalnovex.braceletone.domain.models.measure.SleepViewItem
import io.dalnovex.braceletone.domain.models.measure.StepsViewItem
import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.ui.utils.Period
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoreRepository @Inject constructor(
    private val dayMeasuresRepository: DayMeasuresDAO
) {
    /**
     * Each stream is created with no replay or buffer, so a subscriber only sees values emitted
     * after it subscribes.
     */
    internal val _pulseEvents = MutableSharedFlow<PulseViewItem>()
    val pulseEvents = _pulseEvents.asSharedFlow()

    internal val _oxygenEvents = MutableSharedFlow<OxygenViewItem>()
    val oxygenEvents = _oxygenEvents.asSharedFlow()

    internal val _pressureEvents = MutableSharedFlow<PressureViewItem>()
    val pressureEvents = _pressureEvents.asSharedFlow()

    internal val _stepsEvents = MutableSharedFlow<StepsViewItem>()
    val stepsEvents = _stepsEvents.asSharedFlow()

    internal val _temperatureEvents = MutableSharedFlow<TemperatureViewItem>()
    val temperatureEvents = _temperatureEvents.asSharedFlow()


    /**
     * Set by convertToChartData to the stacked bar's total and carried into the SleepViewItem that
     * sleepData builds.
     */
    var positiveSum: Float = 0f

    /**
     * Output list of addDeepSleep and sleepCut. Both append to it, and addDeepSleep returns this
     * same list, so its contents are shared across calls.
     */
    val sleepsWithRightDeep: MutableList<SleepForTable> = mutableListOf()
    val period = Period.Today

    /**
     * Runs all collectors started by initFlows off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Launches four independent collectors. Calling it again starts another set alongside the
     * first.
     */
    fun initFlows() {
        oxygen()
        pressure()
        pulse()
        temperature()
    }

    private fun oxygen() {
        scope.launch {
            dayMeasuresRepository.getOxygenFlow().collect(OxygenEventCollector(this@StoreRepository))
        }
    }

    private fun temperature() {
        scope.launch {
            dayMeasuresRepository.getTemperatureFlow().collect(TemperatureCollector(this@StoreRepository))
        }
    }

    private fun pulse() {
        scope.launch {
            dayMeasuresRepository.getPulseFlow().collect(PulseCollector(this@StoreRepository))
        }
    }

    private fun pressure() {
        scope.launch {
            dayMeasuresRepository.getPressureFlow().collect(PressureCollector(this@StoreRepository))
        }
    }

    /**
     * Resolves or creates the day record first so its id can key the flow of that day's sleeps.
     */
    suspend fun subscribeOnSleep(date: Date): Flow<SleepViewItem> {
        val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(date)
        return SleepViewItemFlow(SleepDayFilterFlow(dayMeasuresRepository.getDayWithSleepsFlow(dayMeasure.dayMeasureId)), this)
    }

    internal fun sleepData(sleepForTable: List<SleepForTable>): SleepViewItem {
        //выделение часов и минут каждого типа сна
        var fastSleep = 0
        var deepSleep = 0
        var awake = 0
        var undefined = 0
        var totalSleep = 0
        // totalSleep counts every segment, including types outside 1 to 4, while each typed sum
        // gets only its own type.
        for (sleepSegment in sleepForTable) {
            totalSleep += sleepSegment.sleepTime
            when (sleepSegment.sleepType) {
                1 -> fastSleep += sleepSegment.sleepTime
                2 -> deepSleep += sleepSegment.sleepTime
                3 -> awake += sleepSegment.sleepTime
                4 -> undefined += sleepSegment.sleepTime
            }
        }
        // Splits minutes into hours and remainder. For example, 135 minutes of deep sleep gives 2
        // hours and 15 minutes.
        val deepSleepHours = deepSleep / 60
        val deepSleepMinutes = deepSleep - (deepSleepHours * 60)
        val fastSleepHours = fastSleep / 60
        val fastSleepMinutes = fastSleep - (fastSleepHours * 60)
        val awakeHours = awake / 60
        val awakeMinutes = awake - (awakeHours * 60)
        val undefinedHours = undefined / 60
        val undefinedMinutes = undefined - (undefinedHours * 60)
        val totalSleepHours = totalSleep / 60
        val totalSleepMinutes = totalSleep - (totalSleepHours * 60)
        // The list must not be empty, since the first and last elements are read. With sorted
        // input these are the earliest start and the final end.
        val sleepStart = convertLongToTime(sleepForTable[0].sleepStart)
        val sleepEnd = convertLongToTime(sleepForTable[sleepForTable.size - 1].sleepEnd)
        // Arguments run in order, so convertToChartData sets positiveSum before the last argument
        // reads it. Type-4 totals fill the rem fields.
        return SleepViewItem(
            barData = convertToChartData(sleepForTable),
            sleepTimeHours = totalSleepHours.toString(),
            sleepTimeMinutes = totalSleepMinutes.toString(),
            deepSleepTimeHours = deepSleepHours.toString(),
            deepSleepTimeMinutes = deepSleepMinutes.toString(),
            fastSleepTimeHours = fastSleepHours.toString(),
            fastSleepTimeMinutes = fastSleepMinutes.toString(),
            wakeUpTimeHours = awakeHours.toString(),
            wakeUpTimeMinutes = awakeMinutes.toString(),
            remSleepTimeHours = undefinedHours.toString(),
            remSleepTimeMinutes = undefinedMinutes.toString(),
            startSleep = sleepStart,
            endSleep = sleepEnd,
            positiveSum = positiveSum
        )
    }

    /**
     * Sorts the caller's list in place by start time, so the later steps see segments in time
     * order.
     */
    internal fun convertForTable(sleeps: MutableList<SleepModel>): List<SleepForTable> {
        if (sleeps.size > 1) {
            sleeps.sortBy { it.sleepStart }
        }
        //приведение к виду SleepForTable
        var sleepForTable = convert(sleeps)
        // The model of the first segment picks the processing. R3 gets deep-sleep splitting and
        // then wake-up gap filling, and any other model is left as converted.
        if (sleeps[0].braceletModel == "R3") {
            val sleepWithRightDeep = addDeepSleep(sleepForTable)
            sleepForTable = addWakeUp(sleepWithRightDeep)
        } else if (sleeps[0].braceletModel == "W3") {
            //для W3 дополнительная обработка не выполняется
        }
        return sleepForTable
    }

    /**
     * Copies each model one to one, keeping its duration, type and the time values of its start
     * and end.
     */
    private fun convert(sleeps: List<SleepModel>): List<SleepForTable> {
        val sleepForTable: MutableList<SleepForTable> = mutableListOf()
        for (sleep in sleeps) {
            val start = sleep.sleepStart.time
            val end = sleep.sleepEnd.time
            val sleepForTableItem = SleepForTable(
                sleep.sleepTime,
                start,
                end,
                sleep.sleepType
            )
            sleepForTable.add(sleepForTableItem)
        }
        return sleepForTable
    }

    /**
     * Walks adjacent pairs and copies each segment through. Where a gap follows a segment, it
     * inserts a type-3 segment spanning that gap.
     */
    private fun addWakeUp(sleeps: List<SleepForTable>): List<SleepForTable> {
        val updatedSleeps: MutableList<SleepForTable> = mutableListOf()
        val countSleeps = sleeps.size
        if (countSleeps > 0) {
            for (i in 0 until countSleeps) {
                if (i < sleeps.size - 1) {
                    val diff = sleeps[i + 1].sleepStart - sleeps[i].sleepEnd
                    // Only gaps over two minutes count. An end at 10:00:00 and a next start at
                    // 10:05:30 give 330000 ms, so a 5-minute segment is inserted (truncated to
                    // whole minutes). An overlap gives a negative diff and inserts nothing.
                    if (diff > 120000) {
                        updatedSleeps.add(sleeps[i])
                        val sleepStart = sleeps[i].sleepEnd
                        val sleepEnd = sleeps[i + 1].sleepStart
                        val sleepTime =
                            ((sleeps[i + 1].sleepStart - sleeps[i].sleepEnd) / (60 * 1000)).toInt()
                        val wakingSleep = SleepForTable(
                            sleepTime,
                            sleepStart,
                            sleepEnd,
                            3
                        )
                        updatedSleeps.add(wakingSleep)
                    } else {
                        updatedSleeps.add(sleeps[i])
                    }
                } else {
                    updatedSleeps.add(sleeps[i])
                }
            }
        }
        return updatedSleeps
    }

    /**
     * Builds a one-bar stacked chart from a sorted copy of the segments, without changing the
     * caller's order.
     */
    private fun convertToChartData(sleeps: List<SleepForTable>): BarData {
        val values: ArrayList<BarEntry> = ArrayList()
        val sleepSegmentTimes: ArrayList<Float> = ArrayList()
        val sleepColors: ArrayList<Int> = ArrayList()
        val sleepLabels: ArrayList<String> = ArrayList()
        //  Сортировка сегментов сна для правильного построения графика
        val sortedSleeps = sleeps.sortedBy { it.sleepStart }
        for (sleepSegment in sortedSleeps) {
            sleepSegmentTimes.add(sleepSegment.sleepTime.toFloat())
            var type = ""
            when (sleepSegment.sleepType) {
                1 -> type = "Быстрый"
                2 -> type = "Глубокий"
                3 -> type = "Пробуждение"
            }
            val start = convertLongToTime(sleepSegment.sleepStart)
            val end = convertLongToTime(sleepSegment.sleepEnd)
            sleepLabels.add("$start - $end/$type")
            // Type 1 is light blue, 2 a deeper blue, 3 orange and 4 gray.
            when (sleepSegment.sleepType) {
                1 -> sleepColors.add(Color.rgb(129, 213, 232))
                2 -> sleepColors.add(Color.rgb(20, 189, 226))
                3 -> sleepColors.add(Color.rgb(255, 172, 28))
                4 -> sleepColors.add(Color.GRAY)
            }
        }
        // All segments are stacked into one bar at x = 2, one stack value per segment in start
        // order. The colors and labels are matched by index.
        values.add(BarEntry(2f, sleepSegmentTimes.toFloatArray(), sleepLabels))
        // The entry's positive sum is the sum of the positive stack values, here the total
        // minutes.
        positiveSum = values[0].positiveSum
        val barDataSet = BarDataSet(values, "")
        barDataSet.setDrawValues(false)
        barDataSet.setDrawIcons(false)
        barDataSet.colors = sleepColors
        val data = BarData(barDataSet)
        data.barWidth = 5f
        return data
    }

    //Разбиение сегментов быстрого сна вокруг следующих за ними сегментов глубокого сна
    private fun addDeepSleep(sleeps: List<SleepForTable>): List<SleepForTable> {
        // Each fast segment followed by a deep one is split around it. The remainder is held in
        // temp so that a further deep segment can cut it again, and it is appended once no deep
        // segment follows. For example, fast 00:00–02:00 with deep 00:30–01:00 becomes fast 30
        // minutes, deep 30 minutes and fast 60 minutes.
        val countSleeps = sleeps.size
        // Holds the unfinished rest of the current fast segment, or null when none is pending.
        var temp: SleepForTable? = null
        if (countSleeps > 0) {
            for (i in 0 until countSleeps) {
                if (i < sleeps.size - 1) {
                    if (sleeps[i].sleepType == 1) {
                        temp = sleeps[i]
                        if (sleeps[i + 1].sleepType == 2) {
                            temp = sleepCut(temp, sleeps[i + 1])
                        } else {
                            sleepsWithRightDeep.add(sleeps[i])
                            temp = null
                        }
                    } else {
                        // A deep segment at i was already appended by sleepCut, so here only a
                        // pending remainder is cut again or flushed.
                        if (sleeps[i + 1].sleepType == 2) {
                            if (temp != null) {
                                temp = sleepCut(temp, sleeps[i + 1])
                            }
                        } else if (temp != null) {
                            sleepsWithRightDeep.add(temp)
                            temp = null
                        } else {
                            sleepsWithRightDeep.add(sleeps[i])
                        }
                    }
                } else {
                    // A final deep segment was already written by sleepCut, so only the pending
                    // fast remainder is appended.
                    if (sleeps[i].sleepType != 2) {
                        sleepsWithRightDeep.add(sleeps[i])
                    } else if (temp != null) {
                        sleepsWithRightDeep.add(temp)
                    }
                }
            }
        }
        return sleepsWithRightDeep
    }

    //Функция для перераспределения времени сна. Быстрый сегмент становится короче, а глубокий появляется
    private fun sleepCut(fastSleep: SleepForTable, deepSleep: SleepForTable): SleepForTable {
        //    сначала вставка укороченного быстрого, потом глубокого; остаток быстрого возвращается
        val sleepStart = fastSleep.sleepStart
        val sleepEnd = deepSleep.sleepStart
        // The first part runs from the fast start to the deep start, in truncated minutes. This
        // assumes the deep segment lies inside the fast one.
        val sleepTime = ((deepSleep.sleepStart - fastSleep.sleepStart) / (60 * 1000))
        sleepsWithRightDeep.add(SleepForTable(sleepTime.toInt(), sleepStart, sleepEnd, 1))

        sleepsWithRightDeep.add(
            SleepForTable(
                deepSleep.sleepTime,
                deepSleep.sleepStart,
                deepSleep.sleepEnd,
                2
            )
        )

        // The returned remainder runs from the deep end to the fast end and is not appended here.
        // The caller decides whether a later deep segment cuts it again.
        val thirdSleep = SleepForTable(
            ((fastSleep.sleepEnd - deepSleep.sleepEnd) / (60 * 1000)).toInt(),
            deepSleep.sleepEnd,
            fastSleep.sleepEnd,
            1
        )
        return thirdSleep
    }

    /**
     * Formats epoch milliseconds as a 24-hour hour:minute in the default time zone, using a new
     * formatter on each call.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format =
            SimpleDateFormat("HH:mm")
        return format.format(date)
    }
}
