/*
 * Toggles a form between locked and unlocked states. Clickable views are disabled, edit fields
 * lose focusability and their cursor, and the root container fades to 0.7 alpha or back to 1.0
 * over 200 ms.
 */
package io.dalnovex.braceletone.helpers

import android.animation.ObjectAnimator
import android.view.View
import android.widget.EditText

class UiBlocker(
    private val rootContainer: View,
    private val clickables: List<View>,
    private val editText: List<EditText>
) {

    fun lockScreen() {
        makeInputFormEnabled(DISABLED_ALPHA, false)
    }

    fun unlockScreen() {
        makeInputFormEnabled(ENABLED_ALPHA, true)
    }

    /**
     * Each call starts a new animator from the container's current alpha, so repeated calls simply
     * retarget the fade.
     */
    private fun makeInputFormEnabled(alpha: Float, enabled: Boolean) {
        clickables.forEach {
            it.isClickable = enabled
            it.isEnabled = enabled
        }
        editText.forEach {
            it.isFocusable = enabled
            it.isFocusableInTouchMode = enabled
            it.isCursorVisible = enabled
        }
        ObjectAnimator.ofFloat(rootContainer, View.ALPHA, alpha).apply {
            duration = DURATION_LOADING_FORM_ENABLE
            start()
        }
    }

    companion object {
        private const val DURATION_LOADING_FORM_ENABLE = 200L
        const val DISABLED_ALPHA = 0.7f
        const val ENABLED_ALPHA = 1.0f
    }
}
