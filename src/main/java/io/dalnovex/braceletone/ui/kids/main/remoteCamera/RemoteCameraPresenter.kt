/*
 * Loads the photo list when the first view attaches and again after each successful delete.
 * Take-photo and delete requests are forwarded to KidsCameraRepository. All of this runs in
 * presenterScope coroutines, so the work ends when the presenter is destroyed.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera

import io.dalnovex.braceletone.data.remote.kidsApi.children.KidsChildrenRepository
import io.dalnovex.braceletone.data.remote.kidsApi.commands.gallery.KidsCameraRepository
import io.dalnovex.braceletone.domain.models.kids.mappers.toKidsPhotoViewItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class RemoteCameraPresenter @Inject constructor(
    private val kidsCameraRepository: KidsCameraRepository,
    private val kidsChildrenRepository: KidsChildrenRepository
) : MvpPresenter<RemoteCameraView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        fetchPhotos()
    }

    fun fetchPhotos() {
        presenterScope.launch {
            val result = kidsCameraRepository.getAllPhotos()
            if (result.isSuccessful) {
                // A null body counts as an empty list. Each item is mapped with
                // toKidsPhotoViewItem.
                val photos = result.data?.body().orEmpty().map { it.toKidsPhotoViewItem() }
                // Uses an empty string when no current child code exists.
                viewState.onReceivedPhotos(photos, kidsChildrenRepository.getCurrentChildRegCode() ?: "")
            } else viewState.onError(result.error!!)
        }
    }

    fun takePhoto() {
        presenterScope.launch {
            // Only the success flag reaches the view. The photos are not fetched again here.
            viewState.onTakePhotoResponse(kidsCameraRepository.takePhoto().isSuccessful)
        }
    }

    fun deletePhoto(fileName: String) {
        presenterScope.launch {
            val result = kidsCameraRepository.deletePhoto(fileName)
            if (result.isSuccessful) {
                viewState.onPhotoDeleted()
                // Starts a separate coroutine, so onPhotoDeleted shows first and the new list
                // arrives when that fetch ends. A failed refetch is reported through onError.
                fetchPhotos()
            } else viewState.onError(result.error!!)
        }
    }
}
