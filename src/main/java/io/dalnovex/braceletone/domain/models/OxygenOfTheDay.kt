/*
 * Room query result that pairs an embedded day row with all OxygenModel rows sharing its
 * dayMeasureId.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

data class OxygenOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(parentColumn = "dayMeasureId", entityColumn = "dayMeasureId")
    val oxygens: List<OxygenModel>
)
