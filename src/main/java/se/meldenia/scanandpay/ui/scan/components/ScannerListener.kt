package se.meldenia.scanandpay.ui.scan.components

/**
 * Gets first sight of each scanned code. Returning true consumes the code, so the scanner
 * does not handle it further.
 */
interface ScannerListener {
    fun onBarcodeScanned(barcode: String): Boolean
    fun onQrCodeScanned(qr: String): Boolean
}
