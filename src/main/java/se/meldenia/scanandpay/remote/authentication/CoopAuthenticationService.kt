package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Coop SSO token endpoint (OAuth 2 form posts under env.coopSsoBaseUrl). A BankID order is a
 * password grant with the ssn as username; its status is the same grant with the order reference
 * as password. A completed order, a refresh and a reviewer sign-in answer with the tokens.
 */
interface CoopAuthenticationService {

    @FormUrlEncoded
    @POST(TOKEN_PATH)
    fun coopSignIn(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("username") username: String,
        @Field("response_type") responseType: String,
        @Field("client_id") clientId: String
    ): Single<CoopAuthenticationOrderResponse>

    @FormUrlEncoded
    @POST(TOKEN_PATH)
    fun coopStatus(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("username") username: String,
        @Field("response_type") responseType: String,
        @Field("client_id") clientId: String,
        @Field("password") password: String
    ): Single<CoopAuthenticationStatusResponse>

    @FormUrlEncoded
    @POST(TOKEN_PATH)
    fun coopRefresh(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String
    ): Single<Response<CoopAuthenticationStatusResponse>>

    @FormUrlEncoded
    @POST(TOKEN_PATH)
    fun reviewSignIn(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String
    ): Single<CoopAuthenticationStatusResponse>

    companion object {
        const val TOKEN_PATH = "connect/token"
    }
}
