package se.meldenia.scanandpay.remote.vourity

/**
 * JSON body for createVourityKey; the create-key secret travels in the path instead.
 */
internal data class CreateKeyRequestBody(
    val storeId: String
)
