/*
 * Builds the offer API as singletons: its own Moshi, an OkHttp client on the shared cache with
 * logging and CoopAuthInterceptor, a Retrofit on env.coopOfferBaseUrl over that client, and the
 * OfferService created from it. Each step gets the previous one through a @Named qualifier, so the
 * names on providers and on parameters must be changed together.
 */
package se.meldenia.scanandpay.injection.module.offer

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.components.CoopAuthInterceptor
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.jsonadapter.DateJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.offer.OfferService
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class OfferModule{

    /**
     * The qualifier keeps this apart from the unqualified Moshi bound elsewhere. Only the offer
     * Retrofit asks for it, so dates in offer JSON go through DateJsonAdapter.
     */
    @Provides
    @Named("OfferMoshi")
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(DateJsonAdapter())
            .build()

    @Provides
    @Named("OfferOkhttpConnection")
    @Singleton
    fun provideOfferOkhttpConnection(
        preferenceUtil: PreferenceUtil,
        cache: Cache,
        authenticationHelper: AuthenticationHelper,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        // The user agent interceptor is a network interceptor, so it runs only when a request
        // really goes to the network, not when the shared cache answers it.
        val okHttpConnectionBuilder = OkHttpClient
                .Builder()
                .cache(cache)
                .addNetworkInterceptor(userAgentInterceptor)

        val logger = ScanAndPayLog.getHttpLoggingInterceptorLogger("OfferConnection")
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order added. The logger is outermost, so it records
        // the request before CoopAuthInterceptor sees it and the response after that interceptor
        // returns.
        return okHttpConnectionBuilder
                .addInterceptor(loggingInterceptor)
                .addInterceptor(CoopAuthInterceptor(preferenceUtil, authenticationHelper))
                .build()
    }

    /**
     * This is bound under the same name as the OkHttp client. Dagger tells the two apart by type,
     * so provideOfferService must ask for a Retrofit under this name.
     */
    @Provides
    @Named("OfferOkhttpConnection")
    @Singleton
    fun provideOfferRetrofit(
        @Named("OfferMoshi") moshi: Moshi,
        @Named("OfferOkhttpConnection") okHttpClient: OkHttpClient,
        env: Env
        ): Retrofit {
        // asLenient lets the converter accept JSON that strict Moshi parsing would reject.
        return Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(env.coopOfferBaseUrl)
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Named("OfferService")
    @Singleton
    fun provideOfferService(
        @Named("OfferOkhttpConnection") retrofit: Retrofit
    ): OfferService = retrofit.create(OfferService::class.java)
}
