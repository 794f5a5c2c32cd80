/*
 * Stand-in for com.google.firebase.FirebaseApp (Firebase SDK, not served): a registry of named apps, each
 * with its context and options; the Firebase stand-ins keep one instance of each service per app.
 */
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.options = options;
    }

    @NonNull
    public static List<FirebaseApp> getApps(@NonNull Context context) {
        synchronized (APPS) {
            return new ArrayList<>(APPS.values());
        }
    }

    /** @throws IllegalStateException when an app of that name exists already */
    @NonNull
    public static FirebaseApp initializeApp(@NonNull Context context, @NonNull FirebaseOptions options, @NonNull String name) {
        synchronized (APPS) {
            if (APPS.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            FirebaseApp app = new FirebaseApp(context, name, options);
            APPS.put(name, app);
            return app;
        }
    }

    @NonNull
    public String getName() { return name; }

    @NonNull
    public Context getApplicationContext() { return applicationContext; }

    @NonNull
    public FirebaseOptions getOptions() { return options; }

    /** One instance of each service per app (the stand-ins' own lookup). */
    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> type, java.util.function.Function<FirebaseApp, T> create) {
        synchronized (services) {
            Object s = services.get(type);
            if (s == null) {
                s = create.apply(this);
                services.put(type, s);
            }
            return (T) s;
        }
    }
}
