/*
 * Checks the phone mask as a plain formatter and when bound to an EditText. When bound, its
 * listener reports completeness, the extracted digits, the formatted text and the raw digits after
 * every edit; Robolectric supplies the widget runtime.
 */
package io.dalnovex.braceletone.helpers

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaskTest {

    @Test
    fun phoneMaskFormatsAndExtractsTheNumberAndRefusesLetters() {
        // Ten digits gain the leading 7, the brackets, the space and the dashes.
        assertEquals("7 (916) 123-45-67", Mask.RUS_PHONE.formatValue("9161234567"))
        assertEquals("79161234567", Mask.RUS_PHONE.getReformattedValue("7 (916) 123-45-67"))

        val field = EditText(ApplicationProvider.getApplicationContext())
        var reported = listOf<Any>()
        field.setMask(Mask.RUS_PHONE) { complete, extracted, formatted, raw ->
            reported = listOf(complete, extracted, formatted, raw)
        }
        field.append("916123")
        // Six typed digits fill the mask only up to the dash after 123, so complete is still
        // false.
        assertEquals(listOf(false, "16123", "7 (916) 123-", "7916123"), reported)
        field.append("abc")
        // Letters are dropped, leaving the text exactly as it was.
        assertEquals("7 (916) 123-", field.text.toString())
        field.append("4567")
        // Four more digits complete the mask, and the raw value is eleven digits with the leading
        // 7.
        assertEquals(listOf(true, "161234567", "7 (916) 123-45-67", "79161234567"), reported)
    }
}
