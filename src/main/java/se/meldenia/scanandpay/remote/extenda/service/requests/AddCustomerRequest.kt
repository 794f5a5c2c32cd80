/*
 * Request body carrying a single customer identifier string, uuid.
 */
package se.meldenia.scanandpay.remote.extenda.service.requests

data class AddCustomerRequest(
    val uuid: String
)
