/*
 * Holds on/off flags for several notification categories plus an all flag, every one off by
 * default.
 */
package io.dalnovex.braceletone.ui.main.settings.states

data class NotificationStates(
    val all: Boolean = false,
    val calls: Boolean = false,
    val messages: Boolean = false,
    val skype: Boolean = false,
    val vk: Boolean = false,
    val whatsApp: Boolean = false,
    val telegram: Boolean = false
)
