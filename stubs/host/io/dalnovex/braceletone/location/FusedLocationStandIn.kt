// Stand-in for Google Play services' fused location provider (play-services-location 21.0.1), which this host
// doesn't have: a Robolectric shadow of the client LocationServices.getFusedLocationProviderClient hands out
// (com.google.android.gms.internal.location.zzbp), registered in src/test/resources/robolectric.properties. It
// answers from the locations Android's LocationManager holds on the host (its GPS and network providers).
package io.dalnovex.braceletone.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.android.gms.internal.location.zzbp", isInAndroidSdk = false)
class FusedLocationStandIn {
    private val providers = listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    /** The newest location the host's providers last had, or null when none has one. */
    @Implementation
    fun getLastLocation(): Task<Location?> =
        Tasks.forResult(providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })

    /** Each new location of the host's providers goes to [callback] on [looper]. */
    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        removeLocationUpdates(callback)
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        // Only the request's interval and minimum distance are used; its priority and maxUpdates
        // are ignored, unlike the fused provider, which stops after maxUpdates locations.
        providers.forEach { manager.requestLocationUpdates(it, request.intervalMillis, request.minUpdateDistanceMeters, listener, looper ?: Looper.myLooper()) }
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
