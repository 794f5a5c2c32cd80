/*
 * Retrofit suspend endpoints for lock keys. createVourityKey puts its secret into the URL path and
 * posts the store id, while openVourityLock posts a lock body. Both send the given Authorization
 * header and parse a VourityKey, and a non-2xx response throws instead of returning.
 */
package se.meldenia.scanandpay.remote.vourity

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface VourityService {

    @POST("rest/v1/createKey/{id}")
    suspend fun createVourityKey(
        @Path("id") createKeySecret: String,
        @Body body: CreateKeyRequestBody,
        @Header("Authorization") authorization: String
    ): VourityKey

    @POST("rest/v1/open")
    suspend fun openVourityLock(
        @Body body: OpenVourityLockRequestBody,
        @Header("Authorization") authorization: String
    ): VourityKey
}
