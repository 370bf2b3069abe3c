package io.dalnovex.braceletone.ui.kids.auth

import android.widget.EditText
import android.widget.ImageButton

import io.dalnovex.braceletone.R

fun ImageButton.togglePasswordVisibility(etPassword: EditText) {
    // 129: hidden text password, 145: visible text password
    if (etPassword.inputType == 129) {
        setBackgroundResource(R.drawable.ic_pass_visibility_on)
        etPassword.inputType = 145
    } else {
        setBackgroundResource(R.drawable.ic_pass_visibility_off)
        etPassword.inputType = 129
    }
}
