/*
 * Stand-in for com.google.firebase.perf.FirebasePerformance (Firebase SDK, not served): keeps the collection
 * flag it is given; measures nothing.
 */
package com.google.firebase.perf;

import androidx.annotation.NonNull;

public final class FirebasePerformance {
    private static FirebasePerformance instance;
    private boolean collectionEnabled = true;

    private FirebasePerformance() {
    }

    @NonNull
    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) instance = new FirebasePerformance();
        return instance;
    }

    public synchronized void setPerformanceCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }
}
