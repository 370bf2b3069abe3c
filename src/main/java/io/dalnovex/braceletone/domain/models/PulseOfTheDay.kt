/*
 * Room query result joining one day record to every PulseModel sharing its dayMeasureId.
 */
package io.dalnovex.braceletone.domain.models

import androidx.room.Embedded
import androidx.room.Relation

data class PulseOfTheDay(@Embedded val dayMeasures: DayMeasureModel, @Relation(parentColumn = "dayMeasureId", entityColumn = "dayMeasureId") val pulses: List<PulseModel>)
