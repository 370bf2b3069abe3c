/*
 * Saves one temperature reading at its reported date and time, along with the temperature
 * adjustment that MeasuresAdjustmentsCollector stored, or null if none has arrived.
 */
package io.dalnovex.braceletone.domain.repository

import android.util.Log
import fastble.event.measure.MeasureTemperatureEvent

internal suspend fun EventRepository.handleMeasureTemperatureEvent(event: MeasureTemperatureEvent) {
    event.run {
        temperature.let {
            Log.d("12345", "$day.$month.$year  $hour:$min  temperature: $it")
            dayMeasuresRepository.findOrCreateTemperature(
                day,
                month,
                year,
                hour,
                min,
                it.toDouble(),
                measuresAdjustments?.temperature
            )
        }
    }
}
