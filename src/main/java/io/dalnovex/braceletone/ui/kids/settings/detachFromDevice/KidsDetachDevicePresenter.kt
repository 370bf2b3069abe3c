/*
 * Unbinds the watch through the repository and reports the outcome to the view. The call runs in
 * presenterScope, so it is tied to the presenter's lifetime. The result is delivered on the main
 * thread through viewState, which queues it if no view is attached.
 */
package io.dalnovex.braceletone.ui.kids.settings.detachFromDevice

import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class KidsDetachDevicePresenter @Inject constructor(
    private val kidsWatchRepository: KidsWatchRepository
) : MvpPresenter<KidsDetachDeviceView>() {

    fun detachWatch(){
        presenterScope.launch {
            val response = kidsWatchRepository.unbindWatch()
            // View callbacks touch UI, so they are switched to the main thread.
            withContext(Dispatchers.Main){
                if (response.isSuccessful){
                    viewState.onDetachSuccess()
                } else viewState.onError(response.error!!)
            }
        }
    }
}
