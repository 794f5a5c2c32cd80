package se.meldenia.scanandpay.store.common.remote.spock.connection

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService

/**
 * Spock payment receipts. The scalar service reads text/plain bodies as a String.
 */
class SpockConnection @Inject constructor(
    @Named("SpockService") private val spockService: SpockService,
    @Named("ScalarSpockService") private val scalarSpockService: SpockService
) {
    fun getPaymentReceiptAsString(paymentId: String): Single<String> =
        scalarSpockService.getPaymentReceiptAsString(paymentId)
}
