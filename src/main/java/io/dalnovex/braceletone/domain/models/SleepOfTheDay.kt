package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills sleeps with every SleepModel whose dayMeasuresId equals this day's dayMeasureId.
 */
data class SleepOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(
        parentColumn = "dayMeasureId",
        entityColumn = "dayMeasureId"
    )
    val sleeps: List<SleepModel>
)
