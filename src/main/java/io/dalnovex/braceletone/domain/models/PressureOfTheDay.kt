/*
 * Room query result joining one day record to every PressureModel sharing its dayMeasureId.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

data class PressureOfTheDay(@Embedded val dayMeasures: DayMeasureModel, @Relation(parentColumn = "dayMeasureId", entityColumn = "dayMeasureId") val pressures: List<PressureModel>)
