/*
 * Retrofit endpoints for a watch's camera. Taking a photo is addressed by watchId. Listing and
 * deleting photos are addressed by a reg_code path segment instead, so callers need both
 * identifiers.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery

import io.dalnovex.braceletone.domain.models.kids.api.KidsPhotoApiItem
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KidsCameraService {

    @POST("/api/watch/{watchId}/commands/get-image")
    suspend fun takePhoto(
        @Path("watchId") watchId: String,
    ): Response<Unit>

    /**
     * The Kotlin parameter reqCode fills the reg_code path segment.
     */
    @GET("/api/watch/images/{reg_code}")
    suspend fun getPhotos(
        @Path("reg_code") reqCode: String
    ): Response<List<KidsPhotoApiItem>>

    /**
     * Both segments are plain strings placed in the path, so fileName must be the name as returned
     * by getPhotos.
     */
    @DELETE("/api/watch/images/remove/{reg_code}/{file_name}")
    suspend fun deletePhoto(
        @Path("reg_code") reqCode: String,
        @Path("file_name") fileName: String
    ): Response<Unit>

}
