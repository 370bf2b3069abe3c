package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills sleeps with every SleepModel whose dayMeasuresId equals this day's dayId.
 */
data class SleepOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(
        parentColumn = "dayId",
        entityColumn = "dayMeasuresId"
    )
    val sleeps: List<SleepModel>
)
