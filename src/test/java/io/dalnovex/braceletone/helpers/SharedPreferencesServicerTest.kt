/*
 * Writes an object, a list and a Boolean through SharedPreferencesServicer. Each raw string is
 * then read back with Gson, the way the readers parse them, so every stored value must be JSON
 * text. clear must then remove the keys.
 */
package io.dalnovex.braceletone.helpers

import com.google.gson.Gson
import io.dalnovex.braceletone.ui.main.settings.states.NotDisturbState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesServicerTest {

    @Test
    fun settingsReadBackAsTheirReadersParseThem() {
        val sp = SharedPreferencesServicer(RuntimeEnvironment.getApplication())
        val quietHours = NotDisturbState(status = true, startHour = 22, startMinute = 30)
        sp.setSp("settings_do_not_disturb", quietHours)
        sp.setSp("settings_notification_packages", listOf("org.telegram.messenger", "call_group"))
        sp.setSp("timezone_auto", false)

        // Reads the stored string straight from mSettings, bypassing the servicer. A null result
        // means the key is absent.
        val read = { key: String -> sp.mSettings.getString(key, null) }
        assertEquals(quietHours, Gson().fromJson(read("settings_do_not_disturb"), NotDisturbState::class.java))
        // Gson reads the JSON array back as a list of strings, so it equals the list that was
        // written.
        assertEquals(
            listOf("org.telegram.messenger", "call_group"),
            Gson().fromJson(read("settings_notification_packages"), List::class.java)
        )
        // Even a plain Boolean is stored as JSON text and parsed back through Gson.
        assertEquals(false, Gson().fromJson(read("timezone_auto"), Boolean::class.java))

        sp.clear()
        // After clear, the quiet-hours key reads as null.
        assertNull(read("settings_do_not_disturb"))
    }
}
