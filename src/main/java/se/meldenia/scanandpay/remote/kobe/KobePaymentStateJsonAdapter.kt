/*
 * Maps KobePaymentState to and from its JSON string for Moshi. Writing emits jsonValue, and
 * reading scans every enum constant for a matching jsonValue.
 */
package se.meldenia.scanandpay.remote.kobe

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class KobePaymentStateJsonAdapter {

    @ToJson
    fun toJson(kobePaymentState: KobePaymentState) = kobePaymentState.jsonValue

    @FromJson
    fun fromJson(kobePaymentState: String): KobePaymentState {
        for (state in KobePaymentState.values()) {
            if (state.jsonValue == kobePaymentState) {
                return state
            }
        }
        throw JsonParseException("Could not find matching KobePaymentState enum: $kobePaymentState")
    }
}
