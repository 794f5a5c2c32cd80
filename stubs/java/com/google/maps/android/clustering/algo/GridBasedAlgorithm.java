/*
 * Stand-in for com.google.maps.android.clustering.algo.GridBasedAlgorithm (android-maps-utils, not served
 * here): items whose Web Mercator positions fall into the same 100 dp square at the given zoom make one
 * cluster, placed at their mean position.
 */
package com.google.maps.android.clustering.algo;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GridBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    /**
     * Fixed here; the library lets setMaxDistanceBetweenClusteredItems change the cell size.
     */
    private static final int GRID_SIZE = 100;
    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public synchronized boolean addItems(@NonNull Collection<T> newItems) {
        return items.addAll(newItems);
    }

    @Override
    public synchronized boolean removeItems(@NonNull Collection<T> oldItems) {
        return items.removeAll(oldItems);
    }

    @NonNull
    @Override
    public synchronized Collection<T> getItems() {
        return Collections.unmodifiableCollection(new ArrayList<>(items));
    }

    @NonNull
    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        double cells = Math.ceil(256 * Math.pow(2, (int) zoom) / GRID_SIZE);
        Map<Long, List<T>> grid = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
            double x = (p.longitude + 180.0) / 360.0;
            double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
            long key = (long) Math.floor(x * cells) * (long) (cells + 1) + (long) Math.floor(y * cells);
            grid.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        Set<StaticCluster<T>> clusters = new HashSet<>();
        for (List<T> cell : grid.values()) {
            double lat = 0, lng = 0;
            for (T item : cell) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            // The cluster is centred on its items' mean position, whereas the library centres it
            // on the grid cell.
            StaticCluster<T> cluster = new StaticCluster<>(new LatLng(lat / cell.size(), lng / cell.size()));
            for (T item : cell) cluster.add(item);
            clusters.add(cluster);
        }
        return clusters;
    }
}
