package se.meldenia.scanandpay.data.error

/**
 * Closed set of gift card error kinds that a when expression can cover exhaustively.
 */
enum class GiftCardError {
    EMPTY, DUPLICATE, GENERIC
}
