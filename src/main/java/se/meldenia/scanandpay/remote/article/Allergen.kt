/*
 * Holds one allergen entry from the article response as two strings.
 */
package se.meldenia.scanandpay.remote.article

data class Allergen(
    val code: String,
    val value: String,
)
