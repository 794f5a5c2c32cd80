/*
 * Moshi adapter that sends ExtendaKeyType as its declaration ordinal, so reordering or inserting
 * constants changes the numbers on the wire; reading an Int outside the ordinals throws
 * JsonParseException.
 */
package se.meldenia.scanandpay.remote.extenda.jsonadapter

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import se.meldenia.scanandpay.remote.extenda.service.ExtendaKeyType

class ExtendaKeyTypeJsonAdapter {
    @ToJson
    fun toJson(extendaKeyType: ExtendaKeyType): Int = extendaKeyType.ordinal

    @FromJson
    fun fromJson(extendaKeyType: Int): ExtendaKeyType =
        ExtendaKeyType.values().firstOrNull { it.ordinal == extendaKeyType } ?: throw JsonParseException("Could not find matching ExtendaKeyTypeEnum enum: $extendaKeyType")
}
