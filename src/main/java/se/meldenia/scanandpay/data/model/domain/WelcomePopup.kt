package se.meldenia.scanandpay.data.model.domain

import java.io.Serializable

/**
 * Optional popup content: every field defaults to null, and Serializable allows Java serialization
 * of instances.
 */
data class WelcomePopup(
    val version: Int? = null,
    val description: String? = null,
    val header: String? = null,
    val image: String? = null,
    val title: String? = null
) : Serializable
