/*
 * Stand-in for net.consentmanager.sdk.callbacks.OnCloseCallback (consent manager SDK, not served): called
 * when the consent dialog closes.
 */
package net.consentmanager.sdk.callbacks;

public interface OnCloseCallback {
    void onConsentClosed();
}
