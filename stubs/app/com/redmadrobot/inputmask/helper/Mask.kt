// Stand-in for input-mask's Mask (library not served here): "[0]" a digit, "[9]" an optional digit, "[A]"/"[a]" a
// letter, "[_]"/"[-]" a letter or digit; "{x}" a character kept in the extracted value; any other character is
// only shown.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

open class Mask(format: String) {
    data class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    protected sealed class Token {
        class Slot(val kind: Char) : Token() {
            val optional = kind == '9' || kind == 'a' || kind == '-'
            fun accepts(c: Char) = when (kind) {
                '0', '9' -> c.isDigit()
                'A', 'a' -> c.isLetter()
                else -> c.isLetterOrDigit()
            }
        }
        class Literal(val char: Char, val extracted: Boolean) : Token()
    }

    protected open val tokens: List<Token> = parse(format)

    private fun parse(format: String): List<Token> {
        val result = mutableListOf<Token>()
        var closing: Char? = null
        for (c in format) when {
            closing == null && (c == '[' || c == '{') -> closing = if (c == '[') ']' else '}'
            c == closing -> closing = null
            closing == ']' -> result.add(Token.Slot(c))
            else -> result.add(Token.Literal(c, closing == '}'))
        }
        return result
    }

    /**
     * The input's caret position is ignored, and the result's caret is always at the end, unlike
     * input-mask, which carries the caret through the mask.
     */
    open fun apply(text: CaretString): Result = applyTokens(tokens, text.string, text.caretGravity.autoskip)

    protected fun applyTokens(tokens: List<Token>, input: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var t = 0
        while (t < tokens.size) {
            val token = tokens[t]
            if (token is Token.Literal) {
                if (i >= input.length && !autocomplete) break
                formatted.append(token.char)
                if (token.extracted) extracted.append(token.char)
                if (i < input.length && input[i] == token.char) i++
            } else if (token is Token.Slot) {
                // A character the slot refuses is dropped; an optional slot is skipped instead.
                while (i < input.length && !token.accepts(input[i]) && !token.optional) i++
                if (i >= input.length) break
                if (token.accepts(input[i])) {
                    formatted.append(input[i])
                    extracted.append(input[i])
                    i++
                }
            }
            t++
        }
        val complete = tokens.drop(t).none { it is Token.Slot && !it.optional }
        val string = formatted.toString()
        return Result(CaretString(string, string.length, CaretString.CaretGravity.FORWARD(autocomplete)), extracted.toString(), complete)
    }
}
