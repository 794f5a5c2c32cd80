/*
 * Retrofit endpoint that POSTs the card number as the body and emits a single GiftCard.
 */
package se.meldenia.scanandpay.remote.giftcard

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface GiftCardService {

    /**
     * Resolves to v2/visa relative to the Retrofit base URL.
     */
    @POST("$API_VERSION/visa")
    fun getGiftCard(
        @Body request: GetGiftCardRequest
    ): Single<GiftCard>

    companion object {
        const val API_VERSION = "v2"
    }
}
