/*
 * Stand-in for com.google.android.gms.maps.model.VisibleRegion (play-services-maps, not served).
 */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class VisibleRegion {
    /**
     * Only the bounds are held; the Maps SDK class also has the four corner points.
     */
    public final LatLngBounds latLngBounds;

    public VisibleRegion(@NonNull LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
