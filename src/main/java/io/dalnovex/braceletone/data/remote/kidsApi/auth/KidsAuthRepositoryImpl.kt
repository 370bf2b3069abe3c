/*
 * Performs account operations against a remote auth service and turns every outcome into a
 * Resource instead of letting it throw. Register, login, change password and reset password all
 * classify results the same way. A null response becomes a 404 error, an unsuccessful response
 * becomes an error with its status code and message, and a successful response becomes a success
 * with its code. Thrown exceptions are mapped to codes by their type. Only login has side effects:
 * on success it sends the user, with the current notification player id, to the users repository
 * and stores the user locally. Registration calls login so a new account ends up signed in, and
 * logout clears that local state.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.auth

import io.dalnovex.braceletone.data.KidsDAO
import io.dalnovex.braceletone.data.remote.kidsApi.notifications.KidsNotificationRepository
import io.dalnovex.braceletone.data.remote.kidsApi.users.KidsUsersRepository
import io.dalnovex.braceletone.data.utils.ErrorFactory
import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.ChangePassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.LoginApiItem
import io.dalnovex.braceletone.domain.models.kids.api.RegistrationApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ResetPassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.UserResponseApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toUserApiItem
import io.dalnovex.braceletone.domain.models.kids.mappers.toUserDbItem
import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Keeps no state of its own: local persistence goes through the DAO, and user and notification
 * data go through the two injected repositories, so login and logout are the only methods that
 * touch them.
 */
