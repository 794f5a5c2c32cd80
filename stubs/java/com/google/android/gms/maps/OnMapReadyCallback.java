/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, not served).
 */
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
