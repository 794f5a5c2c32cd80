/*
 * Stand-in for com.google.maps.android.clustering.ClusterManager (android-maps-utils, which runs only on the
 * maps SDK: not served here). Holds the items (grid clustering), re-clusters on cluster() and when the camera
 * comes to rest at another zoom, has the renderer show the result, and takes the map's marker clicks for the
 * cluster and item click listeners.
 */
package com.google.maps.android.clustering;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.GridBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    /**
     * This stub clusters on a grid. The library's default is the non-hierarchical distance-based
     * algorithm wrapped for caching.
     */
    private final Algorithm<T> algorithm = new GridBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private float clusteredZoom = Float.NaN;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
        map.setOnMarkerClickListener(this);
    }

    @NonNull
    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    public void setRenderer(@NonNull ClusterRenderer<T> renderer) {
        this.renderer.onRemove();
        this.renderer = renderer;
        renderer.onAdd();
        cluster();
    }

    @NonNull
    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public boolean addItems(@NonNull Collection<T> items) {
        return algorithm.addItems(items);
    }

    public boolean removeItems(@NonNull Collection<T> items) {
        return algorithm.removeItems(items);
    }

    /** Clusters the items at the current zoom and shows the result. */
    public void cluster() {
        // Clustering here runs synchronously on the calling thread. The library's cluster() runs
        // the algorithm as a background task and renders once it finishes.
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    @Override
    public void onCameraIdle() {
        if (map.getCameraPosition().zoom != clusteredZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        T item = renderer.getClusterItem(marker);
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    public void setOnClusterClickListener(@Nullable OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(@Nullable OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }
}
