/*
 * Builds sign-in and token-refresh requests for two backends, a Coop token endpoint and a Google
 * endpoint, and returns each as an RxJava Single. Coop sign-in is two steps: coopSignIn starts an
 * order, then coopStatus is called with the same ssn and the order reference it returned. Google
 * sign-in sends an id token together with provider and tenant ids read from Env.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Response
import se.meldenia.scanandpay.module.Env

@Singleton
class AuthenticationConnection @Inject constructor(
    @Named("CoopAuthenticationService") private val coopAuthenticationService: CoopAuthenticationService,
    @Named("GoogleAuthenticationService") private val googleAuthenticationService: GoogleAuthenticationService,
    private val env: Env,
) {

    /**
     * Sends the ssn as username with the password grant but no password; scope and response type
     * match coopStatus so the two calls pair up.
     */
    fun coopSignIn(ssn: String): Single<CoopAuthenticationOrderResponse> {
        return coopAuthenticationService.coopSignIn(
            grantType = "password",
            scope = "openid offline_access",
            username = ssn,
            responseType = "id_token token",
            clientId = COOP_SSO_CLIENT_ID,
        )
    }

    fun coopStatus(ssn: String, orderRef: String): Single<CoopAuthenticationStatusResponse> {
        // The order reference from coopSignIn is sent in the password field.
        return coopAuthenticationService.coopStatus(
            grantType = "password",
            scope = "openid offline_access",
            username = ssn,
            responseType = "id_token token",
            clientId = COOP_SSO_CLIENT_ID,
            password = orderRef,
        )
    }

    /**
     * Wrapping in Response lets callers read the HTTP status instead of getting an error for
     * non-2xx replies.
     */
    fun coopRefresh(refreshToken: String): Single<Response<CoopAuthenticationStatusResponse>> {
        return coopAuthenticationService.coopRefresh("refresh_token", refreshToken, COOP_SSO_CLIENT_ID)
    }

    fun googleSignIn(idToken: String): Single<Response<GoogleAuthenticationCompleteResponse>> =
        googleAuthenticationService.googleSignIn(
            GoogleAuthenticationRequest(
                idToken = idToken,
                providerId = env.googleAuth.providerId,
                tenantId = env.googleAuth.tenantId
            )
        )

    /**
     * Unlike the other Coop calls, the scope omits offline_access and the review client id is
     * used.
     */
    fun reviewSignIn(username: String, password: String): Single<CoopAuthenticationStatusResponse> =
        coopAuthenticationService.reviewSignIn(
            grantType = "password",
            scope = "openid",
            username = username,
            password = password,
            clientId = COOP_SSO_REVIEW_CLIENT_ID
        )

    /**
     * Only the refresh token is sent; provider and tenant from Env are not needed here.
     */
    fun googleRefresh(refreshToken: String): Single<Response<GoogleRefreshResponse>> =
        googleAuthenticationService.googleRefresh(
            GoogleRefreshRequest(refreshToken = refreshToken)
        )

    /**
     * The review client id is used only by reviewSignIn; every other Coop call uses
     * COOP_SSO_CLIENT_ID.
     */
    companion object {
        const val COOP_SSO_CLIENT_ID = "YOUR_COOP_SSO_CLIENT_ID"
        const val COOP_SSO_REVIEW_CLIENT_ID = "YOUR_COOP_SSO_REVIEW_CLIENT_ID"
    }
}
