/*
 * Maps KobePaymentStatus to and from its JSON string for Moshi. Writing emits jsonValue, and
 * reading scans all enum constants for an equal jsonValue.
 */
package se.meldenia.scanandpay.remote.kobe

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class KobePaymentStatusJsonAdapter {

    @ToJson
    fun toJson(kobePaymentStatus: KobePaymentStatus) = kobePaymentStatus.jsonValue

    @FromJson
    fun fromJson(kobePaymentStatus: String): KobePaymentStatus {
        for (status in KobePaymentStatus.values()) {
            if (status.jsonValue == kobePaymentStatus) {
                return status
            }
        }
        throw JsonParseException("Could not find matching KobePaymentStatus enum: $kobePaymentStatus")
    }
}
