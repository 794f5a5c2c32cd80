package se.meldenia.scanandpay.remote.kobe

/**
 * Outcome of a Kobe payment; jsonValue is the wire value (KobePaymentStatusJsonAdapter).
 */
enum class KobePaymentStatus(val jsonValue: String) {
    PENDING("PENDING"),
    PAID("PAID"),
    FAILED("FAILED"),
    CANCELLED("CANCELLED")
}
