package io.dalnovex.braceletone.ui.main.content

/**
 * Supplied wherever a swipe-refresh callback is required but nothing should follow it.
 */
val swipeUpdateCallback: () -> Unit = {
    // No action needed after a swipe update
}
