/*
 * Holds the JSON body of a failed key-creation call and converts it into the domain type
 * CreateKeyFailure.
 */
package se.meldenia.scanandpay.remote.lock

import com.squareup.moshi.Json

data class CreateKeyFailedResponse(
    @Json(name = "errorCode")
    val errorCode: CreateKeyErrorCode,
    @Json(name = "errorDescription")
    val errorDescription: String,
    @Json(name = "referenceId")
    val referenceId: String
) : CreateKeyResponse {

    /**
     * Returns the narrower CreateKeyFailure, which the CreateKeyResponse contract allows because
     * it is a CreateKeyResult.
     */
    override fun asDomain(): CreateKeyFailure {
        return CreateKeyFailure(
            errorCode = errorCode,
            errorDescription = errorDescription,
            referenceId = referenceId
        )
    }
}
