/*
 * Redeems a gift card against the active order and reports the outcome through the supplied
 * CompletableEmitter. It reads the active order reference from the repository's security helper,
 * starts a gift-card payment, then polls that payment's status. RedeemErrorHandler and
 * RedeemResponseHandler settle the emitter.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import se.meldenia.scanandpay.data.error.ScanAndPayException
import java.math.BigDecimal

internal class RedeemGiftCardAction(
    private val repository: ExtendaRepository,
    private val emitter: CompletableEmitter,
    private val giftCardNumber: String,
    private val amountToPay: BigDecimal,
) {

    operator fun invoke() {
        // With no active order reference, no request is sent and the emitter fails with
        // PaymentMissingOrderRefException.
        when (val orderReference = repository.securityHelper.activeOrderReference) {
            null -> {
                emitter.onError(ScanAndPayException.PaymentMissingOrderRefException)
            }
            else -> {
                val paymentInitiation = repository.kobeConnection.initiatePaymentGiftCard(
                    giftCardNumber,
                    amountToPay,
                    orderReference
                )
                // Polling starts only after initiation succeeds, using the created payment's id;
                // an initiation error skips polling and reaches RedeemErrorHandler.
                val chain = paymentInitiation.flatMap { paymentCreationResponse ->
                    repository.pollGiftCardStatus(paymentCreationResponse.payment.id)
                }
                // Subscribing is what starts the request. The returned disposable is not kept
                // here, so only the two handlers settle the emitter.
                chain.subscribeBy(
                    onError = RedeemErrorHandler(emitter),
                    onSuccess = RedeemResponseHandler(emitter)
                )
            }
        }
    }
}
