/*
 * Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (Firebase SDK, not served).
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Only the deep link is held; the SDK class also gives the click time and minimum app version.
 */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    @Nullable
    public Uri getLink() {
        return link;
    }
}
