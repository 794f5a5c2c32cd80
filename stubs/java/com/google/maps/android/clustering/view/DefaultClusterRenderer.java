/*
 * Stand-in for com.google.maps.android.clustering.view.DefaultClusterRenderer (android-maps-utils, not served
 * here): shows a cluster of four or more items as one marker and the others as a marker each; a marker that
 * stays on the map is passed to onClusterUpdated/onClusterItemUpdated, a new one goes through
 * onBeforeClusterRendered/onBeforeClusterItemRendered first; markers no longer needed are removed.
 */
package com.google.maps.android.clustering.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private int minClusterSize = 4;
    private Map<T, Marker> itemMarkers = new HashMap<>();
    private Map<Set<T>, Marker> clusterMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();

    /**
     * The context and clusterManager are ignored here; the library draws icons with them and adds
     * markers through the manager's collections, not straight to the map.
     */
    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    protected boolean shouldRenderAsCluster(@NonNull Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    /**
     * This runs at once on the calling thread, whereas the library renders on a background thread
     * and animates markers.
     */
    @Override
    public void onClustersChanged(@NonNull Set<? extends Cluster<T>> clusters) {
        Map<T, Marker> newItemMarkers = new HashMap<>();
        Map<Set<T>, Marker> newClusterMarkers = new HashMap<>();
        markerItems.clear();
        markerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Set<T> key = new HashSet<>(cluster.getItems());
                Marker marker = clusterMarkers.remove(key);
                if (marker != null) {
                    if (!marker.getPosition().equals(cluster.getPosition())) marker.setPosition(cluster.getPosition());
                    onClusterUpdated(cluster, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                    onBeforeClusterRendered(cluster, options);
                    marker = map.addMarker(options);
                }
                newClusterMarkers.put(key, marker);
                markerClusters.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = itemMarkers.remove(item);
                    if (marker != null) {
                        if (!marker.getPosition().equals(item.getPosition())) marker.setPosition(item.getPosition());
                        onClusterItemUpdated(item, marker);
                    } else {
                        MarkerOptions options = new MarkerOptions().position(item.getPosition())
                                .title(item.getTitle()).snippet(item.getSnippet());
                        onBeforeClusterItemRendered(item, options);
                        marker = map.addMarker(options);
                    }
                    newItemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                }
            }
        }
        for (Marker gone : itemMarkers.values()) gone.remove();
        for (Marker gone : clusterMarkers.values()) gone.remove();
        itemMarkers = newItemMarkers;
        clusterMarkers = newClusterMarkers;
    }

    /**
     * Empty here; the library sets click listeners on the manager's marker collections.
     */
    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        for (Marker m : itemMarkers.values()) m.remove();
        for (Marker m : clusterMarkers.values()) m.remove();
        itemMarkers.clear();
        clusterMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
    }

    protected void onBeforeClusterItemRendered(@NonNull T item, @NonNull MarkerOptions markerOptions) {
    }

    /**
     * The library sets a numbered cluster icon; this stub uses the default pin, with the size as
     * the title.
     */
    protected void onBeforeClusterRendered(@NonNull Cluster<T> cluster, @NonNull MarkerOptions markerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker()).title(String.valueOf(cluster.getSize()));
    }

    protected void onClusterItemUpdated(@NonNull T item, @NonNull Marker marker) {
        if (!Objects.equals(marker.getTitle(), item.getTitle())) marker.setTitle(item.getTitle());
        if (!Objects.equals(marker.getSnippet(), item.getSnippet())) marker.setSnippet(item.getSnippet());
    }

    /**
     * The library refreshes the icon here; this stub only resets the title.
     */
    protected void onClusterUpdated(@NonNull Cluster<T> cluster, @NonNull Marker marker) {
        marker.setTitle(String.valueOf(cluster.getSize()));
    }

    /** The marker showing the item on its own; null when the item is in a cluster or not shown. */
    @Nullable
    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    @Nullable
    @Override
    public Cluster<T> getCluster(@NonNull Marker marker) {
        return markerClusters.get(marker);
    }

    @Nullable
    @Override
    public T getClusterItem(@NonNull Marker marker) {
        return markerItems.get(marker);
    }
}
