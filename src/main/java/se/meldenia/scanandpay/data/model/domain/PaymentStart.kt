package se.meldenia.scanandpay.data.model.domain

/**
 * Two ways a payment can start, usable in exhaustive when expressions.
 */
enum class PaymentStart {
    OPEN, QR
}
