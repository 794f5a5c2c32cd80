/*
 * Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served): a marker on the
 * stand-in map; setting a property redraws the map view.
 */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Marker {
    /** What the map does when a marker changes or goes. */
    public interface Owner {
        void onMarkerChanged(Marker marker);
        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float zIndex;
    private Object tag;
    private boolean visible = true;

    public Marker(@NonNull Owner owner, @NonNull MarkerOptions options) {
        this.owner = owner;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        zIndex = options.getZIndex();
    }

    @NonNull public LatLng getPosition() { return position; }
    public void setPosition(@NonNull LatLng position) { this.position = position; owner.onMarkerChanged(this); }
    @Nullable public String getTitle() { return title; }
    public void setTitle(@Nullable String title) { this.title = title; owner.onMarkerChanged(this); }
    @Nullable public String getSnippet() { return snippet; }
    public void setSnippet(@Nullable String snippet) { this.snippet = snippet; owner.onMarkerChanged(this); }
    @Nullable public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(@Nullable BitmapDescriptor icon) { this.icon = icon; owner.onMarkerChanged(this); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; owner.onMarkerChanged(this); }
    @Nullable public Object getTag() { return tag; }
    public void setTag(@Nullable Object tag) { this.tag = tag; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; owner.onMarkerChanged(this); }

    public void remove() {
        owner.onMarkerRemoved(this);
    }
}
