/*
 * Retrofit definitions for one watch's chat, reading and posting messages on the same path with
 * the watch id filled in.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.chat

import io.dalnovex.braceletone.domain.models.kids.api.MessageResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SendMessageApiItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface KidsChatService {
    @GET("/api/chat/{watch_id}")
    suspend fun fetchChat(
        @retrofit2.http.Path("watch_id") watchId: Long
    ): List<MessageResponseApiItem>

    /**
     * With no declared return type the call returns Unit, so the response body is ignored, and a
     * non-2xx status throws HttpException.
     */
    @POST("/api/chat/{watch_id}")
        suspend fun sendMessage(
            @retrofit2.http.Path("watch_id") watchId: Long,
            @Body messageApiItem: SendMessageApiItem
        )
}
