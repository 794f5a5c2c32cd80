package se.meldenia.scanandpay.remote.extenda.service.responses

/**
 * Payment state of a receipt transaction; jsonValue is the wire value (ExtendaPaymentStatusJsonAdapter).
 */
enum class ExtendaPaymentStatus(val jsonValue: String) {
    PENDING("Pending"),
    COMPLETED("Completed"),
    FAILED("Failed"),
    CANCELLED("Cancelled")
}
