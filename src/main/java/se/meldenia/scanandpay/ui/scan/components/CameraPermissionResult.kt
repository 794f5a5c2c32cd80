package se.meldenia.scanandpay.ui.scan.components

/**
 * The camera permission as far as the scanner knows it: not asked yet, given or refused.
 */
enum class CameraPermissionResult {
    PENDING,
    GRANTED,
    DENIED
}
