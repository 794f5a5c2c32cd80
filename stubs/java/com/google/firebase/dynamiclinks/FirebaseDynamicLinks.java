/*
 * Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks (Firebase SDK, not served): a short link
 * resolves through the "dynamicLinks" object of the stand-in data file (com.google.firebase.StandInData),
 * short link -> deep link; an unknown link gives no data (null), as for a link that is not a dynamic link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.StandInData;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    @NonNull
    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@NonNull Uri dynamicLink) {
        try {
            Object link = StandInData.section("dynamicLinks").get(dynamicLink.toString());
            return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link.toString())));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
