/*
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps, not served).
 */
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * Only stored; this stub draws no toolbar, unlike the Maps SDK.
     */
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }
}
