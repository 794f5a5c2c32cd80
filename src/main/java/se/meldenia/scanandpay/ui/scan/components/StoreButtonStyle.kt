package se.meldenia.scanandpay.ui.scan.components

/**
 * What the toolbar's store button shows: the store name, nothing, or "cancel purchase".
 */
enum class StoreButtonStyle {
    STORE_NAME,
    NONE,
    CANCEL_PURCHASE
}
