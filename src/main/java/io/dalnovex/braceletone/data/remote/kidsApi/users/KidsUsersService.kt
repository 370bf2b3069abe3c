/*
 * Declares Retrofit endpoints for listing, fetching, updating and deleting users by numeric id.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.users

import io.dalnovex.braceletone.domain.models.kids.api.UserApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface KidsUsersService {

    @GET("/api/users")
    suspend fun getUsers(): List<UserApiItem>

    @GET("/api/users/{id}")
    suspend fun getUser(
        @Path("id")
        id: Long,
    ): UserApiItem

    /**
     * Returns the raw Response, so Retrofit does not throw on a non-2xx status. request() turns
     * that status into an error Resource.
     */
    @PUT("/api/users/{id}")
    suspend fun updateUser(
        @Path("id")
        id: Long,
        @Body
        userApiItem: UserApiItem
    ): Response<Unit>

    @DELETE("/api/users/{id}")
    suspend fun deleteUser(
        @Path("id")
        id: Long,

        ): Response<Unit>
}
