/*
 * Declares the Retrofit endpoint that posts a CreateKeyRequest body to rest/key/v1/create and
 * emits one CreateKeySuccessResponse.
 */
package se.meldenia.scanandpay.remote.lock

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface LockService {

    @POST("rest/key/v1/create")
    fun createKey(@Body request: CreateKeyRequest): Single<CreateKeySuccessResponse>

    companion object {
        const val SDK_VERSION = "1"
    }
}
