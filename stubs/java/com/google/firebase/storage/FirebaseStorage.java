/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase SDK, not served): objects are the
 * entries of the "storage" object of the stand-in data file (com.google.firebase.StandInData),
 * "gs://bucket/path" -> download URL.
 */
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {
    private FirebaseStorage() {
    }

    @NonNull
    public static FirebaseStorage getInstance(@NonNull FirebaseApp app) {
        return app.service(FirebaseStorage.class, a -> new FirebaseStorage());
    }

    /** Takes gs://bucket/path or an https://firebasestorage.googleapis.com/v0/b/bucket/o/path URL. */
    @NonNull
    public StorageReference getReferenceFromUrl(@NonNull String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        if ("gs".equals(uri.getScheme()) && uri.getAuthority() != null) {
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
            return new StorageReference(uri.getAuthority(), path);
        }
        if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            java.util.List<String> s = uri.getPathSegments();
            if (s.size() >= 5 && "v0".equals(s.get(0)) && "b".equals(s.get(1)) && "o".equals(s.get(3))) {
                return new StorageReference(s.get(2), s.get(4));
            }
        }
        throw new IllegalArgumentException("The storage Uri could not be parsed.");
    }
}
