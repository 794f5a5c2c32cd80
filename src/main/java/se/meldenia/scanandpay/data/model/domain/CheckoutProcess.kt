package se.meldenia.scanandpay.data.model.domain

/**
 * Closed set of seven checkout process kinds that a when expression can cover exhaustively.
 */
enum class CheckoutProcess {
    EXIT_CODE, EXIT_CODE_NO_GATE, OPTIONAL_EXIT_CODE, UNMANNED, UNMANNED_AUTOMATIC_EXIT, UNMANNED_QR, VISUAL_VERIFICATION
}
