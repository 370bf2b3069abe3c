/*
 * Limits input for a phone-number field to an optional leading plus, then digits, spaces and
 * hyphens.
 */
package io.dalnovex.braceletone.custom

import android.text.InputFilter
import android.text.Spanned

class PhoneNumberInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val pattern = "^[\\+]?[\\d\\s\\-]*".toRegex()
        // Each inserted chunk is matched on its own, not the whole field.
        return if (source.toString().matches(pattern)) {
            source
        } else {
            source?.dropLast(1)
        }
    }
}
