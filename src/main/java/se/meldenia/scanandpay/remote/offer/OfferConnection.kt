/*
 * Fetches offer propositions for callers that use coroutines. It waits on the Retrofit Single from
 * OfferService without blocking a thread. Only the list is returned, and totalCount is dropped.
 * Any exception, such as a network, HTTP or parsing failure, is logged and turned into a null
 * result, so callers must treat null as a failed fetch.
 */
package se.meldenia.scanandpay.remote.offer

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.rx3.await

import se.meldenia.scanandpay.data.model.domain.OfferProposition
import se.meldenia.scanandpay.util.ScanAndPayLog

@Singleton
class OfferConnection @Inject constructor(
    @Named("OfferService") private val offerService: OfferService
) {

    private val TAG = "OfferConnection"

    suspend fun getOfferPropositions(): List<OfferProposition>? {
        ScanAndPayLog.debugLog(TAG, "getOfferPropositions")
        return try {
            val response = offerService.getOfferPropositions().await()
            response.offerPropositions
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Cannot get offerPropositions", e)
            null
        }
    }
}
