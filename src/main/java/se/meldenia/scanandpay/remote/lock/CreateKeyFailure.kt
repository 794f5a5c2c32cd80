/*
 * Domain result for a rejected key request, built from CreateKeyFailedResponse.
 */
package se.meldenia.scanandpay.remote.lock

data class CreateKeyFailure(
    val errorCode: CreateKeyErrorCode,
    val errorDescription: String,
    val referenceId: String
) : CreateKeyResult
