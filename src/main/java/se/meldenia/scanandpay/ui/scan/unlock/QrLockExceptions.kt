package se.meldenia.scanandpay.ui.scan.unlock

/**
 * The scanned QR code has no "link" parameter, or its link has no lock "id".
 */
object UnparsableQrCodeException : Exception("Unparsable QR lock code")

/**
 * The lock service answered a create-key or open call with this HTTP status.
 */
class VourityHttpException(val code: Int) : Exception("Lock service answered HTTP $code")

/**
 * The key created from a QR code belongs to another store than the chosen one.
 */
object StoreIdMismatchException : Exception("QR lock key is for another store")
