/*
 * Turns one W3 sleep segment into a stored sleep record. It picks a status from the segment's
 * colorIndex and derives a clock hour and minute for the given date. It then passes these, with
 * the segment's diffTime, to findOrCreateSleep.
 */
package io.dalnovex.braceletone.domain.repository

import fastble.event.SleepInfoW3
import io.dalnovex.braceletone.domain.models.SleepModel
import io.dalnovex.braceletone.helpers.getDayTimeInMillis
import java.util.Calendar

internal suspend fun EventRepository.saveSleepTimeInfo(sleep: SleepInfoW3, day: Int, month: Int, year: Int) {
    // colorIndex maps to stored sleep status: 0 is deep sleep, 1 light sleep, any other value
    // awakening.
    val status = when (sleep.colorIndex) {
        0 -> SleepModel.DEEP_SLEEP_TYPE
        1 -> SleepModel.LIGHT_SLEEP_TYPE
        else -> SleepModel.AWAKENING_TYPE
    }
    // The hour and minute are read back from a Calendar set to the instant built from the date,
    // with startTime passed as the minute.
    val calendar = Calendar.getInstance().also {
        it.time = getDayTimeInMillis(day = day, month = month, year = year, minute = sleep.startTime)
    }

    dayMeasuresRepository.findOrCreateSleep(
        day = day, month = month,
        year = year,
        hours = calendar[Calendar.HOUR_OF_DAY],
        minutes = calendar[Calendar.MINUTE],
        sleepId = status,
        sleepTime = sleep.diffTime,
        braceletModel = "W3"
    )
}
