/*
 * Holds the JSON body of a successful key-creation call and copies it into CreateKeySuccess.
 */
package se.meldenia.scanandpay.remote.lock

import com.squareup.moshi.Json

data class CreateKeySuccessResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "payload")
    val payload: String,
    @Json(name = "validFor")
    val validFor: Int,
    @Json(name = "openFor")
    val openFor: Long
) : CreateKeyResponse {

    /**
     * Copies all four fields unchanged, so validFor and openFor keep their units and types.
     */
    override fun asDomain(): CreateKeySuccess {
        return CreateKeySuccess(
            id = id,
            payload = payload,
            validFor = validFor,
            openFor = openFor
        )
    }
}
