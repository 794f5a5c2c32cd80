/*
 * Stand-in for com.google.android.gms.maps.model.LatLngBounds (play-services-maps, not served). Longitudes
 * may cross the antimeridian (southwest.longitude > northeast.longitude).
 */
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

/**
 * There is no equals or hashCode here, so two bounds with the same corners are unequal, unlike in
 * the Maps SDK.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(@NonNull LatLng southwest, @NonNull LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public boolean contains(@NonNull LatLng point) {
        return southwest.latitude <= point.latitude && point.latitude <= northeast.latitude && containsLongitude(point.longitude);
    }

    private boolean containsLongitude(double lng) {
        return southwest.longitude <= northeast.longitude
                ? southwest.longitude <= lng && lng <= northeast.longitude
                : southwest.longitude <= lng || lng <= northeast.longitude;
    }

    @NonNull
    public LatLng getCenter() {
        double east = northeast.longitude < southwest.longitude ? northeast.longitude + 360.0 : northeast.longitude;
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0, (southwest.longitude + east) / 2.0);
    }

    @NonNull
    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        /** Grows the bounds to the point, the shorter way round in longitude. */
        @NonNull
        public Builder include(@NonNull LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!inside(lng)) {
                double growWest = (west - lng + 360.0) % 360.0;
                double growEast = (lng - east + 360.0) % 360.0;
                if (growWest < growEast) west = lng;
                else east = lng;
            }
            return this;
        }

        private boolean inside(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        @NonNull
        public LatLngBounds build() {
            if (Double.isNaN(west)) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
