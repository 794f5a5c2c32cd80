/*
 * Wraps a Single emitter as a success callback for a checkout receipt: it persists the checkout
 * state, completes the emitter, then logs a begin-checkout analytics event.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse

internal class CheckoutSuccessHandler(
    val extendaRepository: ExtendaRepository,
    val emitter: SingleEmitter<CheckoutReceiptResponse>,
    val store: Store?
) : (CheckoutReceiptResponse) -> Unit {
    override fun invoke(response: CheckoutReceiptResponse) {
        extendaRepository.persistCheckoutState(response)
        emitter.onSuccess(response)
        // A null store is logged with an empty id and name.
        extendaRepository.analytics.beginCheckoutEvent(store?.id ?: "", store?.name ?: "")
    }
}
