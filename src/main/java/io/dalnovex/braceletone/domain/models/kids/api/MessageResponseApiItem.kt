package io.dalnovex.braceletone.domain.models.kids.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the response leaves a non-null
 * property null. createdAt stays the raw string, and nothing here parses or validates it.
 */
data class MessageResponseApiItem(
        /**
         * ID отправляемого сообщения
         */
        @SerializedName("id")
        val id: Long,
        /**
         * ID часов
         */
        @SerializedName("watch_id")
        val watchId: Long,
        /**
         * Тип сообщения
         */
        @SerializedName("message_type")
        val messageType: String,
        /**
         * Сообщение
         */
        @SerializedName("message")
        val message: String,
        /**
         * Время создания
         */
        @SerializedName("created_at")
        val createdAt:String,
        /**
         * true если сообщение от детских часов,
         * false если сообщение отправлено из приложения
         */
        @SerializedName("from_watch")
        val fromWatch: Boolean
)
