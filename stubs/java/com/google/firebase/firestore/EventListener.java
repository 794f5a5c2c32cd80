/*
 * Stand-in for com.google.firebase.firestore.EventListener (Firestore SDK, not served).
 */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
