/*
 * Grades a password into four levels, each tied to a label string and an indicator drawable.
 */
package io.dalnovex.braceletone.ui.kids.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalnovex.braceletone.R

enum class PasswordStrength(@StringRes val msg: Int, @DrawableRes val imageRes: Int) {
    EMPTY(R.string.pass_level_empty, R.drawable.pass_level_empty),
    WEAK(R.string.pass_level_weak, R.drawable.pass_level_weak),
    MEDIUM(R.string.pass_level_medium, R.drawable.pass_level_medium),
    STRONG(R.string.pass_level_strong, R.drawable.pass_level_strong);

    companion object {
        // Short passwords are weak; 8+ characters mixing letters and digits are strong.
        fun calculate(password: String?): PasswordStrength = when {
            // Past this check password is known to be non-null, so the later branches read it
            // directly.
            password.isNullOrEmpty() -> EMPTY
            password.length < 6 -> WEAK
            // Branch order matters: "abc12" is WEAK by length, "abcdef" is MEDIUM, "abcdefg1" is
            // STRONG, and "12345678" is only MEDIUM because it lacks a letter. isLetter counts
            // letters of any script.
            password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() } -> STRONG
            else -> MEDIUM
        }
    }
}
