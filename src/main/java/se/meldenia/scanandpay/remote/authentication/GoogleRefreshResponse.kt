/*
 * Carries the new ID token read from the refresh response's id_token field.
 */
package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

data class GoogleRefreshResponse(
    @Json(name = "id_token") val idToken: String
)
