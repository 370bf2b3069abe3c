/*
 * Turns each list of blood pressure readings it collects into one PressureViewItem and emits it on
 * the repository's pressure events flow. Readings are trimmed to the repository's current period.
 * They are reduced to current, minimum, maximum and average values, and are averaged by hour into
 * a systolic and a diastolic chart line laid over the period's holder values. Each model needs a
 * non-null time, and the list must be in ascending time order.
 */
package io.dalnovex.braceletone.domain.repository

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.domain.models.PressureModel
import io.dalnovex.braceletone.domain.models.measure.PressureViewItem
import io.dalnovex.braceletone.ui.utils.TimeRange
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

class PressureCollector(private val repository: StoreRepository) : FlowCollector<List<PressureModel>> {
    override suspend fun emit(value: List<PressureModel>) {

        // The current values come from the last reading of the whole list, before the period trim,
        // and are 0 when the list is empty.
        val currentDiastolic = value.lastOrNull()?.diastolicPressureWithAdjustment ?: 0
        val currentSystolic = value.lastOrNull()?.systolicPressureWithAdjustment ?: 0
        val timeRange = TimeRange.HOURS

        // Skip the leading measurements taken before the start of the current period
        val inPeriod =
            value.asSequence().dropWhile { model ->
                model.time!!.time < repository.period.since
            }

        // inPeriod is a lazy sequence, so each terminal call below re-runs the dropWhile. The
        // maximum is the one reading with the highest systolic value, and its own diastolic is
        // shown: readings 140/85 and 130/95 give 140/85.
        val maxQualityElementInRange = inPeriod.maxByOrNull { model -> model.systolicPressureWithAdjustment!! }


        val maxDystolic = maxQualityElementInRange?.diastolicPressureWithAdjustment ?: 0
        val maxSystolicL = maxQualityElementInRange?.systolicPressureWithAdjustment ?: 0

        // Zero readings are dropped before averaging, so 120, 0 and 130 average to 125. An empty
        // result averages to NaN, which toInt turns into 0.
        val averageDistolic = inPeriod.mapNotNull { model ->
            if (model.diastolicPressureWithAdjustment == 0) null else model.diastolicPressureWithAdjustment!!
        }.average().toInt()

        val averageSystilic = inPeriod.mapNotNull { model ->
            if (model.systolicPressureWithAdjustment == 0) null else model.systolicPressureWithAdjustment!!
        }.average().toInt()

        // Like the averages, this skips zero readings, so a 0 systolic reading never becomes
        // the minimum.
        val minimumQualityElementInRange =
            inPeriod.filter { model -> model.systolicPressureWithAdjustment != 0 }
                .minByOrNull { model: PressureModel -> model.systolicPressureWithAdjustment!! }

        // The minimum diastolic is the partner of the lowest non-zero systolic reading, not the
        // lowest diastolic value.
        val minDystolic = minimumQualityElementInRange?.diastolicPressureWithAdjustment ?: 0
        val minSystolicL = minimumQualityElementInRange?.systolicPressureWithAdjustment ?: 0
        val timeRangeL = TimeRange.HOURS

        // Hour of the measurement, shifted by one
        val timeGroupingFunction: (PressureModel) -> Int = { model: PressureModel ->
            SimpleDateFormat("H", Locale.getDefault()).format(model.time!!).toInt() + 1
        }

        // The H pattern gives 0 to 23 in the device's default time zone, so keys run 1 to 24. A
        // reading at 09:40 goes under key 10.
        val groupedByHourMApped =
            inPeriod.groupBy(timeGroupingFunction)

        // Hourly averages are added onto the period's holder. An hour with readings takes their
        // average, and the other holder hours keep their own values.
        val groupedByHourAveragedDistollic =
            repository.period.holder + groupedByHourMApped.map { entry ->
                entry.key to entry.value.mapNotNull { model ->
                    if (model.diastolicPressureWithAdjustment == 0) null else model.diastolicPressureWithAdjustment!!
                }.average().toInt()
            }.toMap()

        val groupedByHourAveragedSystollic =
            repository.period.holder + groupedByHourMApped.map { entry ->
                entry.key to entry.value.mapNotNull { model ->
                    if (model.systolicPressureWithAdjustment == 0) null else model.systolicPressureWithAdjustment!!
                }.average().toInt()
            }.toMap()


        // The x positions are 1, 2, 3 in map order rather than the hour, and each hour key is
        // stored as that entry's data object. The systolic set comes first.
        val pressureLineData = LineData(
            LineDataSet(
                groupedByHourAveragedSystollic.entries.mapIndexed { index, entry ->
                    BarEntry((index + 1).toFloat(), entry.value.toFloat(), entry.key)
                }, ""
            ),
            LineDataSet(
                groupedByHourAveragedDistollic.entries.mapIndexed { index, entry ->
                    BarEntry((index + 1).toFloat(), entry.value.toFloat(), entry.key)
                }, ""
            )
        )

        repository._pressureEvents.emit(
            PressureViewItem(
                pressureLineData,
                currentDiastolic.toString(),
                currentSystolic.toString(),
                minDystolic.toString(),
                minSystolicL.toString(),
                maxDystolic.toString(),
                maxSystolicL.toString(),
                averageDistolic.toString(),
                averageSystilic.toString(),
                timeRangeL
            )
        )
    }
}
