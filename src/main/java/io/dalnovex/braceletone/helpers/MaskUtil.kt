/*
 * Formats strings with the input-mask library and wires masks onto EditText fields. setMask first
 * removes any earlier mask, then sets the keyboard type, a key listener and a single regex filter.
 * It installs a library listener for masks with a format and a plain TextWatcher otherwise, and
 * both report through one callback. The watcher and the mask are saved as view tags so removeMask
 * can later find and detach them.
 */
package io.dalnovex.braceletone.helpers

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.RTLMask
import com.redmadrobot.inputmask.model.CaretString
import io.dalnovex.braceletone.R

object MaskUtil {
    fun formatValue(format: String, s: String): String {
        // Formats from caret position 0 with autoskip on and returns only the formatted text,
        // dropping the caret.
        return com.redmadrobot.inputmask.helper.Mask(format)
            .apply(CaretString(s, 0, CaretString.CaretGravity.FORWARD(autoskip = true)))
            .formattedText.string
    }

    fun formatPrice(s: String): String {
        val s2 = RTLMask.Factory.getOrCreate("[000] [000] [000] [000] [000]", emptyList())
            .apply(CaretString(s, 0, CaretString.CaretGravity.FORWARD(autoskip = true)))
        // The right-to-left mask groups digits in threes from the end; when the result's length is
        // a multiple of four, its first character is dropped, so a four-character result keeps its
        // last three.
        return if (s2.formattedText.string.length % 4 == 0) {
            s2.formattedText.string.substring(1, s2.formattedText.string.length)
        } else s2.formattedText.string
    }
}

fun EditText.setMask(
    mask: Mask,
    onTextChanged: (isComplete: Boolean, extractedValue: String, formattedValue: String, rawValue: String) -> Unit = { _, _, _, _ -> }
) {
    // Clearing first stops watchers from piling up when a field is masked again.
    removeMask()

    inputType = when (mask.inputType) {
        Mask.InputType.Text -> InputType.TYPE_CLASS_TEXT
        is Mask.InputType.Number -> InputType.TYPE_CLASS_NUMBER
        Mask.InputType.Phone -> InputType.TYPE_CLASS_PHONE
        Mask.InputType.DateTime -> InputType.TYPE_CLASS_DATETIME
    }

    if (mask.inputType is Mask.InputType.Number) {
        val numbers = mask.inputType.numbers
        if (numbers != null) keyListener = DigitsKeyListener.getInstance(numbers)
    }

    // Replaces every filter already on the field, including any length limit.
    filters = arrayOf<InputFilter>(RegexInputFilter(mask.inputFilter))

    val textWatcher = if (mask.format != null) {
        MaskedTextChangedListener.installOn(
            this, mask.format, object : MaskedTextChangedListener.ValueListener {
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    onTextChanged.invoke(
                        maskFilled,
                        extractedValue,
                        formattedValue,
                        mask.getReformattedValue(formattedValue)
                    )
                }
            }
        )
    } else {
        val tw = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val rawValue = s.toString()
                // Without a format, the text counts as complete when it is not blank, and the same
                // string is passed as all three values.
                onTextChanged.invoke(rawValue.trim().isNotEmpty(), rawValue, rawValue, rawValue)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        addTextChangedListener(tw)
        tw
    }

    // removeMask reads these tags back.
    setTag(R.id.maskTextWatcher, textWatcher)
    setTag(R.id.maskTextMask, mask)

}

fun EditText.removeMask() {
    val tw = this.getTag(R.id.maskTextWatcher)

    if (tw != null) {
        if (tw is TextWatcher) {
            this.removeTextChangedListener(tw)
        }
    }

    // Clears the focus listener only when the saved watcher also implements that interface.
    if (tw != null) {
        if (tw is View.OnFocusChangeListener) {
            this.onFocusChangeListener = null
        }
    }

    setTag(R.id.maskTextMask, null)
}
