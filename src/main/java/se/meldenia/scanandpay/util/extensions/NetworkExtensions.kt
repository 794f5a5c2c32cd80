/*
 * Rx Single helpers for network calls. mapError turns an HTTP error with status 400 or above into
 * a success value of the supertype by parsing the error body through mapErrorBody with the shared
 * Moshi instance. mapToDomain converts DomainMappable responses with asDomain.
 */
package se.meldenia.scanandpay.util.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import se.meldenia.scanandpay.remote.components.DomainMappable
import java.io.IOException

val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

/**
 * Any other error passes through unchanged. A parse that yields null becomes an
 * IllegalStateException.
 */
inline fun <reified T : R, R : Any> Single<out R>.mapError(): Single<R> =
    this.map { it }.onErrorResumeNext { error ->
        if (error is HttpException && error.code() >= 400) mapErrorBody(error, T::class.java)?.let { Single.just(it) }
            ?: Single.error(IllegalStateException("Mapping http body failed!"))
        else Single.error(error)
    }

fun <T : DomainMappable<R>, R : Any> Single<T>.mapToDomain(): Single<R> = map { it.asDomain() }

@Throws(IOException::class)
fun <T> mapErrorBody(
    error: HttpException,
    type: Class<T>
): T? = error.response()?.errorBody()?.let { moshi.adapter(type).fromJson(it.string()) }
