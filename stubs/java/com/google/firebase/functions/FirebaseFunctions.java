/*
 * Stand-in for com.google.firebase.functions.FirebaseFunctions (Firebase SDK, not served): a callable is
 * answered from the "functions" object of the stand-in data file (com.google.firebase.StandInData): per
 * function name a list of rules {"when": {...}, "result": ...}; the first rule whose "when" entries all equal
 * the call's data gives the result (no rule: null data); a name not in the file fails as NOT_FOUND.
 */
package com.google.firebase.functions;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

public class FirebaseFunctions {
    private final String region;

    private FirebaseFunctions(String region) {
        this.region = region;
    }

    @NonNull
    public static FirebaseFunctions getInstance(@NonNull FirebaseApp app, @NonNull String region) {
        return app.service(FirebaseFunctions.class, a -> new FirebaseFunctions(region));
    }

    @NonNull
    public HttpsCallableReference getHttpsCallable(@NonNull String name) {
        return new HttpsCallableReference(name);
    }
}
