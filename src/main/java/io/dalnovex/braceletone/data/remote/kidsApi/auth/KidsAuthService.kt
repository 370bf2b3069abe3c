/*
 * Retrofit endpoint definitions for kid-account authentication under /api/auth, each sending its
 * input item as the request body.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.auth

import io.dalnovex.braceletone.domain.models.kids.api.ChangePassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.LoginApiItem
import io.dalnovex.braceletone.domain.models.kids.api.RegistrationApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ResetPassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.UserResponseApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface KidsAuthService {
    /**
     * This returns the parsed body rather than a Response, so Retrofit throws HttpException on a
     * non-2xx status instead of returning the code.
     */
    @POST("/api/auth/login")
    suspend fun login(@Body loginApiItem: LoginApiItem): UserResponseApiItem

    /**
     * Response<Unit> lets callers read the status code and message without an exception, while the
     * body itself is dropped.
     */
    @POST("/api/auth/register")
    suspend fun register(@Body registrationApiItem: RegistrationApiItem): Response<Unit>

    @PATCH("/api/auth/updatePassword")
    suspend fun changePassword(@Body changePassApiItem: ChangePassApiItem): Response<Unit>

    @POST("/api/auth/send-pass-to-email")
    suspend fun sendPassToEmail(@Body resetPassApiItem: ResetPassApiItem): Response<Unit>

}
