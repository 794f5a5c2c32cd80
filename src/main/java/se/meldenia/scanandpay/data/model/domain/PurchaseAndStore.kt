/*
 * Pairs a purchase with a store that may be null.
 */
package se.meldenia.scanandpay.data.model.domain

data class PurchaseAndStore(
    val purchase: Purchase,
    val store: Store?
)
