/*
 * Checks a registration code's length, then creates a watch through KidsWatchRepository on an IO
 * coroutine and reports the outcome to AddDeviceView through its view state.
 */
package io.dalnovex.braceletone.ui.kids.auth.registration.addDevice

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.remote.kidsApi.watch.KidsWatchRepository
import io.dalnovex.braceletone.domain.models.kids.api.WatchApiItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class AddDevicePresenter @Inject constructor(
    private val kidsWatchRepository: KidsWatchRepository
): MvpPresenter<AddDeviceView>() {

    fun addDevice(name: String, regCode: String) {
        // The registration code must be exactly 15 characters long
        if (regCode.trim().length != 15) {
            viewState.onError(R.string.kids_error_reg_code_length)
            return
        }

        val watchApiItem = WatchApiItem(
            0,
            regCode,
            name,
            true,
            false,
            0,
            false,
            null,
            null
        )
        // Repository work runs on Dispatchers.IO, and the result returns to Main so view commands
        // run on the UI thread.
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsWatchRepository.createWatch(watchApiItem)

            withContext(Dispatchers.Main) {
                if (result.isSuccessful) viewState.onAddSuccess()
                else viewState.onAddError(result.error!!)
            }
        }
    }
}
