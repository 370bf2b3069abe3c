package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room groups each TemperatureModel under the day whose dayId matches its dayMeasuresId.
 */
data class TemperatureOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(
        parentColumn = "dayId",
        entityColumn = "dayMeasuresId"
    )
    val temperatures: List<TemperatureModel>
)
