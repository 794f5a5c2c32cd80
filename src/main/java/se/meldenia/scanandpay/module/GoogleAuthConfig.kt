package se.meldenia.scanandpay.module

/**
 * The Google identity service of one environment: the api key (GoogleAuthInterceptor) and the
 * provider and tenant that a federated sign-in names. The values are placeholders, as
 * OcpApimSubscriptionKey's are.
 */
data class GoogleAuthConfig(
    val apiKey: String,
    val providerId: String,
    val tenantId: String
) {
    companion object {
        /** The identity service's base URL, from the server setting (serverUrl, Env.kt). */
        val baseUrl: String get() = serverUrl("google/")

        val production = GoogleAuthConfig(
            apiKey = "YOUR_PRODUCTION_GOOGLE_API_KEY",
            providerId = "oidc.scanandpay",
            tenantId = "YOUR_PRODUCTION_TENANT_ID"
        )
        val test = GoogleAuthConfig(
            apiKey = "YOUR_TEST_GOOGLE_API_KEY",
            providerId = "oidc.scanandpay",
            tenantId = "YOUR_TEST_TENANT_ID"
        )
    }
}
