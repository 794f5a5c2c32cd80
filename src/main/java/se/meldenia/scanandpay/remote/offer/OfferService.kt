/*
 * Retrofit GET on the relative path offer-propositions. It sends an api-version query parameter
 * that defaults to API_VERSION and emits the parsed response once.
 */
package se.meldenia.scanandpay.remote.offer

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface OfferService {

    @GET("offer-propositions")
    fun getOfferPropositions(
        @Query("api-version") apiVersion: String = API_VERSION
    ): Single<GetOfferPropositionsResponse>

    companion object {
        const val API_VERSION = "v1"
    }
}
