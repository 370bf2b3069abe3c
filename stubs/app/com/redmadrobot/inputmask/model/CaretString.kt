// Stand-in for input-mask's CaretString (library not served here).
package com.redmadrobot.inputmask.model

data class CaretString(val string: String, val caretPosition: Int, val caretGravity: CaretGravity) {
    sealed class CaretGravity(val autoskip: Boolean) {
        /** Typing forward: with autoskip the mask's fixed characters after the text are added. */
        class FORWARD(autoskip: Boolean) : CaretGravity(autoskip)
        class BACKWARD(autoskip: Boolean) : CaretGravity(autoskip)
    }
}
