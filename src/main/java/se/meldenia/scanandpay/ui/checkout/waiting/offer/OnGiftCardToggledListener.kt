/*
 * Callback interface receiving a gift card number and its new checked state.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

interface OnGiftCardToggledListener {
    fun giftCardToggled(isChecked: Boolean, giftCardNumber: String)
}
