package se.meldenia.scanandpay.module

/**
 * The endpoints and service configurations of one environment. Prod, Stage and Test implement it;
 * ModuleOptions.env picks one through the build flavor.
 */
interface Env {
    val firebase: FirebaseConfig
    val googleAuth: GoogleAuthConfig
    val extendaBaseUrl: String
    val spockEndpoint: String
    val kobeBaseUrl: String
    val lockBaseUrl: String
    val giftCardBaseUrl: String
    val coopSsoBaseUrl: String
    val articleBaseUrl: String
    val coopOfferBaseUrl: String
    val ocpApimSubscriptionKey: String
    val coopAkkuratFontUrl: String
    val coopAkkuratBoldFontUrl: String

    /** The URI scheme that the payment menu redirects to ("<scheme>://complete-payment/"), see KobeBaseURL. */
    val kobeBaseURL: String
}

/**
 * Every server base URL comes from the one setting, the system property [SERVER_PROPERTY], read each
 * time a URL is asked for; [path] is the service's prefix below it. The result ends in "/".
 */
const val SERVER_PROPERTY = "scanandpay.server"

internal fun serverUrl(path: String): String {
    val base = System.getProperty(SERVER_PROPERTY) ?: "http://localhost:8080/"
    return base.removeSuffix("/") + "/" + path
}
