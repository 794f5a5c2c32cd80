/*
 * Request body carrying the gift card number, serialized under the JSON key giftCardNumber.
 */
package se.meldenia.scanandpay.remote.giftcard

import com.squareup.moshi.Json

data class GetGiftCardRequest(
    @Json(name = "giftCardNumber")
    val giftCardNumber: String
)
