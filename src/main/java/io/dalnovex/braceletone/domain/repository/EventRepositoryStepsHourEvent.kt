/*
 * Stores one hour of step data from a StepsHourEvent and then rebuilds that day's totals. Walking
 * and running steps are added together, and calories and distance are computed from the two
 * counts. The hour record is written before the day is summed, so the sum can include it.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import fastble.event.StepsHourEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal suspend fun EventRepository.handleStepsHourEvent(event: StepsHourEvent) {
    val year = event.year
    val month = event.month
    val day = event.day
    val hour = event.hour
    val steps = event.step + event.runStep
    // Calories are rounded to the nearest whole number before being stored.
    val calories = calculateCaloriesForUte(event.step, event.runStep).roundToInt()
    val distance = calculateDistanceForUte(event.step, event.runStep)

    Log.d("12345", "$day.$month.$year  $hour:00  step: ${event.step} runstep: ${event.runStep} kcal: $calories distance: $distance")

    dayMeasuresRepository.findOrCreateHour("R2", day, month, year, hour, steps, calories, distance)

    withContext(Dispatchers.IO) {
        val dayMeasure = dayMeasuresRepository.findOrCreateDayMeasure(day, month, year, steps, calories, distance)
        // If no day-with-hours result comes back, the totals stay as findOrCreateDayMeasure left
        // them.
        val hours = dayMeasuresRepository.getDayWithHours(dayMeasure.dayMeasureId)?.flatMap { it.hours } ?: return@withContext
        // Any missing hour value counts as zero in the sums.
        dayMeasure.steps = hours.sumOf { it.steps ?: 0 }
        dayMeasure.distance = hours.sumOf { it.distance ?: 0.0 }
        dayMeasure.energy = hours.sumOf { it.energy ?: 0 }
        dayMeasuresRepository.insert(dayMeasure)
    }
}
