/*
 * An InputFilter that checks each piece of text being inserted against a whole-string regex, plus
 * the input and output patterns that fields use.
 */
package io.dalnovex.braceletone.helpers

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets text into a field only when all of it matches regex; otherwise nothing of it is entered.
 */
class RegexInputFilter(private val regex: Regex) : InputFilter {
    /**
     * Returning null keeps the edit as typed; returning "" drops the inserted text. Only the new
     * text is checked, not the whole field. A deletion passes because its source range is empty
     * and every input pattern ends in *, which matches "".
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = if (regex.matches(source.subSequence(start, end))) null else ""
}

// Input filters: the characters a field takes. Output filters: what getReformattedValue strips.
val REGEX_RUS_PHONE_INPUT_FILTER = Regex("[0-9+() -]*")
/**
 * Matches every non-digit, so stripping its matches turns "+1 (23) 4" into "1234".
 */
val REGEX_RUS_PHONE_OUTPUT_FILTER = Regex("[^0-9]")
val REGEX_NAME_INPUT_FILTER = Regex("[\\p{L} '-]*")
/**
 * Matches only leading or trailing whitespace, so "  a b " becomes "a b" with the inner space
 * kept.
 */
val REGEX_NAME_OUTPUT_FILTER = Regex("^\\s+|\\s+$")
val REGEX_DATE_INPUT_FILTER = Regex("[0-9.]*")
val REGEX_DATE_OUTPUT_FILTER = Regex("[^0-9.]")
val REGEX_EMAIL_INPUT_FILTER = Regex("[A-Za-z0-9@._+-]*")
val REGEX_EMAIL_OUTPUT_FILTER = Regex("\\s")
val REGEX_ADDRESS_INPUT_FILTER = Regex("[\\p{L}0-9 .,/№()-]*")
val REGEX_ADDRESS_OUTPUT_FILTER = Regex("^\\s+|\\s+$")
val REGEX_NUMBERS_INPUT_FILTER = Regex("[0-9]*")
val REGEX_NUMBERS_OUTPUT_FILTER = Regex("[^0-9]")
