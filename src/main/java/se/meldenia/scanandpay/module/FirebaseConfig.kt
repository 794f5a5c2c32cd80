/*
 * Three fixed option sets live in the companion, one FirebaseConfig per Firebase project, each
 * immutable and shared by every reader.
 */
package se.meldenia.scanandpay.module

/**
 * The options of the app's own Firebase project (ScanAndPayModule.provideFirebaseApp), one set per
 * environment. The values are placeholders, as OcpApimSubscriptionKey's are.
 */
data class FirebaseConfig(
    val projectId: String,
    val appId: String,
    val apiKey: String,
    val storageBucket: String
) {
    /**
     * The companion's values are built once, on the first access to any of them.
     */
    companion object {
        /**
         * In each set storageBucket is the projectId followed by ".appspot.com"; keep the two in
         * step when editing a set.
         */
        val production = FirebaseConfig(
            projectId = "scanandpay-production",
            appId = "YOUR_PRODUCTION_FIREBASE_APP_ID",
            apiKey = "YOUR_PRODUCTION_FIREBASE_API_KEY",
            storageBucket = "scanandpay-production.appspot.com"
        )
        val preRelease = FirebaseConfig(
            projectId = "scanandpay-prerelease",
            appId = "YOUR_PRERELEASE_FIREBASE_APP_ID",
            apiKey = "YOUR_PRERELEASE_FIREBASE_API_KEY",
            storageBucket = "scanandpay-prerelease.appspot.com"
        )
        val test = FirebaseConfig(
            projectId = "scanandpay-test",
            appId = "YOUR_TEST_FIREBASE_APP_ID",
            apiKey = "YOUR_TEST_FIREBASE_API_KEY",
            storageBucket = "scanandpay-test.appspot.com"
        )
    }
}
