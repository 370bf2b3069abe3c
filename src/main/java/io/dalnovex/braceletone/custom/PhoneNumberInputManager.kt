/*
 * Attached as a TextWatcher, it re-feeds every digit and plus sign in the field to a
 * libphonenumber as-you-type formatter after each edit, then writes the result back.
 */
package io.dalnovex.braceletone.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Formats a phone number as it is typed (Russian numbering), keeping the cursor at the end.
 */
class PhoneNumberInputManager(
    phoneNumberUtil: PhoneNumberUtil,
    private val editText: EditText
) : TextWatcher {

    private val formatter = phoneNumberUtil.getAsYouTypeFormatter("RU")
    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Replacing the text below fires afterTextChanged again, and this flag makes that nested
        // call return at once.
        if (isFormatting) return
        isFormatting = true
        // The formatter keeps state between digits, so it is cleared here and the whole filtered
        // text is replayed each time.
        formatter.clear()
        var formatted = ""
        s.filter { it.isDigit() || it == '+' }.forEach { formatted = formatter.inputDigit(it) }
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
            editText.setSelection(editText.length())
        }
        isFormatting = false
    }
}
