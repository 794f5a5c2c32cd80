/*
 * Stand-in for com.google.firebase.FirebaseOptions (Firebase SDK, not served): the options the app sets.
 */
package com.google.firebase;

/**
 * Only project, application, API key and storage bucket are kept; the SDK class also has the
 * database URL and sender ID.
 */
public final class FirebaseOptions {
    private final String projectId;
    private final String applicationId;
    private final String apiKey;
    private final String storageBucket;

    private FirebaseOptions(Builder b) {
        projectId = b.projectId;
        applicationId = b.applicationId;
        apiKey = b.apiKey;
        storageBucket = b.storageBucket;
    }

    public String getProjectId() { return projectId; }
    public String getApplicationId() { return applicationId; }
    public String getApiKey() { return apiKey; }
    public String getStorageBucket() { return storageBucket; }

    public static final class Builder {
        private String projectId;
        private String applicationId;
        private String apiKey;
        private String storageBucket;

        public Builder setProjectId(String projectId) { this.projectId = projectId; return this; }
        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder setStorageBucket(String storageBucket) { this.storageBucket = storageBucket; return this; }

        public FirebaseOptions build() {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalArgumentException("ApplicationId must be set.");
            return new FirebaseOptions(this);
        }
    }
}
