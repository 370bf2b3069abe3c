/*
 * Runs a network call and turns its outcome into a Resource, so callers get a success or error
 * value instead of an exception.
 */
package io.dalnovex.braceletone.data.utils

import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

const val ERROR_CODE_INTERNET = -1
const val ERROR_CODE_NOT_FOUND = 404

inline fun <T> request(
    accept: () -> T
): Resource<T> {
    return try {
        // A null result becomes a 404-coded error. A Retrofit Response succeeds only when its
        // status is 2xx. For example, a 401 Response becomes an error with code 401 and the
        // not-authorized text. Any other non-null value counts as success.
        accept.invoke()?.let { data ->
            if (data is Response<*> && !data.isSuccessful) {
                Resource.error(ErrorFactory.create(data.code(), data.message()))
            } else {
                if (data is Response<*> && data.isSuccessful) {
                    return Resource.success(data.code(), data)
                } else return Resource.success(200, data)
            }
        } ?: Resource.error(ErrorFactory.create(ERROR_CODE_NOT_FOUND ,""))
    } catch (exception: HttpException) {
        // Thrown for calls that return a bare body type when the status is not 2xx.
        Resource.error(ErrorFactory.create(exception.code(), exception.localizedMessage))
    } catch (exception: IOException) {
        // Connection failures map to code -1, which ErrorFactory turns into the network-error
        // text.
        Resource.error(ErrorFactory.create(ERROR_CODE_INTERNET, "${exception.localizedMessage}"))
    } catch (e: Exception) {
        // Any other exception, such as a parsing failure, is reported with code 404.
        Resource.error(ErrorFactory.create(ERROR_CODE_NOT_FOUND, "${e.localizedMessage}"))
    }
}
