/*
 * Turns each collected list of pulse readings into one PulseViewItem on the repository's pulse
 * events flow. The item carries the current, minimum, maximum and average pulse, plus an hourly
 * chart line. The period trim and the hourly grouping follow the same steps as PressureCollector,
 * so the models need non-null times in ascending order.
 */
package io.dalnovex.braceletone.domain.repository

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.domain.models.PulseModel
import io.dalnovex.braceletone.domain.models.measure.PulseViewItem
import io.dalnovex.braceletone.ui.utils.TimeRange
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Locale

class PulseCollector(private val repository: StoreRepository) : FlowCollector<List<PulseModel>> {
    override suspend fun emit(value: List<PulseModel>) {

        val lastMeasure = value.lastOrNull()
        // This is taken from the last reading of the whole list, before the period trim, and is 0
        // when the list is empty.
        val currentPulse = lastMeasure?.pulseWithAdjustment ?: 0

        val timeRange = TimeRange.HOURS
        // Skip the leading measurements taken before the start of the current period
        val inPeriod =
            value.asSequence().dropWhile { model ->
                model.time!!.time < repository.period.since
            }

        // The maximum is 0 when no reading falls in the period.
        val maxPulse = inPeriod.maxOfOrNull { model: PulseModel -> model.pulseWithAdjustment!! } ?: 0

        // Zero readings are left out, so 70, 0 and 80 average to 75. With nothing left,
        // NaN.toInt() gives 0.
        val averagePulse = inPeriod.mapNotNull { model ->
            if (model.pulseWithAdjustment == 0) null else model.pulseWithAdjustment!! }.average().toInt()

        val minPulse =
            inPeriod.filter { model -> model.pulseWithAdjustment != 0  }
                .minOfOrNull { model: PulseModel -> model.pulseWithAdjustment!! } ?: 0

        val timeRangeL = TimeRange.HOURS

        val holder = repository.period.holder

        // Hour of the measurement, shifted by one
        val timeGroupingFunction: (PulseModel) -> Int = { model: PulseModel ->
            SimpleDateFormat("H", Locale.getDefault()).format(model.time!!).toInt() + 1
        }

        val groupedByHourMApped=
            inPeriod.groupBy(timeGroupingFunction)

        // Hours with readings replace holder's value for that key. The merged map is passed to the
        // view item as well as charted.
        val hourlyAveragePulse=
            holder + groupedByHourMApped.map { entry ->
                entry.key to entry.value.mapNotNull { model ->
                    if (model.pulseWithAdjustment==0) null else model.pulseWithAdjustment!!
                }.average().toInt()
            }.toMap()

        // The x positions are 1, 2, 3 in map order, and the hour key rides along as each entry's
        // data.
        val mpAndroidDataForPulse = LineData(
            LineDataSet(
                hourlyAveragePulse.entries.mapIndexed { index, entry ->
                    BarEntry(
                        (index + 1).toFloat(),
                        entry.value.toFloat(), entry.key)
                }, ""))

        repository._pulseEvents.emit(
            PulseViewItem(mpAndroidDataForPulse,
                currentPulse.toString(),
                minPulse.toString(),
                maxPulse.toString(),
                averagePulse.toString(),
                hourlyAveragePulse,
                timeRangeL)
        )
    }
}
