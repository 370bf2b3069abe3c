/*
 * Serializable record of a photo file string and its creation-time string.
 */
package io.dalnovex.braceletone.domain.models.kids.view

import java.io.Serializable

data class KidsPhotoViewItem(
    val file: String,
    val createdAt: String,
) : Serializable
