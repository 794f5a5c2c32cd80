/*
 * Moshi adapter that converts AuthenticationStatus to and from its jsonValue string.
 */
package se.meldenia.scanandpay.remote.authentication

import com.google.gson.JsonParseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class AuthenticationJsonAdapter {
    @ToJson
    fun toJson(authenticationStatus: AuthenticationStatus): String {
        return authenticationStatus.jsonValue
    }

    @FromJson
    fun fromJson(authenticationStatus: String): AuthenticationStatus {
        // Linear search over all enum values; the first constant whose jsonValue matches wins.
        AuthenticationStatus.values().firstOrNull { it.jsonValue == authenticationStatus }?.let {
            return it
        }
        // An unmatched string fails the parse with an exception instead of yielding null.
        throw JsonParseException("Could not find matching AuthenticationStatus enum: $authenticationStatus")
    }
}
