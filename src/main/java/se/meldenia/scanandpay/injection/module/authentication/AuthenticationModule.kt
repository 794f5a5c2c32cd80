/*
 * Wires the two sign-in back ends into Dagger. One Moshi instance feeds both Retrofit converters
 * and the QR code interceptor. Each OkHttp client is built from its own interceptor chain, each
 * Retrofit binds one client to a base URL, and each service is created from its Retrofit. Named
 * qualifiers keep the two parallel chains apart, since each link in them has the same type.
 * Singleton providers return one instance per component, so all injection sites share the clients
 * and services.
 */
package se.meldenia.scanandpay.injection.module.authentication

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.module.GoogleAuthConfig
import se.meldenia.scanandpay.remote.authentication.AuthenticationJsonAdapter
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationService
import se.meldenia.scanandpay.remote.authentication.GoogleAuthenticationService
import se.meldenia.scanandpay.remote.authentication.HintCodeJsonAdapter
import se.meldenia.scanandpay.remote.components.GoogleAuthInterceptor
import se.meldenia.scanandpay.remote.components.QrCodeInterceptor
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class AuthenticationModule {

    @Singleton
    @Named("AuthenticationMoshi")
    @Provides
    fun provideMoshi(): Moshi {
        // Moshi tries adapters and factories in the order they were added, so moving an entry can
        // change which one handles a type. The Date adapter is bound to the exact Date type and
        // reads and writes RFC 3339 text.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(HintCodeJsonAdapter())
            .add(AuthenticationJsonAdapter())
            .build()
    }

    /**
     * This provider is not scoped, so each client that asks for it gets a fresh interceptor. The
     * name passed in is the app label, resolved from the application info through the package
     * manager.
     */
    @Provides
    fun provideUserAgentInterceptor(
        buildFlavor: BuildFlavor,
        appVersionUtil: AppVersionUtil,
        context: Context
    ): UserAgentInterceptor = UserAgentInterceptor(
        buildFlavor,
        appVersionUtil,
        context.applicationInfo.loadLabel(context.packageManager).toString()
    )

    @Singleton
    @Named("CoopAuthenticationOkHttpConnection")
    @Provides
    fun provideCoopAuthenticationOkHttpConnection(
        @Named("AuthenticationMoshi") moshi: Moshi,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient {
        // Application interceptors run in the order they were added, so the logger records the
        // request after QrCodeInterceptor has acted on it. The user agent interceptor works at the
        // network level, so its header is added after the logger runs and does not appear in these
        // logs.
        return OkHttpClient.Builder()
            .addInterceptor(QrCodeInterceptor(moshi))
            .addInterceptor(
                with(
                    HttpLoggingInterceptor(
                        ScanAndPayLog.getHttpLoggingInterceptorLogger(
                            "AuthenticationConnection"
                        )
                    )
                ) {
                    this.level = HttpLoggingInterceptor.Level.BODY
                    // The block must end with the interceptor itself, because with hands its last
                    // expression to addInterceptor.
                    this
                }
            )
            .addNetworkInterceptor(userAgentInterceptor)
            .build()
    }

    @Singleton
    @Named("GoogleAuthenticationOkHttpConnection")
    @Provides
    fun provideGoogleAuthenticationOkHttpConnection(
        env: Env,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient {
        // This client has the same layout as the Coop client, but its first interceptor gets the
        // Google API key from Env instead of Moshi. Both clients log under one tag.
        return OkHttpClient.Builder()
            .addInterceptor(GoogleAuthInterceptor(env.googleAuth.apiKey))
            .addInterceptor(
                with(
                    HttpLoggingInterceptor(
                        ScanAndPayLog.getHttpLoggingInterceptorLogger(
                            "AuthenticationConnection"
                        )
                    )
                ) {
                    this.level = HttpLoggingInterceptor.Level.BODY
                    this
                }
            )
            .addNetworkInterceptor(userAgentInterceptor)
            .build()
    }

    @Singleton
    @Named("CoopAuthenticationRetrofit")
    @Provides
    fun provideCoopAuthenticationRetrofit(
        @Named("AuthenticationMoshi")
        moshi: Moshi,
        @Named("CoopAuthenticationOkHttpConnection")
        okHttpClient: OkHttpClient,
        env: Env
    ): Retrofit {
        // Lenient parsing lets the converter accept JSON that strict Moshi parsing would reject.
        // Retrofit requires the base URL from Env to end in a slash.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(env.coopSsoBaseUrl)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Named("GoogleAuthenticationRetrofit")
    @Provides
    fun provideGoogleAuthenticationRetrofit(
        @Named("AuthenticationMoshi")
        moshi: Moshi,
        @Named("GoogleAuthenticationOkHttpConnection")
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Endpoint paths in GoogleAuthenticationService resolve against the identity service's
        // base URL, which comes from the server setting.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(GoogleAuthConfig.baseUrl)
            .client(okHttpClient)
            .build()
    }

    /**
     * The service proxy is created once, and each call on it goes through the Coop Retrofit and
     * its client.
     */
    @Singleton
    @Named("CoopAuthenticationService")
    @Provides
    fun provideCoopAuthenticationService(
        @Named("CoopAuthenticationRetrofit")
        retrofit: Retrofit
    ): CoopAuthenticationService = retrofit.create(CoopAuthenticationService::class.java)

    @Singleton
    @Named("GoogleAuthenticationService")
    @Provides
    fun provideGoogleAuthenticationService(
        @Named("GoogleAuthenticationRetrofit")
        retrofit: Retrofit
    ): GoogleAuthenticationService = retrofit.create(GoogleAuthenticationService::class.java)
}
