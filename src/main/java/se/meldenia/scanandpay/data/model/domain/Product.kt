/*
 * Holds a product, marked Serializable; updatedAt has no default, so every construction must pass
 * it.
 */
package se.meldenia.scanandpay.data.model.domain

import java.io.Serializable
import java.util.Date

data class Product(
    val ean: String = "",
    val contentLabels: List<ContentLabel>? = null,
    val updatedAt: Date
) : Serializable
