/*
 * Describes one skin read from Firestore: its active date window, an optional store list, and
 * image or animation references. Every parameter has a default, which gives the no-argument
 * constructor that toObject needs.
 */
package se.meldenia.scanandpay.skins.model

import java.io.Serializable
import java.util.Date

data class Skin(
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val activeStores: List<String>? = null,
    val cartImage: String? = null,
    val cartOfferBadgeImage: String? = null,
    val checkoutTopBannerImage: String? = null,
    val scannerBottomImage: String? = null,
    val scannerLeftImage: String? = null,
    val scannerRightImage: String? = null,
    val scannerTopImage: String? = null,
    val scannerAnimation: String? = null,
    val scannerAnimationEans: List<String>? = null
    ): Serializable
