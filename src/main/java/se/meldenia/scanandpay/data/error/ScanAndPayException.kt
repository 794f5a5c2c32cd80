/*
 * Lists every error the scan-and-pay flow can raise as one closed type. Errors that carry no data
 * are singleton objects, so callers match them by identity or with is. Errors that need context
 * are classes holding it: the required age, the HTTP response, the store id, the EAN, a message or
 * a wrapped cause. Callers read these fields after matching the subtype in a when.
 */
package se.meldenia.scanandpay.data.error

import okhttp3.Response

/**
 * Sealed, so an exhaustive when must handle every subtype added here. These extend Exception, so
 * catch (e: Exception) catches them.
 */
sealed class ScanAndPayException : Exception() {
    /**
     * As a singleton, each object subtype records its stack trace once, when it is first created,
     * not at each throw.
     */
    object ProductAgeLimitPurchaseBlocked : ScanAndPayException()
    /**
     * requiredAge is the age that blocks the purchase, kept so the message can show it.
     */
    class ProductHasAgeLimitUnderAgedException(val requiredAge: Int) : ScanAndPayException()
    class StoreCustomerUnderAgedException(val requiredAge: Int) : ScanAndPayException()
    object ItemNotFoundException : ScanAndPayException()
    object ItemBlockedException : ScanAndPayException()
    object UnknownErrorException : ScanAndPayException()
    object UnsupportedSymbologyException : ScanAndPayException()
    object UnsupportedByClientException : ScanAndPayException()
    object PaymentCheckoutException : ScanAndPayException()
    object PaymentGetControlStatusFailedException : ScanAndPayException()
    object PaymentGetControlStatusException : ScanAndPayException()
    object PaymentInitPaymentException : ScanAndPayException()
    object PaymentMissingOrderRefException : ScanAndPayException()
    object GiftCardPaymentMissingAmountForPaymentException : ScanAndPayException()
    /**
     * Overrides Throwable.message. It defaults to null when no text is given.
     */
    class PaymentInitiatePaymentException(override val message: String? = null) : ScanAndPayException()
    object PaymentGetKobePaymentTimeoutException : ScanAndPayException()
    object PaymentGetKobePaymentAbortedException : ScanAndPayException()
    object PaymentGetKobePaymentPausedException : ScanAndPayException()
    object PaymentGetKobePaymentFailedException : ScanAndPayException()
    object PaymentGetKobePaymentUserCancelException : ScanAndPayException()
    object PaymentGetPaymentStatusException : ScanAndPayException()
    object PaymentGetPaymentStatusPausedException : ScanAndPayException()
    object CoopSignInException : ScanAndPayException()
    object CoopGetStatusException : ScanAndPayException()
    object CoopGetStatusInvalidQrCode :
        ScanAndPayException()
    /**
     * The response may be null, unlike in InvalidTokenResponseException, so handlers must check
     * for null before reading it.
     */
    class CoopRefreshException(val response: Response?) :
        ScanAndPayException()
    object CoopAuthenticationInterruptedException : ScanAndPayException()
    object CoopGoogleSignInException : ScanAndPayException()
    object CoopGoogleRefreshException : ScanAndPayException()
    class InvalidTokenResponseException(val response: Response) : ScanAndPayException()
    object NoStoreSelectedException : ScanAndPayException()
    /**
     * Overriding cause makes the wrapped exception the standard Throwable cause, so logged traces
     * include it. It may be null.
     */
    class InternalError(override val cause: Exception?) : ScanAndPayException()
    class UpdateUserException(override val cause: Exception?) :
        ScanAndPayException()
    object BluetoothDisabledException : ScanAndPayException()
    object BluetoothUnsupportedException : ScanAndPayException()
    object AccessTokenMissingException : ScanAndPayException()
    object EmptyCartOnCheckoutException : ScanAndPayException()
    object DynamicLinkError : ScanAndPayException()
    /**
     * storeId belongs to the QR code's store, which differs from the current store.
     */
    class QrCodeCheckoutWrongStore(val storeId: String) : ScanAndPayException()
    object QrCodeCheckoutNoResponse : ScanAndPayException()
    object UnrecognizedQrCodeInCheckoutMode : ScanAndPayException()
    object MissingLocalReceipt : ScanAndPayException()
    object PaymentMissingTransactionIdException : ScanAndPayException()
    object PaymentRedeemGiftCardException : ScanAndPayException()
    object PaymentMissingPaymentIdException : ScanAndPayException()
    object PaymentAfterPurchaseForbiddenException : ScanAndPayException()
    object FailedToAuthenticationException : ScanAndPayException()
    object CoopGetBankIdSsnException : ScanAndPayException()
    object ReviewSignInException : ScanAndPayException()
    object GoogleRefreshException : ScanAndPayException()
    /**
     * ean identifies the scanned product that could not be added, so the caller can report or
     * retry that item.
     */
    class ProductNotAddedException(val ean: String) : ScanAndPayException()
}
