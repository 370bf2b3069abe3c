/*
 * Serializable reading that keeps its value as a string with id and creation time.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import java.io.Serializable

data class TemperatureViewItem(
    val id: Long,
    val value: String,
    val createdAt: String,
) : Serializable
