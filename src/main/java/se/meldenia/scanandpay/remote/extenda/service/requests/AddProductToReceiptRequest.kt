/*
 * Moshi-serialized body for adding items to a receipt; extendaKeyType is sent under the JSON name
 * keyType.
 */
package se.meldenia.scanandpay.remote.extenda.service.requests

import com.squareup.moshi.Json
import se.meldenia.scanandpay.remote.extenda.service.ExtendaKeyType

data class AddProductToReceiptRequest(
    val id: Int? = null,
    val noOfItems: Int,
    val quantity: Double? = null,
    val key: String,
    @Json(name = "keyType")
    val extendaKeyType: ExtendaKeyType,
)
