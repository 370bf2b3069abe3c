/*
 * Keeps a child's id, avatar and SOS number, plus a one-time flag, in a private SharedPreferences
 * file. Each value is a property whose getter reads the stored value and whose setter writes it
 * inside an edit block.
 */
package io.dalnovex.braceletone.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class PlainStore @Inject constructor(
    context: Context
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Reads as -1 until an id has been stored.
     */
    var storeKidId: Long
        get() = preferences.getLong(KID_ID, -1)
        set(value) {
            // edit applies the change asynchronously, but a read straight after still sees the new
            // value.
            preferences.edit {
                putLong(KID_ID, value)
            }
        }
    var storeKidAvatar: String
        get() = preferences.getString(KID_AVATAR, "") ?: ""
        set(value) {
            preferences.edit {
                putString(KID_AVATAR, value)
            }
        }

    var storeKidSos: String
        get() = preferences.getString(KID_SOS_NUMBER, "") ?: ""
        set(value) {
            preferences.edit {
                putString(KID_SOS_NUMBER, value)
            }
        }

    // Reading the flag also clears it, so it is true only once
    val storeIsFirstStartWomenCalendar: Boolean
        get() = preferences.getBoolean(USER_FIRST_WOMEN_CALENDAR, true).also {
            // This write happens on every read, even when the flag is already false.
            preferences.edit {
                putBoolean(USER_FIRST_WOMEN_CALENDAR, false)
            }
        }

    companion object {
        private const val SP_NAME = "bracelet_one_ps"

        private const val KID_ID = "ps_kids_id"
        private const val KID_NAME = "ps_kids_name"
        private const val KID_AVATAR = "ps_kids_avatar"
        private const val KID_SOS_NUMBER = "ps_kids_sos"
        private const val USER_FIRST_WOMEN_CALENDAR = "sp_user_first_women_calendar"
    }

}
