/*
 * Stand-in for com.google.firebase.functions.HttpsCallableReference (Firebase SDK, not served); see
 * FirebaseFunctions for where the answers come from.
 */
package com.google.firebase.functions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Task<HttpsCallableResult> call(@Nullable Object data) {
        // Answers come from the data file rather than from a call to a deployed function. The
        // error kind appears only as a prefix in the message, whereas Firebase's exception carries
        // a separate code.
        try {
            Object rules = StandInData.section("functions").get(name);
            if (!(rules instanceof List)) {
                return Tasks.forException(new FirebaseFunctionsException("NOT_FOUND: no function " + name));
            }
            for (Object rule : (List<Object>) rules) {
                if (!(rule instanceof Map)) continue;
                Object when = ((Map<String, Object>) rule).get("when");
                if (matches(when, data)) {
                    return Tasks.forResult(new HttpsCallableResult(((Map<String, Object>) rule).get("result")));
                }
            }
            return Tasks.forResult(new HttpsCallableResult(null));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseFunctionsException("UNAVAILABLE: " + e.getMessage()));
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(Object when, Object data) {
        if (when == null) return true;
        if (!(when instanceof Map) || !(data instanceof Map)) return false;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) when).entrySet()) {
            if (!Objects.equals(String.valueOf(e.getValue()), String.valueOf(((Map<String, Object>) data).get(e.getKey())))) {
                return false;
            }
        }
        return true;
    }
}
