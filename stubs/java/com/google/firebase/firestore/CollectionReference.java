/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (Firestore SDK, not served): reads the
 * collection's documents from the stand-in data file; the snapshot listener gets one snapshot, on the main
 * thread, as a listener would on its first read.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        try {
            return Tasks.forResult(read());
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        final boolean[] removed = {false};
        new Handler(Looper.getMainLooper()).post(() -> {
            if (removed[0]) return;
            try {
                listener.onEvent(read(), null);
            } catch (FirebaseFirestoreException e) {
                listener.onEvent(null, e);
            }
        });
        return () -> removed[0] = true;
    }

    @SuppressWarnings("unchecked")
    private QuerySnapshot read() throws FirebaseFirestoreException {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        try {
            Object collection = StandInData.section("firestore").get(path);
            if (collection instanceof Map) {
                // Documents come in the file's order, not sorted by document ID as Firestore
                // returns them by default.
                for (Map.Entry<String, Object> e : ((Map<String, Object>) collection).entrySet()) {
                    if (e.getValue() instanceof Map) {
                        documents.add(new QueryDocumentSnapshot(e.getKey(), (Map<String, Object>) e.getValue()));
                    }
                }
            }
        } catch (Exception e) {
            throw new FirebaseFirestoreException("UNAVAILABLE: " + e.getMessage(), e);
        }
        return new QuerySnapshot(documents);
    }
}
