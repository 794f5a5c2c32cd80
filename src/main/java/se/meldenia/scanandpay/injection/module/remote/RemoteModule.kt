/*
 * Provides the shared networking parts for the Spock and article back ends: one unqualified Moshi
 * with app-specific adapters, one 10 MB HTTP cache, and for each back end an OkHttp client, a
 * Retrofit and a service proxy. Each client adds the user agent as a network interceptor and logs
 * full bodies, and each Retrofit uses the RxJava 3 call adapter. Spock has two Retrofit and
 * service pairs on the same client and base URL: one converts JSON through Moshi and one converts
 * plain scalar bodies. Providers are chained by @Named qualifiers, so a renamed qualifier must be
 * changed on both sides.
 */
package se.meldenia.scanandpay.injection.module.remote

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.remote.article.ArticleService
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.ExtendaPaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ControlTypeAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaControlStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaKeyTypeJsonAdapter
import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class RemoteModule {

    /**
     * This binding is unqualified, so any provider that asks for plain Moshi gets it. Moshi
     * consults adapters in the order added, so KotlinJsonAdapterFactory is asked first for each
     * type. Date is bound to RFC 3339 strings.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(ExtendaKeyTypeJsonAdapter())
        .add(ExtendaPaymentStatusJsonAdapter())
        .add(ExtendaControlStatusJsonAdapter())
        .add(BigDecimalJsonAdapter())
        .add(ControlTypeAdapter())
        .build()

    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, computed as an Int and widened to the Long that the
        // Cache constructor takes.
        val cacheSize = (10 * 1024 * 1024).toLong() // 10MB
        // There is one singleton cache in the app cache directory, and every client that injects
        // Cache shares it.
        return Cache(context.cacheDir, cacheSize)
    }

    /*
     OKHttp-setup for Spock
    */
    @Provides
    @Named("SpockOkHttpClient")
    @Singleton
    fun providesSpockOkHttpClient(
        cache: Cache,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        val okHttpConnectionBuilder = OkHttpClient
            .Builder()
            .cache(cache)
            .addNetworkInterceptor(userAgentInterceptor)

        // Level.BODY logs headers and full request and response bodies under the SpockConnection
        // tag.
        val logger = ScanAndPayLog.getHttpLoggingInterceptorLogger("SpockConnection")
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return okHttpConnectionBuilder
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Named("SpockRetrofit")
    @Singleton
    fun provideSpockRetrofit(
        moshi: Moshi,
        @Named("SpockOkHttpClient") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        // Converts JSON bodies with the unqualified Moshi above, so the Extenda, BigDecimal and
        // control type adapters apply.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.spockEndpoint)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("ScalarSpockRetrofit")
    @Singleton
    fun provideScalarSpockRetrofit(
        @Named("SpockOkHttpClient") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        // This uses the same client and base URL as SpockRetrofit but with
        // ScalarsConverterFactory. That factory converts only String, primitive and boxed bodies,
        // so responses reach the caller as raw text, not parsed objects.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.spockEndpoint)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("SpockService")
    @Singleton
    fun provideSpockService(
        @Named("SpockRetrofit") retrofit: Retrofit
    ): SpockService = retrofit.create(SpockService::class.java)

    /**
     * Creates the same SpockService interface over the scalar Retrofit. A method whose body or
     * return type is not scalar has no converter here and fails when it is first called on this
     * instance.
     */
    @Provides
    @Named("ScalarSpockService")
    @Singleton
    fun provideScalarSpockService(
        @Named("ScalarSpockRetrofit") retrofit: Retrofit
    ): SpockService = retrofit.create(SpockService::class.java)

    /*
     OKHttp-setup for Article
    */
    @Provides
    @Named("ArticleOkHttpClient")
    @Singleton
    fun provideArticleOkHttpClient(
        cache: Cache,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        // The setup matches the Spock client with its own log tag. Unlike the offer client, it
        // adds no auth interceptor.
        val okHttpConnectionBuilder = OkHttpClient
            .Builder()
            .cache(cache)
            .addNetworkInterceptor(userAgentInterceptor)

        val logger = ScanAndPayLog.getHttpLoggingInterceptorLogger("ArticleConnection")
        val loggingInterceptor = HttpLoggingInterceptor(logger)
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        return okHttpConnectionBuilder
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Named("ArticleRetrofit")
    @Singleton
    fun provideArticleRetrofit(
        moshi: Moshi,
        @Named("ArticleOkHttpClient") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.articleBaseUrl)
            .client(okHttpClient)
            .build()
    }

    /**
     * It is built on ArticleRetrofit, so article JSON uses the unqualified Moshi and
     * env.articleBaseUrl.
     */
    @Provides
    @Named("ArticleService")
    @Singleton
    fun provideArticleService(
        @Named("ArticleRetrofit") retrofit: Retrofit
    ): ArticleService = retrofit.create(ArticleService::class.java)

}
