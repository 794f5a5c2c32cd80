/*
 * Stand-in for com.google.android.gms.maps.Projection (play-services-maps, not served).
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Only the visible region is given here; the Maps SDK class also converts between screen points
 * and LatLng positions.
 */
public final class Projection {
    private final VisibleRegion visibleRegion;

    Projection(VisibleRegion visibleRegion) {
        this.visibleRegion = visibleRegion;
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        return visibleRegion;
    }
}
