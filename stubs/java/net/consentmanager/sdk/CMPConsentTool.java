/*
 * Stand-in for net.consentmanager.sdk.CMPConsentTool (consent manager SDK, not served): a small working
 * consent tool. While no choice is stored it needs acceptance, and createInstance shows a consent dialog
 * (accept all / reject all); the choice is kept in SharedPreferences (per configuration id), after which the
 * close callback is called. Vendor consent is the stored choice; with no choice stored there is none.
 */
package net.consentmanager.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import net.consentmanager.sdk.callbacks.OnCloseCallback;
import net.consentmanager.sdk.model.CMPConfig;

public final class CMPConsentTool {
    private static final String PREFERENCES = "net.consentmanager.sdk.standin";
    private static CMPConsentTool instance;

    private final CMPConfig config;
    private final OnCloseCallback closeCallback;

    private CMPConsentTool(CMPConfig config, OnCloseCallback closeCallback) {
        this.config = config;
        this.closeCallback = closeCallback;
    }

    /** Shows the consent dialog on the given (activity) context when acceptance is needed. */
    @NonNull
    public static synchronized CMPConsentTool createInstance(@NonNull Context context, @NonNull CMPConfig config,
                                                             @Nullable OnCloseCallback closeCallback) {
        instance = new CMPConsentTool(config, closeCallback);
        if (instance.needsAcceptance(context)) instance.showDialog(context);
        return instance;
    }

    @Nullable
    public static synchronized CMPConsentTool getInstance() {
        return instance;
    }

    public boolean needsAcceptance(@NonNull Context context) {
        return !preferences(context).contains(key());
    }

    public boolean hasVendorConsent(@NonNull Context context, @NonNull String vendorId, boolean isIABVendor) {
        return preferences(context).getBoolean(key(), false);
    }

    private void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.cmp_title, config.getAppName()))
                .setMessage(R.string.cmp_message)
                .setCancelable(false)
                .setPositiveButton(R.string.cmp_accept_all, (d, w) -> choose(context, true))
                .setNegativeButton(R.string.cmp_reject_all, (d, w) -> choose(context, false))
                .show();
    }

    private void choose(Context context, boolean accepted) {
        preferences(context).edit().putBoolean(key(), accepted).apply();
        if (closeCallback != null) closeCallback.onConsentClosed();
    }

    private String key() {
        return "consent_" + config.getId();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
