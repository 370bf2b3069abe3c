package io.dalnovex.braceletone.domain.models.kids.database

/**
 * Plain class: reference equality; value and createdAt stay as unparsed strings.
 */
class TemperatureDbItem(
    val id: Long,
    val value: String,
    val createdAt: String,
)
