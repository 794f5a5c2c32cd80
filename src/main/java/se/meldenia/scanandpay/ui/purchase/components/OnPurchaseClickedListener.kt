/*
 * Callback that purchase list rows call with the purchase that was tapped.
 */
package se.meldenia.scanandpay.ui.purchase.components

interface OnPurchaseClickedListener {
    fun onPurchaseClicked(purchase: PurchaseItem)
}
