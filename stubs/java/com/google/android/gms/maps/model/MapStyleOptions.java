/*
 * Stand-in for com.google.android.gms.maps.model.MapStyleOptions (play-services-maps, not served): the style
 * JSON text.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(@NonNull String json) {
        this.json = json;
    }

    @NonNull
    public String getJson() {
        return json;
    }

    /** @throws Resources.NotFoundException when the resource can't be read */
    @NonNull
    public static MapStyleOptions loadRawResourceStyle(@NonNull Context context, @RawRes int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new MapStyleOptions(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
    }
}
