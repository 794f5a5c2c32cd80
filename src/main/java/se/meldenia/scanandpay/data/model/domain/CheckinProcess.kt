package se.meldenia.scanandpay.data.model.domain

/**
 * Closed set of check-in process kinds that a when expression can cover exhaustively.
 */
enum class CheckinProcess {
    OPEN, UNMANNED, UNMANNED_QR
}
