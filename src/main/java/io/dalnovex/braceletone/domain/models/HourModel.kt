package io.dalnovex.braceletone.domain.models

import java.util.Date

/**
 * Only steps, energy and distance may be null; time and dayMeasuresId must always be set.
 */
data class HourModel(
    val stepsId: Long = 0,
    var braceletModel: String = "",
    var steps: Int?,
    var energy: Int?,
    var distance: Double?,
    var time: Date,
    var dayMeasuresId: Long
) : LocalModel {
    override fun getItemId(): Any = stepsId
}
