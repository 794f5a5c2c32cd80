/*
 * Stand-in for com.google.maps.android.clustering.algo.Algorithm (android-maps-utils, not served here).
 */
package com.google.maps.android.clustering.algo;

import androidx.annotation.NonNull;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

/**
 * The library's interface also has single-item and clear methods.
 */
public interface Algorithm<T extends ClusterItem> {
    boolean addItems(@NonNull Collection<T> items);

    boolean removeItems(@NonNull Collection<T> items);

    @NonNull
    Collection<T> getItems();

    @NonNull
    Set<? extends Cluster<T>> getClusters(float zoom);
}
