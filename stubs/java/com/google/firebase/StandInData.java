/*
 * Stand-in for the Firebase back end (Firestore, Functions, Storage, Dynamic Links, Remote Config fetches):
 * not the Firebase SDK. The stand-ins read their data from one JSON file, named by the system property
 * "scanandpay.firebase.data" (default stubs/data/firebase.json, relative to the working directory, which is
 * the repository root both for the build's tests and for a run from the repo). The file is read on each call,
 * so a test can point the property at another file.
 */
package com.google.firebase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInData {
    public static final String PROPERTY = "scanandpay.firebase.data";
    public static final String DEFAULT_PATH = "stubs/data/firebase.json";

    private StandInData() {
    }

    @NonNull
    public static File file() {
        return new File(System.getProperty(PROPERTY, DEFAULT_PATH));
    }

    /** The whole file as maps, lists, strings, numbers and booleans. */
    @NonNull
    public static Map<String, Object> read() throws IOException {
        try {
            String text = new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException("Malformed stand-in data " + file() + ": " + e.getMessage(), e);
        }
    }

    /** The object stored under the given top-level key, empty when there is none. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static Map<String, Object> section(@NonNull String key) throws IOException {
        Object value = read().get(key);
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    @Nullable
    private static Object plain(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        return value;
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }
}
