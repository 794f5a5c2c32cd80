/*
 * Lists optional hints for each payment method. Each property is nullable and read from its named
 * JSON key, so any method that is absent decodes as null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class PaymentHints(
   @Json(name = "creditCard") val creditCard: CreditCardHint?,
   @Json(name = "tokenization") val tokenization: TokenizationHint?,
   @Json(name = "swish") val swish: SwishHint?,
   @Json(name = "giftCard") val giftCard: GiftCardHint?,
   @Json(name = "swpMenu") val swpMenu: SwpMenuHint?
)
