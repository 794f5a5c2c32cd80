package se.meldenia.scanandpay.module

/**
 * Environment that handles Test specific endpoints and configurations.
 */
data class Test(
    override val firebase: FirebaseConfig = FirebaseConfig.test,
    override val googleAuth: GoogleAuthConfig = GoogleAuthConfig.test,
    override val extendaBaseUrl: String = ExtendaApi.Dev.url,
    override val spockEndpoint: String = SpockEndpoint.Test.url,
    override val kobeBaseUrl: String = CoopApi.Test.url + "kobe/",
    override val lockBaseUrl: String = CoopApi.Test.url + "lock/",
    override val giftCardBaseUrl: String = CoopApi.Test.url + "presentkort/",
    override val coopSsoBaseUrl: String = CoopSsoApi.Test.url,
    override val articleBaseUrl: String = ProxyApiCoop.Qa.url,
    override val coopOfferBaseUrl: String = ProxyApiCoop.Qa.url + "external/ac/offers/",
    override val ocpApimSubscriptionKey: String = OcpApimSubscriptionKey.Test.key,
    override val coopAkkuratFontUrl: String = CoopAkkuratFontUrl.Test.url,
    override val coopAkkuratBoldFontUrl: String = CoopAkkuratBoldFontUrl.Test.url,
    override val kobeBaseURL: String = KobeBaseURL.Test.url
) : Env
