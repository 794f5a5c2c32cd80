/*
 * Response body holding the offer propositions and a total count.
 */
package se.meldenia.scanandpay.remote.offer

import se.meldenia.scanandpay.data.model.domain.OfferProposition

data class GetOfferPropositionsResponse(
    val totalCount: Int,
    val offerPropositions: List<OfferProposition>
)
