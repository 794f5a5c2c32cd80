package se.meldenia.scanandpay.remote.kobe

/**
 * Kind of Kobe payment to initiate; jsonValue is the wire value (KobePaymentTypeJsonAdapter).
 */
enum class KobePaymentType(val jsonValue: String) {
    SWP_MENU("SWP_MENU"),
    GIFT_CARD("GIFT_CARD"),
    ZERO("ZERO")
}
