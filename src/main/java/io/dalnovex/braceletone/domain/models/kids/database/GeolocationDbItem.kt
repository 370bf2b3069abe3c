/*
 * Serializable location reading that keeps latitude, longitude and creation time as strings, not
 * numbers.
 */
package io.dalnovex.braceletone.domain.models.kids.database

import java.io.Serializable

class GeolocationDbItem(
    val id: Long,
    val lat: String,
    val lon: String,
    val createdAt: String
) : Serializable
