/*
 * Provides two Retrofit services that share env.lockBaseUrl but use different HTTP clients.
 * LockService goes through an OkHttpClient with LockAuthInterceptor, while VourityService uses a
 * client with only the user agent and logging interceptors. Both convert JSON with the unqualified
 * Moshi binding, so a change there affects both. On the lock side, the client and Retrofit
 * providers both carry the name LockOkhttpConnection and are told apart by type, and LockService
 * is built from that Retrofit.
 */
package se.meldenia.scanandpay.injection.module.lock

import com.squareup.moshi.Moshi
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
import se.meldenia.scanandpay.remote.components.LockAuthInterceptor
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.lock.LockService
import se.meldenia.scanandpay.remote.vourity.VourityService
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class LockModule {
    @Singleton
    @Provides
    @Named("LockOkhttpConnection")
    fun provideLockOkhttpConnection(
        preferenceUtil: PreferenceUtil,
        cache: Cache,
        authenticationHelper: AuthenticationHelper,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(userAgentInterceptor)

        val interceptor = HttpLoggingInterceptor(
            ScanAndPayLog.getHttpLoggingInterceptorLogger(
                "LockConnection"
            )
        )
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // LockAuthInterceptor is added after the BODY logger, so it sits nearer the network. The
        // logged request does not include what LockAuthInterceptor changes, and the logged
        // response is whatever LockAuthInterceptor returns.
        return builder.addInterceptor(interceptor)
            .addInterceptor(LockAuthInterceptor(preferenceUtil, authenticationHelper))
            .build()
    }

    /**
     * Retrofit's build throws if env.lockBaseUrl has a path that does not end in '/'. That would
     * fail this provider and provideVourityService alike.
     */
    @Singleton
    @Provides
    @Named("LockOkhttpConnection")
    fun provideLockRetrofit(
        moshi: Moshi,
        @Named("LockOkhttpConnection") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.lockBaseUrl)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    @Named("LockService")
    fun provideLockService(
        @Named("LockOkhttpConnection") retrofit: Retrofit
    ): LockService {
        return retrofit.create(LockService::class.java)
    }

    @Singleton
    @Provides
    @Named("VourityOkHttpClient")
    fun provideVourityOkHttpClient(
        cache: Cache,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        // Same setup as the lock client but without LockAuthInterceptor, so Vourity requests go
        // out without it. They are logged at BODY level under VourityConnection.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(userAgentInterceptor)

        val interceptor = HttpLoggingInterceptor(
            ScanAndPayLog.getHttpLoggingInterceptorLogger("VourityConnection")
        )
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return builder.addInterceptor(interceptor)
            .build()
    }

    /**
     * This binding is unqualified, so callers inject VourityService directly. Its Retrofit is
     * built inline and not shared. It uses the lock base URL, so Vourity paths resolve against the
     * same base as LockService.
     */
    @Singleton
    @Provides
    fun provideVourityService(
        moshi: Moshi,
        @Named("VourityOkHttpClient") okHttpClient: OkHttpClient,
        env: Env
    ): VourityService = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(env.lockBaseUrl)
        .client(okHttpClient)
        .build()
        .create(VourityService::class.java)
}
