/*
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps, not served).
 */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * This stub keeps only target and zoom; the Maps SDK class also carries tilt and bearing.
     */
    public CameraPosition(@NonNull LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
