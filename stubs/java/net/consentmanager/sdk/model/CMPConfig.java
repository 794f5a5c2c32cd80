/*
 * Stand-in for net.consentmanager.sdk.model.CMPConfig (consent manager SDK, not served): the consent
 * configuration (account id, server, app name shown in the dialog, language).
 */
package net.consentmanager.sdk.model;

import androidx.annotation.NonNull;

public final class CMPConfig {
    private final int id;
    private final String serverDomain;
    private final String appName;
    private final String language;

    private CMPConfig(int id, String serverDomain, String appName, String language) {
        this.id = id;
        this.serverDomain = serverDomain;
        this.appName = appName;
        this.language = language;
    }

    @NonNull
    public static CMPConfig createInstance(int id, @NonNull String serverDomain, @NonNull String appName, @NonNull String language) {
        return new CMPConfig(id, serverDomain, appName, language);
    }

    public int getId() { return id; }
    @NonNull public String getServerDomain() { return serverDomain; }
    @NonNull public String getAppName() { return appName; }
    @NonNull public String getLanguage() { return language; }
}
