// Stand-in for input-mask's MaskedTextChangedListener (library not served here): reformats the field by its mask as
// it is edited (no fixed characters added while deleting) and reports the result.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

open class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)
    private var deleting = false
    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = after < count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(edit: Editable?) {
        if (editing || edit == null) return
        val result = mask.apply(CaretString(edit.toString(), edit.length, CaretString.CaretGravity.FORWARD(!deleting)))
        val text = result.formattedText.string
        editing = true
        if (edit.toString() != text) edit.replace(0, edit.length, text)
        // The caret always goes to the end of the text here, while input-mask's listener puts it
        // at the caret position the mask computed.
        field.setSelection(field.text.length)
        editing = false
        valueListener?.onTextChanged(result.complete, result.extractedValue, text)
    }

    /** Shows the mask's leading fixed characters when an empty field gains focus. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            deleting = false
            afterTextChanged(field.text)
        }
    }

    companion object {
        fun installOn(field: EditText, format: String, valueListener: ValueListener?): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(format, field, valueListener)
            field.addTextChangedListener(listener)
            field.onFocusChangeListener = listener
            return listener
        }
    }
}
