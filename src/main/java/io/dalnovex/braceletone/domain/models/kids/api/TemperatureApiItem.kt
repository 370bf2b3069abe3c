/*
 * One temperature reading whose value stays a string; created_at maps to createdAt.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

class TemperatureApiItem(val id : Long, val value : String, @SerializedName("created_at") val createdAt : String)
