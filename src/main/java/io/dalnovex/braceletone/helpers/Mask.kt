/*
 * Lists the input masks, each pairing an optional display format with a keyboard type and input
 * and output regexes; setMask in MaskUtil applies them to an EditText.
 */
package io.dalnovex.braceletone.helpers

enum class Mask(
    internal val format: String?,
    internal val inputType: InputType,
    internal val inputFilter: Regex,
    private val outputFilter: Regex
) {
    RUS_PHONE(
        "7 (9[00]) [000]-[00]-[00]",
        InputType.Phone,
        REGEX_RUS_PHONE_INPUT_FILTER,
        REGEX_RUS_PHONE_OUTPUT_FILTER
    ),
    NAME(
        null,
        InputType.Text,
        REGEX_NAME_INPUT_FILTER,
        REGEX_NAME_OUTPUT_FILTER
    ),
    DATE(
        "[00]{.}[00]{.}[0000]",
        InputType.Number("1234567890."),
        REGEX_DATE_INPUT_FILTER,
        REGEX_DATE_OUTPUT_FILTER
    ),
    EMAIL(
        null,
        InputType.Text,
        REGEX_EMAIL_INPUT_FILTER,
        REGEX_EMAIL_OUTPUT_FILTER
    ),
    ADDRESS(
        null,
        InputType.Text,
        REGEX_ADDRESS_INPUT_FILTER,
        REGEX_ADDRESS_OUTPUT_FILTER
    ),
    NUMBERS(
        null,
        InputType.Number("1234567890"),
        REGEX_NUMBERS_INPUT_FILTER,
        REGEX_NUMBERS_OUTPUT_FILTER
    );

    /**
     * Strips every match of the output regex from the formatted text, leaving the value without
     * mask decoration.
     */
    fun getReformattedValue(formattedValue: String): String {
        return formattedValue.replace(outputFilter, "")
    }

    fun formatValue(s: String): String {
        // Masks with no format, such as NAME or EMAIL, return the input unchanged.
        format?.let { return MaskUtil.formatValue(it, s) }
        return s
    }

    sealed class InputType {
        object Text : InputType()
        object Phone : InputType()
        object DateTime : InputType()
        /**
         * Characters the digits key listener will accept.
         */
        class Number(val numbers: String) : InputType()
    }
}
