/*
 * Lets the alarm list ask its host to show a string-resource snackbar.
 */
package io.dalnovex.braceletone.ui.main.settings.alarm

interface AlarmSnackbar {
    fun showSnackbar(stringRes: Int)
}
