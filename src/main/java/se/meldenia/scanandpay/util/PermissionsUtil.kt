/*
 * Checks runtime permission grants against the given context and lists the Bluetooth permissions
 * to request on the running Android version. hasPermissions is true only when every listed
 * permission is granted, so hasLocationPermission needs both coarse and fine location. An empty
 * array yields true.
 */
package se.meldenia.scanandpay.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class PermissionsUtil(private val context: Context) {

    companion object {
        const val REQUIRED_CAMERA_PERMISSIONS = Manifest.permission.CAMERA
        const val OPTIONAL_LOCATION_FINE_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val OPTIONAL_LOCATION_COARSE_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
        const val REQUEST_ENABLE_BT: Int = 1337
    }

    @SuppressLint("MissingPermission")
    fun hasCameraPermission(): Boolean {
        return hasPermissions(arrayOf(REQUIRED_CAMERA_PERMISSIONS))
    }

    @SuppressLint("MissingPermission")
    fun hasLocationPermission(): Boolean {
        return hasPermissions(
            arrayOf(
                OPTIONAL_LOCATION_COARSE_PERMISSION,
                OPTIONAL_LOCATION_FINE_PERMISSION
            )
        )
    }

    @SuppressLint("InlinedApi")
    fun bluetoothPermissions(): Array<String> {
        // Android 12 (S) and later use the dedicated Bluetooth scan and connect permissions.
        // Earlier versions gate Bluetooth scanning behind location permissions, so those are
        // returned instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
