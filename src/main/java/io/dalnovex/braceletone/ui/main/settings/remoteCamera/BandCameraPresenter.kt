/*
 * Holds the permission list the fragment requests and, once subscribed, turns each takePhoto
 * emission from the event repository into a takePhoto call on the view state. Collection runs in
 * presenterScope, so it ends when the presenter is destroyed.
 */
package io.dalnovex.braceletone.ui.main.settings.remoteCamera

import android.Manifest
import io.dalnovex.braceletone.domain.repository.EventRepository
import io.dalnovex.braceletone.ui.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class BandCameraPresenter @Inject constructor(
    private var eventRepository: EventRepository
) : BasePresenter<BandCameraView>() {
    /**
     * The fragment requests these together, and denial of any one of them closes the camera
     * screen.
     */
    val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun subscribeOnTakePhotoEvent() {
        presenterScope.launch {
            eventRepository.takePhoto.collect {
                viewState.takePhoto()
            }
        }
    }
}
