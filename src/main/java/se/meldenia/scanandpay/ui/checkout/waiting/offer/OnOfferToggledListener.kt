/*
 * Callback interface with two methods, each taking an OfferItem: one to toggle it, one to show its
 * info.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import se.meldenia.scanandpay.ui.payment.components.OfferItem

interface OnOfferToggledListener {
    fun itemToggled(item: OfferItem)
    fun showInfo(item: OfferItem)
}
