/*
 * Helpers shared by the Robolectric tests: one drops the default EventBus singleton by reflection,
 * the other polls a condition while advancing the paused main looper. Tests call resetEventBus
 * from @After and waitFor wherever results arrive from other threads.
 */
package io.dalnovex.braceletone

import android.os.Looper
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf

/**
 * EventRepository stays registered on the process-wide default EventBus for its app's lifetime; tests that start
 * the app drop that bus afterwards, so the next test's app doesn't share the old app's subscribers.
 */
fun resetEventBus() = EventBus::class.java.getDeclaredField("defaultInstance").run {
    // The field is private and static, so it must be made accessible, and the receiver passed to
    // set is null.
    isAccessible = true
    set(null, null)
}

/**
 * Presenters run on the paused main looper while Room, OkHttp and the band stand-in answer on their own threads:
 * alternates real waiting with idling the main looper until [condition] holds or [loops] rounds have passed.
 */
fun waitFor(loops: Int = 100, condition: () -> Boolean): Boolean {
    repeat(loops) {
        if (condition()) return true
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    // One last check after the final round, so a condition met during the last idle still counts.
    return condition()
}
