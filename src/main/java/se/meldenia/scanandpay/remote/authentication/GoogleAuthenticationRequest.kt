package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

/**
 * Request object for Google authentication; serialized to a JSON object when calling
 * [GoogleAuthenticationService.googleSignIn].
 *
 * An example of a request JSON object looks something like this:
 * ```
 * {
 *   "postBody": "id_token=eyJhb...&providerId=google.com",
 *   "requestUri": "https://localhost",
 *   "tenantId": "<tenant id>",
 *   "returnIdpCredential": true,
 *   "returnSecureToken": true
 * }
 * ```
 *
 * @param [postBody] Contains the `idToken` string and the `providerId` string
 * @param [requestUri] The request URI sent along with the sign in
 * @param [tenantId] The tenant the user signs in to
 * @param [returnIdpCredential] Whether the Identity Provider (IdP) credentials should be returned as part
 * of the [GoogleAuthenticationCompleteResponse]
 * @param [returnSecureToken] Whether token credentials should be included in the
 * [GoogleAuthenticationCompleteResponse]
 */
data class GoogleAuthenticationRequest(
    @Json(name = "postBody") val postBody: String,
    @Json(name = "requestUri") val requestUri: String,
    @Json(name = "returnIdpCredential") val returnIdpCredential: Boolean,
    @Json(name = "returnSecureToken") val returnSecureToken: Boolean,
    @Json(name = "tenantId") val tenantId: String
) {
    /**
     * Creates a new instance of the [GoogleAuthenticationRequest] data class first initializing the
     * [postBody] string property as follows:
     * ```
     * id_token={idToken}&providerId={providerId}
     * ```
     * The remaining properties are set to:
     * - [requestUri] = "https://localhost"
     * - [returnIdpCredential] = true
     * - [returnSecureToken] = true
     *
     * @param [idToken] The Google ID token
     * @param [providerId] The id of the provider
     */
    constructor(idToken: String, providerId: String, tenantId: String) : this(
        postBody = "id_token=$idToken&providerId=$providerId",
        requestUri = "https://localhost",
        returnIdpCredential = true,
        returnSecureToken = true,
        tenantId = tenantId
    )
}
