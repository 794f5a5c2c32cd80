/*
 * Domain result for a granted key, copied field by field from CreateKeySuccessResponse.
 */
package se.meldenia.scanandpay.remote.lock

data class CreateKeySuccess(
    val id: String,
    val payload: String,
    val validFor: Int,
    val openFor: Long
) : CreateKeyResult
