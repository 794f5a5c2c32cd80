// Stand-in for the belritra SDK core: JSON text to plain objects and back, through org.json.
package com.belritra.datacapture.core.internal.sdk.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

object JsonUtils {

    /** Objects become maps, arrays lists, JSON null null; numbers, strings and booleans stay. */
    fun objectFromJson(json: String): Any? = plain(JSONTokener(json).nextValue())

    @Throws(JSONException::class)
    fun jsonFromObject(map: Map<String, Any>): String = JSONObject(map).toString()

    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
