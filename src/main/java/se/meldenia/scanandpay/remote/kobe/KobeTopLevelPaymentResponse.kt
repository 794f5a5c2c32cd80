/*
 * Unwraps the "payment" object that both KobeService calls return.
 */
package se.meldenia.scanandpay.remote.kobe

data class KobeTopLevelPaymentResponse(val payment: KobePaymentResponse)
