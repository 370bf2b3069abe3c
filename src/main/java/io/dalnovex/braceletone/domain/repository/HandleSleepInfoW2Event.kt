package io.dalnovex.braceletone.domain.repository

import fastble.event.SleepInfoW2
import java.util.Calendar

internal suspend fun EventRepository.handleSleepInfoW2Event(event: SleepInfoW2) {

    // Фазы сна сохраняются подряд: глубокий (2), лёгкий (1), REM (4),
    // каждая начинается после окончания предыдущей.
    event.run {

        // Starts from the event date in the device's default time zone; each later phase start is
        // computed by adding the previous phase's minutes.
        val calendar = Calendar.getInstance()
        calendar.time = date

        dayMeasuresRepository.apply {
            // Calendar.HOUR is the 12-hour field (0–11), so 14:05 is stored with hour 2, and MONTH
            // is zero-based, hence the +1.
            findOrCreateSleep(
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hour = calendar.get(Calendar.HOUR),
                min = calendar.get(Calendar.MINUTE),
                type = 2,
                time = deepTime,
                stage = ""
            )

            // Advancing by minutes rolls over hour, day, month and year, e.g. 23:50 plus 30 gives
            // 00:20 on the next day.
            calendar.add(Calendar.MINUTE, deepTime)

            findOrCreateSleep(
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hour = calendar.get(Calendar.HOUR),
                min = calendar.get(Calendar.MINUTE),
                type = 1,
                time = lightTime,
                stage = ""
            )

            calendar.add(Calendar.MINUTE, lightTime)

            findOrCreateSleep(
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
                month = calendar.get(Calendar.MONTH) + 1,
                year = calendar.get(Calendar.YEAR),
                hour = calendar.get(Calendar.HOUR),
                min = calendar.get(Calendar.MINUTE),
                type = 4,
                time = remTime,
                stage = ""
            )
        }
    }
}
