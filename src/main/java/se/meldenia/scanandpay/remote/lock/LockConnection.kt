/*
 * Requests a store key and turns both success bodies and HTTP error bodies into a CreateKeyResult.
 * HTTP error statuses of 400 or more are parsed as CreateKeyFailedResponse before mapToDomain
 * converts the response.
 */
package se.meldenia.scanandpay.remote.lock

import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import se.meldenia.scanandpay.util.extensions.mapErrorBody
import se.meldenia.scanandpay.util.extensions.mapToDomain
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class LockConnection @Inject constructor(
    @Named("LockService")
    private val lockService: LockService
) {

    fun createKey(storeId: String): Single<CreateKeyResult> {
        return lockService.createKey(CreateKeyRequest(storeId))
            .map<CreateKeyResponse> { it }
            .onErrorResumeNext { e ->
                // HTTP error responses carry a failure body that is mapped into a regular response
                if (e is HttpException && e.code() >= 400) {
                    mapErrorBody(e, CreateKeyFailedResponse::class.java)
                        ?.let { Single.just(it) }
                        ?: Single.error(IllegalStateException("Mapping http body failed!"))
                } else {
                    // Non-HTTP errors and HTTP codes below 400 propagate unchanged.
                    Single.error(e)
                }
            }
            .mapToDomain()
    }
}
