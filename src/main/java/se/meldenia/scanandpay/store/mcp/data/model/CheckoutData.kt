/*
 * Holds the values needed to check out one receipt transaction in a store.
 */
package se.meldenia.scanandpay.store.mcp.data.model

data class CheckoutData(val storeId: String,
                   val receiptTransactionId: String,
                   val amountIncludingVat : Int,
                   val vatAmount : Int,
                   val performControl : Boolean)
