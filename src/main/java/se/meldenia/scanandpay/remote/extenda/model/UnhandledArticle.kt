/*
 * Pairs a GTIN with a description, either of which may be null.
 */
package se.meldenia.scanandpay.remote.extenda.model

data class UnhandledArticle(
    val gtin: String?,
    val description: String?
)
