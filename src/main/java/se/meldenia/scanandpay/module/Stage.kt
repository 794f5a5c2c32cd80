/*
 * Defines a staging environment as an Env whose default values pair the pre-release Firebase
 * config with production endpoints, keys and font URLs. Coop sub-services are built by appending
 * path segments such as "lock/" to one base URL.
 */
package se.meldenia.scanandpay.module

/**
 * As a data class, single endpoints can be overridden by constructor argument or copy() while
 * every other default is kept.
 */
data class Stage(
    override val firebase: FirebaseConfig = FirebaseConfig.preRelease,
    override val googleAuth: GoogleAuthConfig = GoogleAuthConfig.production,
    override val extendaBaseUrl: String = ExtendaApi.Production.url,
    override val spockEndpoint: String = SpockEndpoint.Production.url,
    override val kobeBaseUrl: String = CoopApi.Production.url + "kobe/",
    override val lockBaseUrl: String = CoopApi.Production.url + "lock/",
    override val giftCardBaseUrl: String = CoopApi.Production.url + "presentkort/",
    override val coopSsoBaseUrl: String = CoopSsoApi.Production.url,
    override val articleBaseUrl: String = ProxyApiCoop.Production.url,
    override val coopOfferBaseUrl: String = ProxyApiCoop.Production.url + "external/ac/offers/",
    override val ocpApimSubscriptionKey: String = OcpApimSubscriptionKey.Production.key,
    override val coopAkkuratFontUrl: String = CoopAkkuratFontUrl.Production.url,
    override val coopAkkuratBoldFontUrl: String = CoopAkkuratBoldFontUrl.Production.url,
    override val kobeBaseURL: String = KobeBaseURL.Stage.url
) : Env
