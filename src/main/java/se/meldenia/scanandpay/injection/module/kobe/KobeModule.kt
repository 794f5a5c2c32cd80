/*
 * Wires the Kobe backend into Dagger: a Moshi with the Kobe payment adapters, an OkHttpClient that
 * authenticates through CoopAuthInterceptor, a Retrofit on env.kobeBaseUrl, and finally a
 * KobeService proxy. The Named qualifiers link each provider to the next. @Singleton keeps one of
 * each per component.
 */
package se.meldenia.scanandpay.injection.module.kobe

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
import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.components.CoopAuthInterceptor
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.kobe.KobePaymentStateJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentTypeJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobeService
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class KobeModule {

    /**
     * Date is bound to the RFC 3339 adapter by exact type, so date fields are read and written as
     * RFC 3339 strings. Moshi looks up the Kobe payment adapters and BigDecimalJsonAdapter in the
     * order they are added, after KotlinJsonAdapterFactory.
     */
    @Singleton
    @Provides
    @Named("KobeMoshi")
    fun provideMoshi(): Moshi {
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(KobePaymentTypeJsonAdapter())
            .add(KobePaymentStatusJsonAdapter())
            .add(KobePaymentStateJsonAdapter())
            .add(BigDecimalJsonAdapter())
            .build()
    }

    @Singleton
    @Provides
    @Named("KobeOkHttpConnection")
    fun provideKobeOkHttpConnection(
        preferenceUtil: PreferenceUtil,
        cache: Cache,
        authenticationHelper: AuthenticationHelper,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so CoopAuthInterceptor handles
        // each call first and the logger added below records the request as CoopAuthInterceptor
        // passes it on. UserAgentInterceptor is a network interceptor, so it runs after both, and
        // only for calls that reach the network, not for cache hits.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(CoopAuthInterceptor(preferenceUtil, authenticationHelper))
            .addNetworkInterceptor(userAgentInterceptor)

        val interceptor = HttpLoggingInterceptor(
            ScanAndPayLog.getHttpLoggingInterceptorLogger("KobeConnection")
        )
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return builder.addInterceptor(interceptor)
            .build()
    }

    @Singleton
    @Provides
    @Named("KobeRetrofit")
    fun provideKobeRetrofit(
        @Named("KobeMoshi") moshi: Moshi,
        @Named("KobeOkHttpConnection") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        // asLenient lets Moshi accept and write JSON that strict parsing would reject. Retrofit's
        // build throws if env.kobeBaseUrl has a path that does not end in '/'.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.kobeBaseUrl)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    @Named("KobeService")
    fun provideKobeService(
        @Named("KobeRetrofit") retrofit: Retrofit
    ): KobeService {
        return retrofit.create(KobeService::class.java)
    }
}
