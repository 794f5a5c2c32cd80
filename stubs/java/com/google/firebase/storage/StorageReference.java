/*
 * Stand-in for com.google.firebase.storage.StorageReference (Firebase SDK, not served); see FirebaseStorage.
 */
package com.google.firebase.storage;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;

public class StorageReference {
    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    @NonNull
    public String getBucket() { return bucket; }

    @NonNull
    public String getPath() { return "/" + path; }

    @NonNull
    public Task<Uri> getDownloadUrl() {
        try {
            Object url = StandInData.section("storage").get(toString());
            if (url == null) return Tasks.forException(new StorageException("Object does not exist at location: " + this));
            return Tasks.forResult(Uri.parse(url.toString()));
        } catch (Exception e) {
            return Tasks.forException(new StorageException(e.getMessage()));
        }
    }

    @NonNull
    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * This exception is nested here, whereas Firebase's StorageException is a separate class in
     * this package and carries an error code.
     */
    public static class StorageException extends Exception {
        StorageException(String message) {
            super(message);
        }
    }
}
