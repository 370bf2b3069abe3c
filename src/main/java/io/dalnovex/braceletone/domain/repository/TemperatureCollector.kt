/*
 * Turns a list of temperature readings into one TemperatureViewItem and emits it to the
 * repository's _temperatureEvents instead of to a downstream collector. Readings before
 * repository.period.since are skipped. The remaining readings give the min, max and average values
 * and a series of hourly averages. These averages are merged over the slots from
 * repository.period.holder, and the merged map feeds both the chart entries and the pulses field.
 */
package io.dalnovex.braceletone.domain.repository

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import io.dalnovex.braceletone.domain.models.TemperatureModel
import io.dalnovex.braceletone.domain.models.measure.TemperatureViewItem
import io.dalnovex.braceletone.ui.utils.TimeRange
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class TemperatureCollector(
    private val repository: StoreRepository
) : FlowCollector<List<TemperatureModel>> {

    override suspend fun emit(value: List<TemperatureModel>) {
        val listTemperature = emptyMap<String, Double>()
        // The current value comes from the last reading of the whole list, not the filtered
        // period, and is 0.0 when the list is empty or that value is null.
        val currentTemperatureValue = value.lastOrNull()?.temperatureWithAdjustment ?: 0.0

        // dropWhile stops at the first reading at or after since, so the input must be in time
        // order. The sequence is evaluated again for each statistic below.
        val temperaturePeriod =
            value
                .asSequence()
                .dropWhile { temperature ->
                    temperature.time!!.time < repository.period.since
                }

        // Zero readings count toward the maximum but are excluded from the min and the average.
        val maxTemperature: Double =
            temperaturePeriod
                .map {
                    it.temperatureWithAdjustment!!
                }
                .maxOrNull() ?: 0.0

        // If there are no nonzero readings, average() gives NaN, and the string shown is "NaN".
        val middleTemperature: Double =
            temperaturePeriod
                .mapNotNull {
                    it.temperatureWithAdjustment.takeIf {
                        it != 0.0
                    }
                }
                .average()

        val minTemperature: Double =
            temperaturePeriod
                .filter { it.temperatureWithAdjustment != 0.0 }
                .map { it.temperatureWithAdjustment!! }
                .minOrNull() ?: 0.0

        val period = TimeRange.HOURS

        val table = repository.period.holder
            .map {
                // Slot values are truncated to whole numbers, so 36.7 becomes 36.0.
                it.key to it.value.toInt().toDouble()
            }
            .toMap()

        // Hourly averages keyed by hour of day (1-based), overriding the period slots
        val second = temperaturePeriod
            .groupBy {
                // Hours 0–23 become keys 1–24, so a reading at 14:30 goes into key 15.
                val date = it.time!!
                SimpleDateFormat("H", Locale.getDefault())
                    .format(date)
                    .toInt() + 1
            }
            .map {
                it.key to it.value
                    .mapNotNull { temp ->
                        temp.temperatureWithAdjustment.takeIf { temp ->
                            temp != 0.0
                        }
                    }.average()
            }
            .toMap()

        // Hourly averages replace slots with the same key, and new keys are added after the
        // existing ones.
        val list = table + second

        val entries = mutableListOf<BarEntry>()
        // X positions run 1..n in map order, not by key, and the key is stored as the entry's
        // data.
        list.entries.forEachIndexed { index, (key, pair) ->
            val entry = BarEntry(
                (index + 1).toFloat(),
                pair.toFloat(),
                key
            )
            entries.add(entry)
        }
        val dataSet = LineDataSet(entries, "")
        val data = LineData(dataSet)

            repository._temperatureEvents.emit(
            TemperatureViewItem(
                lineData = data,
                current =  currentTemperatureValue.toString(),
                min =  minTemperature.toString(),
                max =  maxTemperature.toString(),
                average = middleTemperature.toString(),
                pulses = list,
                timeRange = period
            )
        )
    }
}
