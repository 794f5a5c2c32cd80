/*
 * Holds the per-method details of a payment as Moshi reads them from JSON; every property is
 * nullable, so a key that is absent decodes as null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class KobePaymentDetails(
    @Json(name = "inkop") val inkop: String?,
    @Json(name = "matkonto") val matkonto: String?,
    @Json(name = "swish") val swish: SwishHint?,
    @Json(name = "swpMenu") val swpMenu: SwpMenuDetails?,
    @Json(name = "creditCard") val creditCard: CreditCardHint?,
    @Json(name = "giftCard") val giftCard: GiftCardHint?,
    @Json(name = "external") val external: String?
)
