/*
 * String checks for email and name input, plus EditText helpers that mark a field by its
 * background tint. isValidEmail requires the whole string to match the platform email pattern.
 * invalid() paints the background red, and valid() removes the tint list so the default background
 * returns.
 */
package io.dalnovex.braceletone.ui.kids.base

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Patterns
import android.widget.EditText

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

// Letters, words parted by single spaces or hyphens
fun String.isValidName(): Boolean = matches(Regex("\\p{L}+([ -]\\p{L}+)*"))

fun EditText.valid() {
    backgroundTintList = null
}

fun EditText.invalid() {
    backgroundTintList = ColorStateList.valueOf(Color.RED)
}
