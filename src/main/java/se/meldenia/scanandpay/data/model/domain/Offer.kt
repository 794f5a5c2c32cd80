/*
 * Holds one offer's data. Only id, validInAllStores and name must be passed; eans defaults to an
 * empty list and every other field defaults to null.
 */
package se.meldenia.scanandpay.data.model.domain

/**
 * The generated equals and hashCode compare every field, including the eans and stores lists.
 */
data class Offer(
    val id: Int,
    val validInAllStores: Boolean,
    val name: String,
    val discount: String? = null,
    val discountTerm: String? = null,
    val eans: List<Long> = ArrayList(),
    val heading: String? = null,
    val descriptionHeader: String? = null,
    val descriptionBody: String? = null,
    val descriptionFooter: String? = null,
    val imageUrl: String? = null,
    val specialDisplayType: String? = null,
    val campaignClass: String? = null,
    val dealScoringType: String? = null,
    val shortDescription: String? = null,
    val selfServiceHandleHeading: String? = null,
    val stores: List<OfferStore>? = null,
    val splash: Splash? = null,
)
