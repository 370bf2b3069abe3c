/*
 * Photo entry with a file string and a creation time read from the created_at key.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

data class KidsPhotoApiItem(
    val file: String,
    @SerializedName("created_at")
    val createdAt: String,
)
