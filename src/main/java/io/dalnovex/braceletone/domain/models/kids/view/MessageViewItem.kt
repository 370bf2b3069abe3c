/*
 * Two message variants share a date: one holds text, the other an audio URL with a mutable
 * duration and played flag.
 */
package io.dalnovex.braceletone.domain.models.kids.view

sealed class MessageViewItem {
    abstract val date: String

    data class Self(
        val text: String,
        override val date: String
    ) : MessageViewItem()

    data class Kid(
        override val date: String,
        val audioMessageUrl: String,
        var duration: String,
        var isPlayed: Boolean = false,
    ) : MessageViewItem()
}
