/*
 * Turns each emitted list of oxygen readings into an OxygenViewItem on the repository's oxygen
 * stream. The item carries the last, minimum, maximum and average values, plus hourly averages
 * merged over the period's placeholder map and plotted as chart entries. repository.period is read
 * on every emission, so the current period sets the cut-off.
 */
package io.dalnovex.braceletone.domain.repository

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import io.dalnovex.braceletone.domain.models.OxygenModel
import io.dalnovex.braceletone.domain.models.measure.OxygenViewItem
import io.dalnovex.braceletone.ui.utils.TimeRange

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.FlowCollector

class OxygenEventCollector(private val repository: StoreRepository) :
    FlowCollector<List<OxygenModel>> {

    override suspend fun emit(value: List<OxygenModel>) {
        // Taken from the whole list before the period cut-off; an empty list gives 0.
        val lastValue = value.lastOrNull()?.oxygen ?: 0
        // Skip the leading measurements taken before the selected period starts
        val newValue = value.asSequence()
            .dropWhile { it.time!!.time < repository.period.since }
        // Unlike min and average, the maximum counts zero readings; with no readings it is 0.
        val max = newValue.maxOfOrNull {
            it.oxygen!!
        } ?: 0
        // Zero readings are skipped; if none remain, average() is NaN and toInt() gives 0.
        val average = newValue.mapNotNull {
            if (it.oxygen != 0) it.oxygen!! else null
        }.average().toInt()
        val min = newValue.filter {
            it.oxygen != 0
        }.minOfOrNull {
            it.oxygen!!
        } ?: 0
        val timeRange = TimeRange.HOURS
        // Hourly averages (zero readings ignored) laid over the period's placeholder values
        val data = repository.period.holder.plus(newValue.groupBy {
            val simpleDateFormat = SimpleDateFormat("H", Locale.getDefault())
            val formatted = simpleDateFormat.format(it.time!!)
            // Hours 0..23 become keys 1..24, so a reading at 13:05 lands under 14 and replaces
            // that placeholder.
            formatted.toInt() + 1
        }.map { hour2oxygen ->
            hour2oxygen.key to hour2oxygen.value.mapNotNull {
                if (it.oxygen != 0)
                    it.oxygen!!
                else null
            }.average().toInt()
        }.toMap())
        // X positions follow map order starting at 1, and each entry keeps its hour key as data.
        val entries = data.entries
            .mapIndexed { index, record ->
                BarEntry(
                    index.plus(1).toFloat(),
                    record.value.toFloat(),
                    record.key
                )
            }
        repository._oxygenEvents.emit(
            OxygenViewItem(
                LineData(LineDataSet(entries, "")),
                lastValue.toString(),
                min.toString(),
                max.toString(),
                average.toString(),
                data,
                timeRange
            )
        )
    }
}
