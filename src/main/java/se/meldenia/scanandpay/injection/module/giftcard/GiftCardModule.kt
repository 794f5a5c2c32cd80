/*
 * Sets up the gift card backend in Dagger: a dedicated Moshi, an OkHttpClient and a Retrofit on
 * env.giftCardBaseUrl, which together produce a GiftCardService proxy. Each provider feeds the
 * next through its qualifier: Moshi and the client go into Retrofit, and Retrofit goes into the
 * service. @Singleton keeps one instance of each per component.
 */
package se.meldenia.scanandpay.injection.module.giftcard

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
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.GiftCardDateJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.giftcard.GiftCardService
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class GiftCardModule {

    /**
     * Moshi tries factories in the order they are added, so Kotlin classes go through reflection.
     * Types that KotlinJsonAdapterFactory declines fall through to the date and BigDecimal
     * adapters.
     */
    @Singleton
    @Provides
    @Named("GiftCardMoshi")
    fun provideMoshi(): Moshi {
        return Moshi
            .Builder()
            .add(KotlinJsonAdapterFactory())
            .add(GiftCardDateJsonAdapter())
            .add(BigDecimalJsonAdapter())
            .build()
    }

    @Singleton
    @Provides
    @Named("GiftCardOkhttpConnection")
    fun provideGiftCardOkhttpConnection(
        cache: Cache,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .cache(cache)
            .addNetworkInterceptor(userAgentInterceptor)

        // BODY level logs the headers and full bodies of every request and response through the
        // logger tagged OfferConnection. Because it is an application interceptor, it sees the
        // request before the network-level UserAgentInterceptor runs.
        val interceptor = HttpLoggingInterceptor(
            ScanAndPayLog.getHttpLoggingInterceptorLogger(
                "OfferConnection"
            )
        )
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        return builder.addInterceptor(interceptor)
            .build()
    }

    /**
     * Dagger keys bindings by type plus qualifier, so this Retrofit and the OkHttpClient can share
     * the name GiftCardOkhttpConnection. The service provider below asks for the Retrofit under
     * that name.
     */
    @Singleton
    @Provides
    @Named("GiftCardOkhttpConnection")
    fun provideGiftCardRetrofit(
        @Named("GiftCardMoshi") moshi: Moshi,
        @Named("GiftCardOkhttpConnection") okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.giftCardBaseUrl)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    @Named("GiftCardService")
    fun provideGiftCardService(
        @Named("GiftCardOkhttpConnection") retrofit: Retrofit
    ): GiftCardService {
        return retrofit.create(GiftCardService::class.java)
    }
}
