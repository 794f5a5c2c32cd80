/*
 * Describes a store listed on an offer; every field is optional.
 */
package se.meldenia.scanandpay.data.model.domain

data class OfferStore (
    val ledgerAccountNo: String? = null,
    val name: String? = null,
    val conceptId: String? = null
)
