/*
 * Lists the error codes a failed key-creation response can carry.
 */
package se.meldenia.scanandpay.remote.lock

enum class CreateKeyErrorCode {
    USER_BLOCKED,
    NOT_MANDATORY_AGE
}
