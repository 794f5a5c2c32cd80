/*
 * Starts a payment through the Kobe connection and passes its single response, or a failure, to
 * the caller's emitter. run uses the zero-amount call when the total including VAT is zero.
 * Otherwise it uses the Swedbank Pay menu call when that payment type is selected.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.math.BigDecimal
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse

class InitiatePaymentAction(
    private val amountInclVat: BigDecimal,
    private val repository: ExtendaRepository,
    private val extendaOrderReference: String,
    private val emitter: SingleEmitter<KobeTopLevelPaymentResponse>,
    private val paymentType: PaymentMethod.PaymentType
) {

    fun run() {
        // compareTo is used rather than equals because equals also compares scale, so a zero such
        // as 0.00 still counts as zero here.
        if (amountInclVat.compareTo(BigDecimal.ZERO) == 0) {
            repository.kobeConnection.initiatePaymentZero(amountInclVat, extendaOrderReference)
                .subscribeBy(
                    onError = {
                        emitter.onError(ScanAndPayException.PaymentInitiatePaymentException())
                    },
                    onSuccess = emitter::onSuccess
                )
        } else if (paymentType.isSwedbankPay()) {
            repository.kobeConnection.initiatePaymentSwpMenu(amountInclVat, extendaOrderReference)
                .subscribeBy(
                    onError = {
                        emitter.onError(ScanAndPayException.PaymentInitiatePaymentException())
                    },
                    onSuccess = emitter::onSuccess
                )
        }
    }
}
