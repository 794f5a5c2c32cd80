package se.meldenia.scanandpay.ui.checkout.waiting.offer

/**
 * The row shown in place of offers when there are none.
 */
class NoOffersItem(val text: String)
