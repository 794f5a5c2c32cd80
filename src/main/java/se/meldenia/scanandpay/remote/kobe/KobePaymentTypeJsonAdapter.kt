/*
 * Maps KobePaymentType to and from its JSON string for Moshi. Writing emits jsonValue, and reading
 * scans every enum constant for a matching jsonValue.
 */
package se.meldenia.scanandpay.remote.kobe

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class KobePaymentTypeJsonAdapter {

    @ToJson
    fun toJson(kobePaymentType: KobePaymentType) = kobePaymentType.jsonValue

    @FromJson
    fun fromJson(kobePaymentType: String): KobePaymentType {
        for (type in KobePaymentType.values()) {
            if (type.jsonValue == kobePaymentType) {
                return type
            }
        }
        throw JsonParseException("Could not find matching KobePaymentType enum: $kobePaymentType")
    }
}
