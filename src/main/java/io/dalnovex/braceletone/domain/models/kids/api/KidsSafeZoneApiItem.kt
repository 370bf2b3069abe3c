/*
 * Safe zone payload with coordinates and radius as strings; lifeTime maps from life_time, and
 * center defaults to empty.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

data class KidsSafeZoneApiItem(
    val lat: String,
    val lon: String,
    val radius: String,
    @SerializedName("life_time")
    val lifeTime: Long,
    val center: String = "",
)
