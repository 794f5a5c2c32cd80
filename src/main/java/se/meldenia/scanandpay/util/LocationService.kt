/*
 * Wraps a FusedLocationProviderClient to fetch either the last known location or a fresh one,
 * returning null instead of throwing when location permission is missing. It registers itself on
 * the given lifecycle when constructed. On every pause it cancels any pending current-location
 * request and installs a new token source, so requests made after resuming are not already
 * cancelled.
 */
package se.meldenia.scanandpay.util

import android.Manifest
import android.location.Location
import androidx.annotation.RequiresPermission
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

class LocationService(
    val lifecycle: Lifecycle,
    val fusedLocationProviderClient: FusedLocationProviderClient
) : LifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    private var cancellationTokenSource = CancellationTokenSource()

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]
    )
    /**
     * Returns the client's pending task, or null when a SecurityException signals that permission
     * is missing.
     */
    fun getLastLocation(): Task<Location>? {
        return try {
            fusedLocationProviderClient.lastLocation
        } catch (e: SecurityException) {
            null
        }
    }

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION]
    )
    fun getCurrentLocation(): Task<Location>? {
        return try {
            // The request uses balanced-power accuracy and the shared token, so a pause cancels
            // it.
            fusedLocationProviderClient.getCurrentLocation(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                cancellationTokenSource.token
            )
        } catch (e: SecurityException) {
            null
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cancel() {
        cancellationTokenSource.cancel()
        // A cancelled token source stays cancelled, so later requests need a fresh one.
        cancellationTokenSource = CancellationTokenSource()
    }
}
