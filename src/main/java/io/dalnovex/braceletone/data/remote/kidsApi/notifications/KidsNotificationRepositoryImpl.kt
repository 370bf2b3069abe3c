/*
 * Forwards the notification contract to OneSignal's static API and initializes the SDK with the
 * injected Context. The logs and getPlayerId all read OneSignal.getDeviceState(). Its user id can
 * be absent right after initialization, so the logged values may print null.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.notifications

import android.content.Context
import android.util.Log
import com.onesignal.OneSignal
import io.dalnovex.braceletone.helpers.TAG
import javax.inject.Inject

class KidsNotificationRepositoryImpl @Inject constructor(
    private val context: Context
) : KidsNotificationRepository {

    override fun initNotifications() {
        // Sends everything to logcat but shows no in-app alert dialogs. It is set before
        // initialization so that initialization itself is logged.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(context)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
        Log.d(this.TAG, "initNotifications() userId ${OneSignal.getDeviceState()?.userId} pushToken ${OneSignal.getDeviceState()?.pushToken}")
    }

    override fun removeNotifications() {
        OneSignal.removeExternalUserId()
        Log.d(this.TAG, "removeNotifications() userId ${OneSignal.getDeviceState()?.userId}")
    }

    override fun getPlayerId(): String {
        // Empty while OneSignal has no device state or player id yet.
        return OneSignal.getDeviceState()?.userId ?: ""
    }

    companion object {
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }
}
