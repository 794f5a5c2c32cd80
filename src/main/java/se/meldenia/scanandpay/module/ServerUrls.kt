package se.meldenia.scanandpay.module

/*
 * Base URLs of the services, one enum per service in the style of OcpApimSubscriptionKey. Each url
 * is read from the server setting (serverUrl, Env.kt) when asked for and ends in "/", as Retrofit
 * needs; Production and the test constants share the one server.
 */

enum class ExtendaApi(private val path: String) {
    Production("extenda/"),
    Dev("extenda/");

    val url: String get() = serverUrl(path)
}

enum class SpockEndpoint(private val path: String) {
    Production("spock/"),
    Test("spock/");

    val url: String get() = serverUrl(path)
}

/** Joined with "kobe/", "lock/" and "presentkort/" by the Env classes. */
enum class CoopApi(private val path: String) {
    Production("coop/"),
    Test("coop/");

    val url: String get() = serverUrl(path)
}

enum class CoopSsoApi(private val path: String) {
    Production("sso/"),
    Test("sso/");

    val url: String get() = serverUrl(path)
}

/** The article service; joined with "external/ac/offers/" for offers. */
enum class ProxyApiCoop(private val path: String) {
    Production("proxy/"),
    Qa("proxy/");

    val url: String get() = serverUrl(path)
}

enum class CoopAkkuratFontUrl(private val path: String) {
    Production("fonts/akkurat.ttf"),
    Test("fonts/akkurat.ttf");

    val url: String get() = serverUrl(path)
}

enum class CoopAkkuratBoldFontUrl(private val path: String) {
    Production("fonts/akkurat-bold.ttf"),
    Test("fonts/akkurat-bold.ttf");

    val url: String get() = serverUrl(path)
}

/**
 * Not a server: the URI scheme that the payment menu sends the user back to
 * ("<url>://complete-payment/", "<url>://cancel-payment/", "<url>://payment/"), one per
 * environment so that builds installed side by side don't catch each other's returns.
 */
enum class KobeBaseURL(val url: String) {
    Production("scanandpay"),
    Stage("scanandpay-stage"),
    Test("scanandpay-test")
}
