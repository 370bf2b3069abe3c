/*
 * Runs a kid's chat screen: a message list, a title with the kid's name, a text box whose content
 * goes to the presenter, and audio playback of kid messages. The presenter pushes data through
 * onDataReady and onKidInfoReady. The adapter calls back with a message's audio id, position and
 * play flag. One ExoPlayer lives from onStart to onStop, and the playAudio player calls do nothing
 * while it is null.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import io.dalnovex.braceletone.BraceletApp
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.FragmentKidsChatBinding
import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.braceletone.helpers.getDp
import io.dalnovex.braceletone.ui.kids.base.KidsBaseFragment
import io.dalnovex.design.decorations.SpacingItemDecoration
import io.dalnovex.util.android.PrintableText
import io.dalnovex.util.android.setPrintableText
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

class KidsChatFragment : KidsBaseFragment<FragmentKidsChatBinding>(
    FragmentKidsChatBinding::inflate,
    R.layout.fragment_kids_chat
), KidsChatView {

    @Inject
    @InjectPresenter
    lateinit var presenter: KidsChatPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * The callback gets the message's audio id, its adapter position and whether it should now
     * play, and forwards them to playAudio.
     */
    private val chatAdapter = KidsChatAdapter { url, pos, isPlay ->
        playAudio(url, pos, isPlay)
    }

    private var exoPlayer: ExoPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is already set if super.onCreate
        // asks providePresenter for it.
        BraceletApp.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun FragmentKidsChatBinding.initViews() {
        messagesList.adapter = chatAdapter
        messagesList.layoutManager = LinearLayoutManager(requireContext())
        // Top spacing only before the first message, bottom spacing after every message
        messagesList.addItemDecoration(SpacingItemDecoration { itemPos, count ->
            Rect(
                0.getDp(),
                if (itemPos == 0) 16.getDp() else 0.getDp(),
                0.getDp(),
                16.getDp()
            )
        })
    }

    override fun FragmentKidsChatBinding.initListeners() {
        ivBack.setOnClickListener {
            popBack()
        }
        sendButton.setOnClickListener {
            // Blank text is still passed on, as an empty string, and the box is cleared only after
            // the presenter has the text.
            presenter.sendMessage(editedMessage.text.toString())
            editedMessage.setText("")
        }
    }

    override fun onDataReady(data: List<MessageViewItem>) = with(binding) {
        chatAdapter.setItems(data)
        // Each new list scrolls to the newest message, which is the last item.
        scrollToLastItem(messagesList)
    }

    private fun scrollToLastItem(recyclerView: RecyclerView) {

        val itemCount = chatAdapter.itemCount
        // The guard avoids scrolling to position -1 when the list is empty.
        if (itemCount > 0)
            recyclerView.smoothScrollToPosition(itemCount - 1)

    }

    override fun onKidInfoReady(name: PrintableText) = with(binding) {
        textViewTitle.setPrintableText(name)
    }

    private fun playAudio(url: String, position: Int, played: Boolean) {
        // The tapped row is redrawn first, in both branches, so it shows its new play state.
        chatAdapter.notifyItemChanged(position)

        if (played) {
            // Starting a clip clears the played flag on every other kid message and redraws each
            // one that changed.
            chatAdapter.items.forEachIndexed { index, item ->
                if (index != position && item is MessageViewItem.Kid && item.isPlayed) {
                    item.isPlayed = false
                    chatAdapter.notifyItemChanged(index)
                }
            }
            // The base comes from the system property kids.media.url, with a fallback, and "/u/a/"
            // plus the id is appended, so id "x1" gives base + "/u/a/x1".
            val source = System.getProperty("kids.media.url", "https://media.example") + "/u/a/$url"

            val audio = MediaItem.fromUri(source)
            exoPlayer?.setMediaItem(audio)
            exoPlayer?.addListener(object : Player.EventListener {
                // position is captured here, so when playback ends it is that row's flag that is
                // reset.
                override fun onPlaybackStateChanged(state: Int) {
                    // Reset the play state of the message once its audio has finished
                    if (state == Player.STATE_ENDED) {
                        (chatAdapter.items[position] as? MessageViewItem.Kid)?.isPlayed = false
                        chatAdapter.notifyItemChanged(position)
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    Log.d(TAG,"onPlayerError: "+error)
                }
            })
            exoPlayer?.prepare()
            exoPlayer?.play()
        } else {
            // Stopping keeps the player, so the next play can reuse it.
            exoPlayer?.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        // The player is built here, released in onStop and built again on the next start.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
    }

    override fun onStop() {
        super.onStop()

        // Mark the message that is currently playing as stopped
        (chatAdapter.items.firstOrNull { it is MessageViewItem.Kid && it.isPlayed } as? MessageViewItem.Kid)?.isPlayed =
            false
        // The player is released here and built again in onStart.
        exoPlayer?.release()
        // Setting the field to null makes later playAudio calls skip the player until onStart
        // builds a new one.
        exoPlayer = null
    }
}
