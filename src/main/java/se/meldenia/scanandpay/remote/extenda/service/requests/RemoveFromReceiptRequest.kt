/*
 * Body for removeFromReceipt, with the same fields and keyType JSON name as
 * AddProductToReceiptRequest.
 */
package se.meldenia.scanandpay.remote.extenda.service.requests

import com.squareup.moshi.Json
import se.meldenia.scanandpay.remote.extenda.service.ExtendaKeyType

data class RemoveFromReceiptRequest(
    val id: Int? = null,
    val noOfItems: Int,
    val quantity: Double? = null,
    val key: String,
    @Json(name = "keyType")
    val extendaKeyType: ExtendaKeyType,
)
