// Stand-in for input-mask's RTLMask (library not served here): a Mask filled from the right end of the text.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class RTLMask(format: String) : Mask(format) {
    override val tokens = super.tokens.reversed()

    override fun apply(text: CaretString): Result {
        val r = applyTokens(tokens, text.string.reversed(), text.caretGravity.autoskip)
        val string = r.formattedText.string.reversed()
        return Result(CaretString(string, 0, r.formattedText.caretGravity), r.extractedValue.reversed(), r.complete)
    }

    companion object Factory {
        private val cache = HashMap<String, RTLMask>()

        /**
         * customNotations are ignored here; input-mask uses them to define extra slot characters.
         */
        fun getOrCreate(format: String, customNotations: List<Any>): RTLMask = cache.getOrPut(format) { RTLMask(format) }
    }
}
