package io.dalnovex.braceletone

import org.greenrobot.eventbus.EventBus

/**
 * EventRepository stays registered on the process-wide default EventBus for its app's lifetime; tests that start
 * the app drop that bus afterwards, so the next test's app doesn't share the old app's subscribers.
 */
fun resetEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run {
    isAccessible = true
    set(null, null)
}
