/*
 * Results of password form checks: mismatched entries, which fields are empty, or the old password
 * equal to the new one.
 */
package io.dalnovex.braceletone.ui.kids.auth

sealed class PasswordError {
    object NotTheSame : PasswordError()

    data class SomePassEmpty(
        val isFirstEmpty: Boolean,
        val isSecondEmpty: Boolean,
        val isOldPassEmpty: Boolean = false
    ) : PasswordError()

    object OldEqualNew : PasswordError()
}
