/*
 * Builds the view-binding delegates for the two chat row types. Kid rows show a fixed audio label
 * with a play/stop button, and self rows show the message text and date.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.dalnovex.braceletone.R
import io.dalnovex.braceletone.databinding.HolderChatKidBinding
import io.dalnovex.braceletone.databinding.HolderChatSelfBinding
import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.util.adapterDelegateViewBinding
import io.dalnovex.util.bindWithBinding

fun createKidAdapterDelegate(onPlayAudio: (url: String, position: Int, play: Boolean) -> Unit): AdapterDelegate<List<MessageViewItem.Kid>> =
    adapterDelegateViewBinding<MessageViewItem.Kid, HolderChatKidBinding>(HolderChatKidBinding::inflate) {

    val playButton: ImageView = binding.playButton
    // The listener is set once per holder, so it reads whichever item is bound when tapped.
    playButton.setOnClickListener {
        // The flag is kept on the item so a rebind keeps the icon; false becomes true and play is
        // true.
        item.isPlayed = !item.isPlayed
        onPlayAudio(item.audioMessageUrl, bindingAdapterPosition, item.isPlayed)
    }

    bindWithBinding {
        textDate.text = item.date
        textMessage.text = "Аудиосообщение"
        // Played shows the stop icon, otherwise the play icon.
        if (item.isPlayed) {
            playButton.setImageResource(R.drawable.ic_chat_stop)
        } else {
            playButton.setImageResource(R.drawable.ic_chat_play)
        }
    }

}

fun createSelfAdapterDelegate(): AdapterDelegate<List<MessageViewItem.Self>> =
    adapterDelegateViewBinding<MessageViewItem.Self, HolderChatSelfBinding>(HolderChatSelfBinding::inflate) {

    bindWithBinding {
        textMessage.text = item.text
        textDate.text = item.date
    }

}
