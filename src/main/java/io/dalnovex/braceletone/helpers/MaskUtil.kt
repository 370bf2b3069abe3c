package io.dalnovex.braceletone.helpers

import com.redmadrobot.inputmask.helper.RTLMask
import com.redmadrobot.inputmask.model.CaretString

object MaskUtil {
    fun formatValue(format: String, s: String): String {
        return com.redmadrobot.inputmask.helper.Mask(format)
            .apply(CaretString(s, 0, CaretString.CaretGravity.FORWARD(autoskip = true)))
            .formattedText.string
    }

    fun formatPrice(s: String): String {
        val s2 = RTLMask.Factory.getOrCreate("[000] [000] [000] [000] [000]", emptyList())
            .apply(CaretString(s, 0, CaretString.CaretGravity.FORWARD(autoskip = true)))
        // A string whose length is a multiple of 4 begins with a separator before the leading
        // group. "1234" becomes " 1 234" (6) here, not, but "123456" gives " 123 456"? Length 8,
        // so the leading space is dropped.
        return if (s2.formattedText.string.length % 4 == 0) {
            s2.formattedText.string.substring(1, s2.formattedText.string.length)
        } else s2.formattedText.string
    }
}
