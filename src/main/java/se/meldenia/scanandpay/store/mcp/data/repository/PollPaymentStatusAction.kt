/*
 * Turns a finished payment into a Purchase record and delivers it through a single emitter. It
 * reads the stored receipt and the selected store, fetches the payment status for the receipt's
 * transaction id, and combines all three into one Purchase.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.util.extensions.krToOre

class PollPaymentStatusAction(
    private val repository: ExtendaRepository,
    private val emitter: SingleEmitter<Purchase>
) {

    /**
     * Reads the receipt and store while suspended; the status request then reports asynchronously.
     * On success it emits the Purchase, sends the analytics purchase event, and then clears the
     * active payment and gift card info. activeOrderReference is therefore read for both the
     * Purchase and the event before the clear. Both totalCost and the analytics amount use
     * paymentAmount when present and amountInclVat otherwise. A missing exit code becomes an empty
     * string.
     */
    suspend fun run() {
        val receipt = repository.synGetReceipt()
        val store = repository.storeRepository.synGetSelectedStore()
        val checkoutResponse = receipt?.checkoutResponse
        // If the checkout data or the selected store is missing, no status request is made and the
        // emitter fails with a fixed exception.
        if (checkoutResponse == null || store == null)
            emitter.onError(ScanAndPayException.PaymentGetPaymentStatusException)
        else
            repository.getPaymentStatus(checkoutResponse.receiptTransactionId)
                ?.subscribeBy(onError = {
                    emitter.onError(it)
                }, onSuccess = { extendaPaymentStatusResponse ->

                    emitter.onSuccess(
                        Purchase(
                            paymentId = checkoutResponse.receiptTransactionId,
                            exitCode = extendaPaymentStatusResponse.exitCode ?: "",
                            totalCost = checkoutResponse.paymentAmount?.krToOre()
                                ?: checkoutResponse.amountInclVat.krToOre(),
                            storeId = store.documentId,
                            receipt = extendaPaymentStatusResponse.receiptText,
                            currentOrderReference = repository.securityHelper.activeOrderReference,
                            created = Date(),
                            itemCount = receipt.numberOfItems,
                            checkinProcess = store.activeCheckinProcess,
                            checkoutProcess = store.activeCheckoutProcess
                        )
                    )

                    val insertAmountInclVat =
                        checkoutResponse.paymentAmount ?: checkoutResponse.amountInclVat

                    // Send purchase event to Analytics
                    repository.analytics.purchaseEvent(
                        repository.securityHelper.activeOrderReference ?: "",
                        insertAmountInclVat.toDouble(),
                        storeName = store.name,
                        storeId = store.id
                    )

                    repository.securityHelper.clearActivePaymentInfo()
                    repository.securityHelper.clearActiveGiftCardInfo()
                })
    }
}
