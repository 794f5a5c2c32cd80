package se.meldenia.scanandpay.ui.common

/**
 * Controller of the scanner toolbar (snp_toolbar_scan): its store, menu and close buttons call these.
 */
interface ScannerToolbarListener {
    fun onStoreButtonClicked()
    fun onMenuClicked()
    fun onCloseClicked()
}
