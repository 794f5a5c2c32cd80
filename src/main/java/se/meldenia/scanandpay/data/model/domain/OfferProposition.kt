/*
 * Pairs an offer with its own validity start and end dates and a score.
 */
package se.meldenia.scanandpay.data.model.domain

import java.util.Date

data class OfferProposition(
    val id: Int,
    val validityStartDate: Date,
    val validityEndDate: Date,
    val offer: Offer,
    val score: Double
)
