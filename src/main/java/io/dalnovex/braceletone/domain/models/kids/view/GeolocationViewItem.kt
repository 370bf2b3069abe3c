/*
 * Serializable record of one latitude/longitude point with its id and creation-time string.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import java.io.Serializable

data class GeolocationViewItem(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val createdAt: String,
) : Serializable
