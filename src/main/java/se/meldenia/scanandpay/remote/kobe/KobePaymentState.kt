package se.meldenia.scanandpay.remote.kobe

/**
 * Progress of a Kobe payment; jsonValue is the wire value (KobePaymentStateJsonAdapter).
 */
enum class KobePaymentState(val jsonValue: String) {
    CREATED("CREATED"),
    IN_PROGRESS("IN_PROGRESS"),
    COMPLETED("COMPLETED"),
    USER_CANCEL("USER_CANCEL"),
    REJECTED("REJECTED"),
    ERROR("ERROR"),
    TIMED_OUT("TIMED_OUT")
}
