/*
 * Serializable temperature reading whose value and creation time are both kept as strings.
 */
package io.dalnovex.braceletone.domain.models.kids.database

import java.io.Serializable

class TemperatureDbItem(
    val id: Long,
    val value: String,
    val createdAt: String,
) : Serializable
