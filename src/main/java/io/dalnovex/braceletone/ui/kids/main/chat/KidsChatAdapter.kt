/*
 * Lists chat messages, diffing updates off the main thread and sending kid and self items to
 * separate delegates.
 */
package io.dalnovex.braceletone.ui.kids.main.chat

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.dalnovex.braceletone.domain.models.kids.view.MessageViewItem
import io.dalnovex.util.AdapterUtil

/**
 * Only the kid delegate receives the audio callback.
 */
class KidsChatAdapter(
    onPlayKidAudio: (url: String, position: Int, play: Boolean) -> Unit
) : AsyncListDifferDelegationAdapter<MessageViewItem>(
    AdapterUtil.diffUtilItemCallbackEquals(),
    AdapterUtil.adapterDelegatesManager(
        createKidAdapterDelegate(onPlayKidAudio),
        createSelfAdapterDelegate()
    )
)
