/*
 * Declares the suspend contract for kid-account authentication. Each call wraps its outcome in a
 * Resource: login yields the parsed user item, while register, password change and reset yield the
 * Retrofit response.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.auth

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.ChangePassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.LoginApiItem
import io.dalnovex.braceletone.domain.models.kids.api.RegistrationApiItem
import io.dalnovex.braceletone.domain.models.kids.api.ResetPassApiItem
import io.dalnovex.braceletone.domain.models.kids.api.UserResponseApiItem
import retrofit2.Response

interface KidsAuthRepository {

    suspend fun login(loginApiItem: LoginApiItem): Resource<UserResponseApiItem>
    suspend fun register(registrationApiItem: RegistrationApiItem): Resource<Response<Unit>>
    suspend fun changePassword(changePassApiItem: ChangePassApiItem): Resource<Response<Unit>>
    /**
     * Unlike the other calls, logout takes no input and returns nothing, so callers get no status
     * back.
     */
    suspend fun logout()
    suspend fun resetPassword(resetPassApiItem: ResetPassApiItem): Resource<Response<Unit>>
}
