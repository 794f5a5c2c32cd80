/*
 * Kinds of key a request can ask for; CreateKeyRequest sends the constant's name.
 */
package se.meldenia.scanandpay.remote.lock

enum class CreateKeyType {
    STORE,
    BOX
}
