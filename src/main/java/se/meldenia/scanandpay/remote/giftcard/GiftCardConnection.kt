/*
 * Injected singleton that makes the Rx-based GiftCardService callable from coroutines. It sends
 * one request per call and logs both the call and any failure.
 */
package se.meldenia.scanandpay.remote.giftcard

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.rx3.await

import se.meldenia.scanandpay.util.ScanAndPayLog

@Singleton
class GiftCardConnection @Inject constructor(
    @Named("GiftCardService")
    private val giftCardService: GiftCardService
) {

    private val TAG = GiftCardConnection::class.java.simpleName

    /**
     * Suspends until the Single emits or errors. Any thrown exception is logged and becomes null,
     * so null is the only failure signal callers receive.
     */
    suspend fun getGiftCard(giftCardNumber: String): GiftCard? {
        ScanAndPayLog.debugLog(TAG, "getGiftCard")
        try {
            return giftCardService
                .getGiftCard(GetGiftCardRequest(giftCardNumber))
                .await()
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Cannot get giftCard", e)
        }
        return null
    }

}
