/*
 * Switches an EditText between masked and visible password input and swaps this button's
 * background icon to match.
 */
package io.dalnovex.braceletone.ui.kids.auth

import android.text.InputType
import android.widget.EditText
import android.widget.ImageButton

import io.dalnovex.braceletone.R

fun ImageButton.togglePasswordVisibility(etPassword: EditText) {
    // The check matches only this exact masked value. Any other inputType, including one with
    // extra flags, goes to the else branch and becomes masked.
    if (etPassword.inputType == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) {
        setBackgroundResource(R.drawable.ic_pass_visibility_on)
        etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    } else {
        setBackgroundResource(R.drawable.ic_pass_visibility_off)
        etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
