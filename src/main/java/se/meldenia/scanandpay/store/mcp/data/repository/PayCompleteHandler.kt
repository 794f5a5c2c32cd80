/*
 * Completes the payment-state publisher when a Kobe payment response arrives; it never reads the
 * response and emits no PaymentState item.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.processors.PublishProcessor
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse
import se.meldenia.scanandpay.store.common.data.model.PaymentState

class PayCompleteHandler(
    private val publisher: PublishProcessor<PaymentState>
) : (KobeTopLevelPaymentResponse) -> Unit {

    override fun invoke(response: KobeTopLevelPaymentResponse) {
        publisher.onComplete()
    }
}
