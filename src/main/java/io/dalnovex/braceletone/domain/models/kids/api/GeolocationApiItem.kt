/*
 * Paged location point with string coordinates; Gson reads createdAt from the created_at key.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

import io.dalnovex.util.paging.PagingItem

class GeolocationApiItem(
    val id: Long,
    val lat: String,
    val lon: String,
    @SerializedName("created_at")
    val createdAt: String,
) : PagingItem
