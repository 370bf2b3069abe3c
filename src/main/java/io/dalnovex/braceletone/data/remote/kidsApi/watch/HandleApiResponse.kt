/*
 * Runs a network block and maps its outcome to a Resource. A failed Retrofit Response or a thrown
 * exception becomes an error with a code; anything else becomes a success.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.watch

import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

/**
 * This overload treats a null result as an error with code 404.
 */
suspend fun <T> handleApiResponse(block: suspend () -> T): Resource<T> = handleApiResponse(block, 404)

suspend fun <T> handleApiResponse(block: suspend () -> T, nullErrorCode: Int): Resource<T> = try {
    // Non-Response values succeed with a fixed 200, while Response values keep their own HTTP
    // code.
    block()?.let { apiResponse ->
        if (apiResponse is Response<*> && !apiResponse.isSuccessful)
            Resource.error(ErrorFactory.create(apiResponse.code(), apiResponse.message()))
        else if (apiResponse is Response<*>) Resource.success(apiResponse.code(), apiResponse)
        else Resource.success(200, apiResponse)
    } ?: Resource.error(ErrorFactory.create(nullErrorCode, ""))
} catch (exception: HttpException) {
    // Error codes: HttpException keeps its status, IOException gives -1, and any other exception
    // gives 404.
    Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
} catch (exception: IOException) {
    Resource.error(ErrorFactory.create(-1, "${exception.localizedMessage}"))
} catch (exception: Exception) {
    Resource.error(ErrorFactory.create(404, "${exception.localizedMessage}"))
}
