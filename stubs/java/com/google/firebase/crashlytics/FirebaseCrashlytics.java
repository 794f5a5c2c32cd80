/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase SDK, not served): keeps the
 * collection flag it is given; reports nothing.
 */
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
