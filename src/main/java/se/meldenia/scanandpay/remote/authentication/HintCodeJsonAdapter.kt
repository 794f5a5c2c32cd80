/*
 * Moshi adapter that maps HintCode values to and from their jsonValue strings.
 */
package se.meldenia.scanandpay.remote.authentication

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class HintCodeJsonAdapter {


    @ToJson
    fun toJson(hintCode: HintCode): String {
        return hintCode.jsonValue
    }

    @FromJson
    fun fromJson(code: String): HintCode {

        for (enumCode in HintCode.values()) {
            if (enumCode.jsonValue == code) return enumCode
        }

        // Unmatched strings, including differently cased ones, fail here instead of yielding a
        // default.
        throw JsonParseException("Could not find matching HintCode enum: $code")
    }
}
