/*
 * Serializable watch record with status flags, battery level and registration code, embedding its
 * geolocation and temperature readings as lists so the whole object graph serializes together.
 */
package io.dalnovex.braceletone.domain.models.kids.database

import java.io.Serializable

data class WatchDbItem(
    val id: Long,
    val regCode: String,
    val name: String,
    val isOnline: Boolean,
    val switchOffBlocked: Boolean,
    val battery: Int,
    val whiteListState: Boolean,
    val phoneNumber: String = "",
    val geo: List<GeolocationDbItem>,
    val temperature: List<TemperatureDbItem>
) : Serializable
