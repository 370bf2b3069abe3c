/*
 * Stores the bracelet's current daily totals for steps, calories and distance in today's day
 * record, then works out how much of each belongs to the current hour. For the R5 device, calories
 * and distance are recomputed from the step count. All database work runs in a newly launched IO
 * coroutine, so this function returns before the writes finish. The current hour's value is
 * today's total minus every other stored hour of the same day.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import fastble.event.CurrentDataEvent
import fastble.event.HourHrW2
import io.dalnovex.braceletone.helpers.getDateForCurrentHour
import io.dalnovex.braceletone.helpers.getTodayWithoutTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun EventRepository.handleCurrentDataEvent(event: CurrentDataEvent) {
    event.run {
        val sleepTime = sleepTime
        val deepSleep = deepSleep
        val shallowSleep = shallowSleep
        val soberCount = soberCount
        var step = step
        var kcal = kcal
        var dist = dist
        // kcal and dist are vars so this branch can replace the device's reported values with ones
        // derived from steps.
        if (deviceName == "R5") {
            kcal = calcCaloriesR5(step).toInt()
            dist = calcDistanceR5(step)
        }
        // A separate scope is launched, so the caller does not wait for these writes and failures
        // here do not reach it.
        CoroutineScope(Dispatchers.IO).launch {
            with(dayMeasuresRepository) {
                val dayMeasureHour =
                    findOrCreateDayMeasure(getTodayWithoutTime())
                dayMeasureHour.apply {
                    energy = kcal
                    steps = step
                    distance = dist
                }
                Log.d("12345", "onCurrentDataEvent kcal: $kcal/ step: $step/ dist: $dist/")
                Log.d(
                    "12345",
                    "onCurrentDataEvent sleepTime: $sleepTime/ deepSleep: $deepSleep/ shallowSleep: $shallowSleep/ soberCount: $soberCount/"
                )
                // The day totals are saved before the hourly sums are read, and the subtraction
                // below relies on these updated totals.
                dayMeasuresRepository.update(dayMeasureHour)
                val currentHour = getDateForCurrentHour()
                var stepsSum = 0
                var energySum = 0
                var sum: Double = 0.0
                // Отнимем у сегодняшних данных все часы кроме текущего
                // чтобы не было повторов при парсинге часов.
                getDayWithHours(dayMeasureHour.dayMeasureId)?.forEach { hourInfo ->
                    hourInfo.hours.forEach { hourMeasure ->
                        if (currentHour != hourMeasure.time) {
                            stepsSum += hourMeasure.steps ?: 0
                            energySum += hourMeasure.energy ?: 0
                            sum += hourMeasure.distance ?: 0.0
                        }
                    }
                }
                // Example: a day total of 5000 steps with other hours holding 4200 gives 800 for
                // this hour, and an energy difference of 300 becomes 0.3.
                val hrW2 = HourHrW2(
                    dayMeasureHour.steps - stepsSum,
                    dayMeasureHour.distance - sum,
                    (dayMeasureHour.energy - energySum) / 1000.toDouble(),
                    currentHour
                )
                findOrCreateHour(hrW2)
            }
        }
    }
}
