/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps, not served): a camera move that
 * the map applies to its own size and padding.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
