/*
 * Stand-in for com.google.android.gms.location.LocationServices (play-services-location, which gives no
 * location without Google Play services): hands out the stand-in fused client over Android's LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public final class LocationServices {
    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }
}
