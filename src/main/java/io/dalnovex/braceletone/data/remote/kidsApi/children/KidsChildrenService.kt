/*
 * Retrofit interface for the children endpoints: fetch, create, update and delete, keyed by parent
 * id or child id. Get and create return the parsed ChildApiItem body directly, so HTTP errors
 * surface as exceptions. Update and delete return Response<Unit>, leaving status checks to
 * callers. @JvmSuppressWildcards keeps wildcards out of the generated Java generic signatures that
 * Retrofit reads by reflection.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.children

import io.dalnovex.braceletone.domain.models.kids.api.ChildApiItem
import io.dalnovex.braceletone.domain.models.kids.api.SimpleChildApiItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@JvmSuppressWildcards
interface KidsChildrenService {
    @GET("/api/children/{parentId}")
    suspend fun getChildren(@Path("parentId") parentId: Long): ChildApiItem

    @POST("/api/children/{parentId}")
    suspend fun createChildren(
        @Path("parentId") parentId: Long,
        @Body childApiItem: ChildApiItem
    ): ChildApiItem

    @PUT("/api/children/{id}")
    suspend fun updateChildren(
        @Path("id") id: Long,
        @Body childApiItem: SimpleChildApiItem
    ): Response<Unit>

    @DELETE("/api/children/{id}/{reg_code}")
    suspend fun deleteChildren(@Path("id") id: Long, @Path("reg_code") regCode: String): Response<Unit>

    @DELETE("/api/children/{id}")
    suspend fun deleteChildren(@Path("id") id: Long): Response<Unit>
}
