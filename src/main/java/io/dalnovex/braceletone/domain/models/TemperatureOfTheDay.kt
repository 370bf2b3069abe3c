package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room groups each TemperatureModel under the day whose dayMeasureId matches its dayMeasuresId.
 */
data class TemperatureOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(
        parentColumn = "dayMeasureId",
        entityColumn = "dayMeasureId"
    )
    val temperatures: List<TemperatureModel>
)
