/*
 * Room query result that pairs an embedded day row with every HourModel row whose dayMeasureId
 * matches.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

data class HourOfTheDay(
    @Embedded val dayMeasures: DayMeasureModel,
    @Relation(parentColumn = "dayMeasureId", entityColumn = "dayMeasureId")
    val hours: List<HourModel>
)