class KidsAuthRepositoryImpl @Inject constructor(
    private val kidsAuthService: KidsAuthService,
    private val kidsDAO: KidsDAO,
    private val kidsNotificationRepository: KidsNotificationRepository,
    private val kidsUsersRepository: KidsUsersRepository
) : KidsAuthRepository {

    /**
     * Returns the registration outcome as-is, even when the follow-up login fails, so callers see
     * only whether the account was created.
     */
    override suspend fun register(registrationApiItem: RegistrationApiItem): Resource<Response<Unit>> {
        val registerResult = try {
            // A null response from the service is reported as a 404 error with an empty message,
            // the same as in the other three calls.
            kidsAuthService.register(registrationApiItem)?.let { result ->
                when {
                    // For example, a 409 response yields Resource.error with code 409 and the
                    // response's status message.
                    !result.isSuccessful -> {
                        Resource.error(
                            ErrorFactory.create(
                                errorCode = result.code(),
                                message = result.message()
                            )
                        )
                    }
                    result.isSuccessful -> {
                        Resource.success(
                            code = result.code(),
                            data = result
                        )
                    }
                    else -> {
                        Resource.success(
                            code = HttpURLConnection.HTTP_OK,
                            data = result
                        )
                    }
                }
            } ?: Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = ""
                )
            )
        } catch (exception: HttpException) {
            // Retrofit throws this for non-2xx responses on calls that return a body directly, so
            // the HTTP status from the exception is kept as the error code.
            Resource.error(
                ErrorFactory.create(
                    errorCode = exception.code(),
                    message = exception.localizedMessage
                )
            )
        } catch (exception: IOException) {
            // Network and IO failures have no HTTP status, so they get the code -1, which callers
            // can tell apart from any real status.
            Resource.error(
                ErrorFactory.create(
                    errorCode = -1,
                    message = exception.localizedMessage.toString()
                )
            )
        } catch (exception: Exception) {
            // Any other exception is reported as 404, the same code as a null response, so callers
            // cannot tell these two cases apart by code alone.
            Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = exception.localizedMessage.toString()
                )
            )
        }

        // Signs the new account in at once with the credentials that were just registered; the
        // login result itself is discarded.
        if (registerResult.isSuccessful) {
            try {
                login(
                    LoginApiItem(
                        email = registrationApiItem.email,
                        password = registrationApiItem.password
                    )
                )
            } catch (exception: Exception) {
                // A failed login does not change the registration result
            }
        }

        return registerResult
    }

    /**
     * Returns the classified service result; on success it also updates the remote user and the
     * local store before returning.
     */
    override suspend fun login(loginApiItem: LoginApiItem): Resource<UserResponseApiItem> {
        val result: Resource<UserResponseApiItem> = try {
            kidsAuthService.login(loginApiItem)?.let {
                when {
                    // The response is checked as Response<*> before isSuccessful and code() are
                    // used, because the success branch below handles values that are not a
                    // Response.
                    it is Response<*> && !it.isSuccessful -> {
                        Resource.error(
                            ErrorFactory.create(
                                errorCode = it.code(),
                                message = it.message()
                            )
                        )
                    }
                    it is Response<*> && it.isSuccessful -> {
                        Resource.success(
                            code = it.code(),
                            data = it
                        )
                    }
                    else -> {
                        // A value that is not a Response is treated as a success and given HTTP_OK
                        // as its code.
                        Resource.success(
                            code = HttpURLConnection.HTTP_OK,
                            data = it
                        )
                    }
                }
            } ?: Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = ""
                )
            )
        } catch (exception: HttpException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = exception.code(),
                    message = exception.localizedMessage
                )
            )
        } catch (exception: IOException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = -1,
                    message = exception.localizedMessage.toString()
                )
            )
        } catch (exception: Exception) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = exception.localizedMessage.toString()
                )
            )
        }

        // Runs only on success and after the try block, so exceptions thrown here reach the caller
        // instead of being mapped to a Resource.
        if (result.isSuccessful) {
            kidsNotificationRepository.getPlayerId().let { playerId ->
                val userApiItem = result.data!!.toUserApiItem(playerId = playerId)
                kidsUsersRepository.updateUser(userApiItem)
            }
            // The local row is built from the login response plus the password from the request,
            // so the stored user holds the password that was used to sign in.
            kidsDAO.insert(userDbItem = result.data!!.toUserDbItem(loginApiItem.password))
        }

        return result
    }

    /**
     * Deletes every stored user first and then removes notifications, undoing both local effects
     * of a successful login.
     */
    override suspend fun logout() {
        kidsDAO.deleteAll()
        kidsNotificationRepository.removeNotifications()
    }

    /**
     * Uses the same classification and exception mapping as register, with no side effects and no
     * follow-up call.
     */
    override suspend fun changePassword(changePassApiItem: ChangePassApiItem): Resource<Response<Unit>> {
        return try {
            kidsAuthService.changePassword(changePassApiItem)?.let { result ->
                when {
                    !result.isSuccessful -> {
                        Resource.error(
                            ErrorFactory.create(
                                errorCode = result.code(),
                                message = result.message()
                            )
                        )
                    }
                    result.isSuccessful -> {
                        Resource.success(
                            code = result.code(),
                            data = result
                        )
                    }
                    else -> {
                        Resource.success(
                            code = HttpURLConnection.HTTP_OK,
                            data = result
                        )
                    }
                }
            } ?: Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = ""
                )
            )
        } catch (exception: HttpException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = exception.code(),
                    message = exception.localizedMessage
                )
            )
        } catch (exception: IOException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = -1,
                    message = exception.localizedMessage.toString()
                )
            )
        } catch (exception: Exception) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = exception.localizedMessage.toString()
                )
            )
        }
    }

    /**
     * Sends the reset request through sendPassToEmail and classifies the result exactly like
     * changePassword, so a 2xx response is a success with its own status code.
     */
    override suspend fun resetPassword(resetPassApiItem: ResetPassApiItem): Resource<Response<Unit>> {
        return try {
            kidsAuthService.sendPassToEmail(resetPassApiItem)?.let { result ->
                when {
                    !result.isSuccessful -> {
                        Resource.error(
                            ErrorFactory.create(
                                errorCode = result.code(),
                                message = result.message()
                            )
                        )
                    }
                    result.isSuccessful -> {
                        Resource.success(
                            code = result.code(),
                            data = result
                        )
                    }
                    else -> {
                        Resource.success(
                            code = HttpURLConnection.HTTP_OK,
                            data = result
                        )
                    }
                }

            } ?: Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = ""
                )
            )
        } catch (exception: HttpException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = exception.code(),
                    message = exception.localizedMessage
                )
            )
        } catch (exception: IOException) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = -1,
                    message = exception.localizedMessage.toString()
                )
            )
        } catch (exception: Exception) {
            Resource.error(
                ErrorFactory.create(
                    errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                    message = exception.localizedMessage.toString()
                )
            )
        }
    }

}
