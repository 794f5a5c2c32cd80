/*
 * Sealed set of payment steps that StoreRepository.pay streams, so a when over it can be
 * exhaustive. Only two steps carry data: an optional callback URL after initiation and the
 * finished Purchase after finalization.
 */
package se.meldenia.scanandpay.store.common.data.model

import se.meldenia.scanandpay.data.model.domain.Purchase

sealed class PaymentState {
    object Initiated : se.meldenia.scanandpay.store.common.data.model.PaymentState()
    object InitPaymentCompleted : se.meldenia.scanandpay.store.common.data.model.PaymentState()
    class InitiatePaymentCompleted(val callbackUrl: String?) :
        se.meldenia.scanandpay.store.common.data.model.PaymentState()

    object GetPaymentCompleted : se.meldenia.scanandpay.store.common.data.model.PaymentState()
    class FinalizeCompleted(val purchase: Purchase) :
        se.meldenia.scanandpay.store.common.data.model.PaymentState()
}
