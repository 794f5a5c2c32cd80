/*
 * Moshi adapter that writes ControlType as its Int value and reads 0, 1 and 2 back as NONE, RESCAN
 * and AGE; any other number throws Gson's JsonParseException.
 */
package se.meldenia.scanandpay.remote.extenda.jsonadapter

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import se.meldenia.scanandpay.remote.extenda.service.responses.ControlType

class ControlTypeAdapter {
    @ToJson
    fun toJson(controlType: ControlType): Int = controlType.value

    @FromJson
    fun fromJson(controlType: Int): ControlType = when (controlType) {
        0 -> ControlType.NONE
        1 -> ControlType.RESCAN
        2 -> ControlType.AGE
        else -> throw JsonParseException("Could not find matching ControlType enum: $controlType")
    }
}
