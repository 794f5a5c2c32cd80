/*
 * Stand-in for com.google.maps.android.clustering.view.ClusterRenderer (android-maps-utils, not served here).
 */
package com.google.maps.android.clustering.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    /** Shows these clusters (and the items of those too small to show as a cluster) and nothing else. */
    void onClustersChanged(@NonNull Set<? extends Cluster<T>> clusters);

    void onAdd();

    void onRemove();

    @Nullable
    Cluster<T> getCluster(@NonNull Marker marker);

    @Nullable
    T getClusterItem(@NonNull Marker marker);
}
