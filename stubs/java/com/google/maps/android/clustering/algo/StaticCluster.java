/*
 * Stand-in for com.google.maps.android.clustering.algo.StaticCluster (android-maps-utils, not served here).
 */
package com.google.maps.android.clustering.algo;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class StaticCluster<T extends ClusterItem> implements Cluster<T> {
    private final LatLng center;
    private final Set<T> items = new LinkedHashSet<>();

    public StaticCluster(@NonNull LatLng center) {
        this.center = center;
    }

    /**
     * The library's class also has remove(item); this stub has only add.
     */
    public boolean add(T item) {
        return items.add(item);
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return center;
    }

    @NonNull
    @Override
    public Collection<T> getItems() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StaticCluster && ((StaticCluster<?>) o).center.equals(center) && ((StaticCluster<?>) o).items.equals(items);
    }

    @Override
    public int hashCode() {
        return center.hashCode() + items.hashCode();
    }
}
