package io.dalnovex.braceletone.domain.models

import java.util.Date

/**
 * Every field but oxygenId may be null, so readers must handle missing values.
 */
data class OxygenModel(
    val oxygenId: Long = 0L,
    var oxygen: Int? = null,
    var time: Date? = null,
    var dayMeasuresId: Long? = null
) : LocalModel {
    override fun getItemId(): Any = oxygenId
}
