/*
 * Request body for createVourityKey that carries the target store id.
 */
package se.meldenia.scanandpay.remote.vourity

data class CreateKeyRequestBody(
    val storeId: String
)
