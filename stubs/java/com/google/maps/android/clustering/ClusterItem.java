/*
 * Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils, which runs only on the
 * maps SDK: not served here).
 */
package com.google.maps.android.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    @NonNull
    LatLng getPosition();

    @Nullable
    String getTitle();

    @Nullable
    String getSnippet();
}
