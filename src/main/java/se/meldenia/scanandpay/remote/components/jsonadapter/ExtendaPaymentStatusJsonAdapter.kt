/*
 * Maps ExtendaPaymentStatus constants to and from their jsonValue strings for Moshi.
 */
package se.meldenia.scanandpay.remote.components.jsonadapter

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatus

class ExtendaPaymentStatusJsonAdapter {
    @ToJson
    fun toJson(extendaPaymentStatus: ExtendaPaymentStatus): String = extendaPaymentStatus.jsonValue

    @FromJson
    fun fromJson(extendaPaymentStatus: String): ExtendaPaymentStatus {
        // Linear search over all constants, where the first whose jsonValue equals the input wins.
        // An unknown string throws instead of yielding null.
        ExtendaPaymentStatus.values().forEach {
            if (it.jsonValue == extendaPaymentStatus) {
                return it
            }
        }
        throw JsonParseException("Could not find matching ExtendaPaymentStatus enum: $extendaPaymentStatus")
    }
}
