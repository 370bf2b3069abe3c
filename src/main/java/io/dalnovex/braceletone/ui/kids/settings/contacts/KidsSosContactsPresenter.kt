/*
 * Loads and saves the SOS phone numbers through KidsCommandsRepository and reports each outcome to
 * the view. Each public method launches a coroutine in presenterScope on the IO dispatcher, calls
 * the repository, then switches to Main before calling viewState. Outcomes go through viewState
 * rather than a view directly, so they are recorded and replayed according to the strategies
 * declared on KidsSosContactsView.
 */
package io.dalnovex.braceletone.ui.kids.settings.contacts

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.data.remote.kidsApi.commands.KidsCommandsRepository
import io.dalnovex.braceletone.domain.models.kids.api.SosNumbersApiItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.presenterScope

@InjectViewState
class KidsSosContactsPresenter @Inject constructor(private val kidsCommandsRepository: KidsCommandsRepository) :
    MvpPresenter<KidsSosContactsView>() {

    private var numbers = ArrayList<String>()

    fun getSosNumber() {
        // presenterScope ties the job to the presenter's lifetime, so the request is cancelled
        // when the presenter is destroyed.
        presenterScope.launch(Dispatchers.IO) {
            val result = kidsCommandsRepository.getSosNumber()
            // Fetched numbers are passed to the view unchecked; this method reports no error path
            // of its own.
            withContext(Dispatchers.Main) { viewState.onSosNumbersReceived(result) }
        }
    }

    fun deleteSosNumbers() {
        presenterScope.launch(Dispatchers.IO) {
            // The numbers are cleared by sending a list with a single empty number
            val result = kidsCommandsRepository.sendSosNumbers(SosNumbersApiItem(listOf("")))
            // viewState calls are made on the Main dispatcher because they reach the UI.
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    viewState.onSuccessDelete()
                } else {
                    // The failed result's error is forwarded to the view.
                    viewState.onError(result.error!!)
                }
            }

        }
    }

    fun sendSosNumbers(sosNumbers: List<String>) {
        presenterScope.launch(Dispatchers.IO) {
            // The list is sent exactly as given, with no filtering or validation here.
            val result = kidsCommandsRepository.sendSosNumbers(SosNumbersApiItem(sosNumbers))
            withContext(Dispatchers.Main) {
                if (result.isSuccessful) {
                    // A string resource id is passed, and the view resolves it to text.
                    viewState.onSuccess(R.string.send_sos_number_success)
                } else {
                    viewState.onError(result.error!!)
                }
            }
        }
    }
}
