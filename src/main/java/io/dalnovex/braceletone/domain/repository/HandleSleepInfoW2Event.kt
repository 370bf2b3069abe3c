/*
 * Turns one sleep summary into three sleep records. A single Calendar holds the running start time
 * and is moved forward by each phase's minutes between saves, so the order of the add calls
 * decides every start time. Each record rereads all of its date fields from the Calendar, and the
 * bracelet model is passed as empty.
 */
package io.dalnovex.braceletone.domain.repository

import fastble.event.SleepInfoW2
import io.dalnovex.braceletone.domain.models.SleepModel
import java.util.Calendar

internal suspend fun EventRepository.handleSleepInfoW2Event(event: SleepInfoW2) {

    // Фазы сна сохраняются подряд: глубокий (2), лёгкий (1), REM (4),
    // каждая начинается после окончания предыдущей.
    event.run {

        // The Calendar uses the default time zone, so the saved day and hour follow the phone's
        // zone.
        val calendar = Calendar.getInstance()
        calendar.time = date

        dayMeasuresRepository.apply {
            // MONTH is zero-based, hence the +1.
            findOrCreateSleep(
                day = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hours = calendar.get(Calendar.HOUR_OF_DAY),
                minutes = calendar.get(Calendar.MINUTE),
                sleepId = SleepModel.DEEP_SLEEP_TYPE,
                sleepTime = deepTime,
                braceletModel = ""
            )

            // Example: a 23:40 start with deepTime 50 gives a light start of 00:30 on the next
            // day, because Calendar rolls over the day, month and year, which is why all fields
            // are read again.
            calendar.add(Calendar.MINUTE, deepTime)

            findOrCreateSleep(
                day = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hours = calendar.get(Calendar.HOUR_OF_DAY),
                minutes = calendar.get(Calendar.MINUTE),
                sleepId = SleepModel.LIGHT_SLEEP_TYPE,
                sleepTime = lightTime,
                braceletModel = ""
            )

            // Moving this add above the light call would shift the light record's start time by
            // lightTime.
            calendar.add(Calendar.MINUTE, lightTime)

            findOrCreateSleep(
                day = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hours = calendar.get(Calendar.HOUR_OF_DAY),
                minutes = calendar.get(Calendar.MINUTE),
                sleepId = SleepModel.REM_TYPE,
                sleepTime = remTime,
                braceletModel = ""
            )
        }
    }
}
