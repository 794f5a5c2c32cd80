/*
 * Moshi adapter that converts ExtendaControlStatus to and from the strings Failed, Pending,
 * Completed and Updated; both directions must list the same four pairs.
 */
package se.meldenia.scanandpay.remote.extenda.jsonadapter

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus

class ExtendaControlStatusJsonAdapter {
    @ToJson
    fun toJson(extendaControlStatus: ExtendaControlStatus): String = when (extendaControlStatus) {
        ExtendaControlStatus.FAILED -> "Failed"
        ExtendaControlStatus.PENDING -> "Pending"
        ExtendaControlStatus.COMPLETED -> "Completed"
        ExtendaControlStatus.UPDATED -> "Updated"
    }

    /**
     * Matching is exact and case-sensitive, so "failed" or any unlisted string throws
     * JsonParseException.
     */
    @FromJson
    fun fromJson(extendaControlStat: String): ExtendaControlStatus = when (extendaControlStat) {
        "Failed" -> ExtendaControlStatus.FAILED
        "Pending" -> ExtendaControlStatus.PENDING
        "Completed" -> ExtendaControlStatus.COMPLETED
        "Updated" -> ExtendaControlStatus.UPDATED
        else -> throw JsonParseException("Could not find matching ExtendaControlStat enum: $extendaControlStat")
    }
}
