/*
 * Maps numeric discount status codes to named states.
 */
package se.meldenia.scanandpay.remote.extenda.model

enum class DiscountStatus(val status: Int) {
    UNAVAILABLE(1),
    INACTIVE(2),
    ACTIVE(3),
    LOCKED_INACTIVE(9998),
    LOCKED_ACTIVE(9999);

    companion object {
        /**
         * Unknown codes throw NoSuchElementException.
         */
        fun fromInt(value: Int) = DiscountStatus.values().first { it.status == value }
    }
}
