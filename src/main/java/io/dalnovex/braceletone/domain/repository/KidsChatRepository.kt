/*
 * Declares chat access for one watch: fetching its message list and sending a message, each result
 * wrapped in Resource.
 */
package io.dalnovex.braceletone.domain.repository

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.MessageResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SendMessageApiItem

interface KidsChatRepository {
    suspend fun fetchChat(watchId: Long): Resource<List<MessageResponseApiItem>>

    suspend fun sendMessage(watchId: Long, messageApiItem: SendMessageApiItem): Resource<Unit>
}
