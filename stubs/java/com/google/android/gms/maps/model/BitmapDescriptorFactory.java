/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, not served).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(image);
    }

    @NonNull
    public static BitmapDescriptor defaultMarker() {
        // The default pin is a null bitmap here, which the map view draws as a dot instead of the
        // SDK's pin.
        return new BitmapDescriptor(null);
    }
}
