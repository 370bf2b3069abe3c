/*
 * Startup screen that prepares the device for the band. onCreate registers a Bluetooth state
 * receiver and sends the user to notification-listener settings if access is missing. It then asks
 * for location and contacts permissions and checks Play for a flexible update. onResume starts
 * NotificationServiceJ once listener access is granted, so coming back from settings starts it.
 * The update listener stays registered until a download finishes, then installs the update and
 * unregisters itself.
 */
package io.dalnovex.braceletone

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_CONTACTS
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import io.dalnovex.braceletone.helpers.TAG
import io.dalnovex.braceletone.ui.base.BaseActivity

class LaunchActivity: BaseActivity() {
    companion object {
        /**
         * Request code passed to startUpdateFlowForResult for the flexible update flow.
         */
        const val MY_REQUEST_CODE = 1
        /**
         * Request code for the location and contacts permission request.
         */
        const val REQUEST_SMS_CALL = 32144
    }

    private lateinit var appUpdateManager: AppUpdateManager
    private val bluetoothStateReceiver = NotificationServiceJ.BluetoothStateReceiver()
    /**
     * Install progress arrives here while the listener is registered; only the DOWNLOADED state
     * triggers install and removal of the listener.
     */
    private val listener = InstallStateUpdatedListener { state ->
        // Once the update is downloaded, install it right away
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d(TAG, "An update has been downloaded")
            appUpdateManager.completeUpdate()
            unregisterListener()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        // One receiver for the activity's whole life, unregistered in onDestroy.
        registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        // The settings screen opens and the toast shows on every launch until access is granted.
        if(!verifyNotificationPermission()) {
            val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
            startActivity(intent)
            Toast.makeText(this,"Включите уведомления RunGo",Toast.LENGTH_SHORT) .show()
        }
        // Asked on every launch; the system returns at once without a dialog for permissions
        // already granted.
        requestPermissions()
        checkUpdate()
    }

    override fun onResume() {
        super.onResume()


        // Checked here rather than in onCreate so that returning from the listener settings screen
        // with access now on starts the service.
        if(verifyNotificationPermission()) {
            val intentService = Intent(applicationContext, NotificationServiceJ::class.java)
            startService(intentService)
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, matching the single registration in onCreate.
        unregisterReceiver(bluetoothStateReceiver)
        super.onDestroy()
    }

    private fun requestPermissions(){
        requestPermissions(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION,READ_CONTACTS), REQUEST_SMS_CALL)
    }

    /**
     * Asks for high-accuracy location every 10000 ms (fastest 5000 ms) and checks whether device
     * settings allow it. If the check fails with a resolvable error, the system dialog to turn
     * location on is shown with request code 100. Success reads the setting states and discards
     * them, and a failure to send the resolution intent is ignored.
     */
    fun turnOnGps(){
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
                locationSettingsResponse -> locationSettingsResponse.locationSettingsStates
        }
        task.addOnFailureListener{ e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(this,
                        100)
                } catch (sendEx: IntentSender.SendIntentException) {
                }
            }
        }
    }


    /**
     * The secure setting holds the enabled listeners as flattened component names joined by
     * colons. For example, "p/p.A:q/q.B" splits into two names, and access counts only on an exact
     * match with this app's NotificationServiceJ component. If the setting is null, the check
     * falls back to whether this package is among the enabled listener packages.
     */
    private fun verifyNotificationPermission(): Boolean{
        val listeners = Settings.Secure.getString(
            contentResolver,
            "enabled_notification_listeners"
        )
        val myListener = ComponentName(this, NotificationServiceJ::class.java).flattenToString()
        var match= false
        listeners?.let {
            val names = listeners.split(Regex(":")).toTypedArray()
            for (name in names) {
                if (myListener == name) {
                    match = true
                    break
                }
            }
        } ?: run{
            val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
            match = enabledPackages.contains(packageName)
        }

        return match

    }

    /**
     * The listener is registered before update info is requested, so a download started from this
     * check reports its progress. Only flexible updates are started; any other availability or
     * type just logs.
     */
    fun checkUpdate(){
        appUpdateManager = AppUpdateManagerFactory.create(this)
        registerListener()
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

        Log.d(TAG, "Checking for updates")
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() === UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    // The current activity making the update request.
                    this,
                    // Include a request code to later monitor this update request.
                    MY_REQUEST_CODE
                )
            } else {
                Log.d(TAG, "No Update available")
            }
        }
    }

    private fun registerListener() {
        appUpdateManager.registerListener(listener)
    }

    private fun unregisterListener() {
        appUpdateManager.unregisterListener(listener)
    }
}
