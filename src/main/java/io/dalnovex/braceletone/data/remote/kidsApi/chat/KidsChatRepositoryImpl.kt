/*
 * Turns chat service calls into Resource values so that no exception reaches callers. Each method
 * runs the call and checks whether the result is a Retrofit Response whose status should be
 * mapped. Any other result becomes a success with code 200. Thrown errors go through ErrorFactory
 * with a code that depends on the exception type.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.chat

import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.MessageResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SendMessageApiItem
import io.dalnovex.braceletone.domain.repository.KidsChatRepository
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

class KidsChatRepositoryImpl @Inject constructor(
    private val kidsChatService: KidsChatService
) : KidsChatRepository {

    override suspend fun fetchChat(watchId: Long): Resource<List<MessageResponseApiItem>> =
        try {
            val result = kidsChatService.fetchChat(watchId)
            // The call result may itself be a Retrofit response carrying its own status
            val response: Any? = result
            // A null result becomes an error with code 404 and an empty message, not an empty
            // list.
            if (response != null) {
                if (response is Response<*> && !response.isSuccessful) {
                    Resource.error(ErrorFactory.create(response.code(), response.message()))
                } else if (response is Response<*> && response.isSuccessful) {
                    Resource.success(response.code(), result)
                } else {
                    // A plain message list is not a Response, so it lands here. For example, three
                    // messages give a success with code 200 carrying that list.
                    Resource.success(200, result)
                }
            } else {
                Resource.error(ErrorFactory.create(404, ""))
            }
        } catch (e: HttpException) {
            // HttpException carries the server status, so a 401 becomes an error with code 401 and
            // the exception's message.
            Resource.error(ErrorFactory.create(e.code(), e.localizedMessage))
        } catch (e: IOException) {
            // Network failures have no HTTP status, so they are given code -1.
            Resource.error(ErrorFactory.create(-1, e.localizedMessage.toString()))
        } catch (e: Exception) {
            // Any other exception is reported with code 404. This catch must stay after the two
            // above, or it would absorb them.
            Resource.error(ErrorFactory.create(404, e.localizedMessage.toString()))
        }

    override suspend fun sendMessage(watchId: Long, messageApiItem: SendMessageApiItem): Resource<Unit> =
        try {
            val result = kidsChatService.sendMessage(watchId, messageApiItem)
            // The call result may itself be a Retrofit response carrying its own status
            val response: Any = result
            if (response is Response<*> && !response.isSuccessful) {
                Resource.error(ErrorFactory.create(response.code(), response.message()))
            } else if (response is Response<*> && response.isSuccessful) {
                Resource.success(response.code(), result)
            } else {
                // sendMessage returns Unit, so a completed call reaches this branch and reports
                // success with code 200.
                Resource.success(200, result)
            }
        } catch (e: HttpException) {
            Resource.error(ErrorFactory.create(e.code(), e.localizedMessage))
        } catch (e: IOException) {
            Resource.error(ErrorFactory.create(-1, e.localizedMessage.toString()))
        } catch (e: Exception) {
            Resource.error(ErrorFactory.create(404, e.localizedMessage.toString()))
        }
}
