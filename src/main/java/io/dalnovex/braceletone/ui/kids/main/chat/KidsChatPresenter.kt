/*
 * Loads the chat history and the kid's name once the first view attaches, then hands both to the
 * view through Moxy's viewState. Sending a message trims the text and, on success, reloads the
 * whole chat instead of adding the message locally. Each action runs in its own presenterScope
 * coroutine, so the loads have no fixed order. The name lookup switches to Dispatchers.Main before
 * it calls the view.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.domain.logic.KidsChatInteractor
import io.dalnovex.braceletone.domain.models.kids.mappers.toMessageViewItem
import io.dalnovex.braceletone.helpers.formatDateToTimestamp
import io.dalnovex.braceletone.ui.base.BasePresenter
import io.dalnovex.util.android.PrintableText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import javax.inject.Inject

@InjectViewState
class KidsChatPresenter
@Inject constructor(
    private val kidsChatInteractor: KidsChatInteractor
) : BasePresenter<KidsChatView>() {

    companion object {
        const val audioApiUrl = "https://chat-host.example/u/a/"
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The two loads start separate coroutines, so the title can reach the view before the
        // message list does.
        fetchMessages()
        fetchKidInfo()
    }

    fun sendMessage(editedText: String) {
        presenterScope.launch {
            kidsChatInteractor.sendMessage(editedText.trim()).let { response ->
                if (response.isSuccessful) {
                    // The full list is fetched again so the sent message appears as the server
                    // returns it; a failed send makes no view call at all.
                    fetchMessages()
                }
            }
        }
    }

    private fun fetchMessages() {
        presenterScope.launch {
            kidsChatInteractor.fetchChat().let { response ->
                if (response.isSuccessful) {
                    // A failed response or null data leaves the shown list as it was. Image
                    // messages are dropped, and the rest are sorted in ascending order of the
                    // value formatDateToTimestamp returns for createdAt; sortedBy is stable, so
                    // two messages with equal values keep the server's order.
                    response.data?.let { messages ->
                        viewState.onDataReady(
                            messages.filter { it.messageType != "image" }
                                .sortedBy { formatDateToTimestamp(it.createdAt) }
                                .map { it.toMessageViewItem() }
                        )
                    }
                }
            }
        }
    }

    private fun fetchKidInfo() {
        presenterScope.launch {
            val kid = kidsChatInteractor.fetchKid()
            withContext(Dispatchers.Main) {
                // A null kid or a null name falls back to the string resource title, so the view
                // always gets exactly one title.
                kid?.name?.let {
                    viewState.onKidInfoReady(PrintableText.Raw(it))
                } ?: viewState.onKidInfoReady(PrintableText.StringResource(R.string.kids_chat_title_mock))

            }
        }
    }
}
