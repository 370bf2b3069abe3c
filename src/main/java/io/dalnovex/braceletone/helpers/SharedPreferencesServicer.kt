/*
 * Keeps app settings in one private SharedPreferences file, writing every value as a Gson JSON
 * string.
 */
package io.dalnovex.braceletone.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import javax.inject.Inject

class SharedPreferencesServicer @Inject constructor(
    context: Context
) {

    /**
     * Public so callers read the stored JSON strings themselves; this class has no getter.
     */
    val mSettings: SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    // Values are stored as Gson JSON; readers parse them back with Gson().fromJson
    fun setSp(key: String, value: Any?) {
        // The core-ktx edit block applies without waiting for the disk write; a null value is
        // stored as the text "null".
        mSettings.edit {
            putString(key, Gson().toJson(value))
        }
    }

    fun clear() {
        mSettings.edit {
            // Removes every key in this file, not only those written by setSp.
            clear()
        }
    }

    companion object {
        private const val SP_NAME = "bracelet_one_settings"
    }
}
