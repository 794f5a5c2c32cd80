package se.meldenia.scanandpay.ui.checkout.waiting.offer

/**
 * A heading row in the offer grid.
 */
class HeaderItem(val text: String)
