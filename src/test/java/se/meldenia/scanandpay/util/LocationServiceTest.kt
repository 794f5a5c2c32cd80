/*
 * Checks that the location service reports no last location without a location permission and,
 * once coarse location is granted, the fix with the larger elapsedRealtimeNanos. The service is
 * built on a lifecycle already resumed, with a fused provider client whose last-known fixes come
 * from the shadowed location manager.
 */
package se.meldenia.scanandpay.util

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.LocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun service(): LocationService {
        // createUnsafe skips the main-thread checks a normal LifecycleRegistry makes.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // The service is given a lifecycle already in the resumed state.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        return LocationService(owner.lifecycle, LocationServices.getFusedLocationProviderClient(context))
    }

    @Test
    fun lastLocationIsTheDevicesNewestFixAndNoneWithoutPermission() {
        val locationManager = context.getSystemService(LocationManager::class.java)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 59.3147
            longitude = 18.0727
            elapsedRealtimeNanos = 2_000_000_000L
        }
        val older = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 57.6975
            longitude = 11.9512
            elapsedRealtimeNanos = 1_000_000_000L
        }
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, older)

        // With no location permission granted, no task is returned at all.
        assertNull(service().getLastLocation())

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fresh service is built after granting, and the returned task's result is read
        // directly.
        val location = service().getLastLocation()!!.result
        // The network fix wins over the GPS one because its elapsedRealtimeNanos is larger
        // (2,000,000,000 against 1,000,000,000).
        assertEquals(59.3147, location.latitude, 1e-9)
        assertEquals(18.0727, location.longitude, 1e-9)
    }
}
