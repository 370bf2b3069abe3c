/*
 * Outgoing message body where only message must be given, messageType defaults to text and
 * fromWatch to false.
 */
package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

data class SendMessageApiItem(
    @SerializedName("message_type") val messageType: String = "text",
    @SerializedName("message")val message:String,
    @SerializedName("from_watch") val fromWatch: Boolean = false
)
