/*
 * Parses JSON text leniently into an untyped map, so unquoted keys like those in SwedbankPayUtil
 * are accepted.
 */
package se.meldenia.scanandpay.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object StyleParser {
    private val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    fun parse(text: String): Map<*, *>? {
        return gson.fromJson(text, Map::class.java)
    }
}
