/*
 * Lets code pass text either as a literal string or as a string resource id; a resource id is
 * resolved only when the text is set on a TextView.
 */
package io.dalnovex.util.android

import android.widget.TextView
import androidx.annotation.StringRes

// Text to show, given either as is or as a string resource
sealed class PrintableText {
    data class Raw(val text: String) : PrintableText()
    data class StringResource(@StringRes val id: Int) : PrintableText()
}

fun TextView.setPrintableText(printableText: PrintableText) {
    when (printableText) {
        is PrintableText.Raw -> text = printableText.text
        is PrintableText.StringResource -> setText(printableText.id)
    }
}
