package se.meldenia.scanandpay.util.extensions

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager

// Accuracy is a radius in meters, so the smallest value is the most precise location.
@SuppressLint("MissingPermission")
fun LocationManager.getBestLastKnownLocation(): Location? {

    // Asks only the enabled providers. Returns null when none of them has a cached fix.
    return getProviders(true)
            .mapNotNull { getLastKnownLocation(it) }
            .minByOrNull { it.accuracy }
}
