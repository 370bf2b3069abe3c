/*
 * Remote-camera operations for the current watch, each wrapped in Resource.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.KidsPhotoApiItem
import retrofit2.Response

interface KidsCameraRepository {

    /**
     * Returns no image, only the HTTP result; stored photos are read back through getAllPhotos.
     */
    suspend fun takePhoto(): Resource<Response<Unit>>

    suspend fun getAllPhotos(): Resource<Response<List<KidsPhotoApiItem>>>

    suspend fun deletePhoto(fileName: String): Resource<Response<Unit>>

}
