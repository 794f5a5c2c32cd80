/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, not served): a marker
 * image (null for the default marker).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }
}
