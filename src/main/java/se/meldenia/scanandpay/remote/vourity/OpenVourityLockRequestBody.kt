package se.meldenia.scanandpay.remote.vourity

/**
 * JSON body for openVourityLock: the id of the lock read from its QR code.
 */
data class OpenVourityLockRequestBody(
    val lockId: String
)
