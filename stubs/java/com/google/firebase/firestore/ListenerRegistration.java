/*
 * Stand-in for com.google.firebase.firestore.ListenerRegistration (Firestore SDK, not served).
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
