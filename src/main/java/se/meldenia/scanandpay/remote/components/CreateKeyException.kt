/*
 * Exception that carries a CreateKeyErrorCode alongside its message; toString returns only the
 * message.
 */
package se.meldenia.scanandpay.remote.components

import se.meldenia.scanandpay.remote.lock.CreateKeyErrorCode

class CreateKeyException(override val message: String,
                         val errorCode: CreateKeyErrorCode) : Exception(message) {

    override fun toString(): String {
        return message
    }
}
