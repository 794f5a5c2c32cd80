/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Firestore SDK, not served): the database is
 * the "firestore" object of the stand-in data file (com.google.firebase.StandInData), collection path ->
 * document id -> fields.
 */
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class FirebaseFirestore {
    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance(@NonNull FirebaseApp app) {
        return app.service(FirebaseFirestore.class, a -> new FirebaseFirestore());
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        if (collectionPath.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but "
                    + collectionPath + " has " + collectionPath.split("/").length);
        }
        return new CollectionReference(collectionPath);
    }
}
