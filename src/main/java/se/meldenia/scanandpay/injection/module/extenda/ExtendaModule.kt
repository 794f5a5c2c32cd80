/*
 * Provides the Extenda network stack and a local Room database to Dagger. The cached OkHttp client
 * with its auth interceptor feeds a Retrofit bound to Env's base URL, and that Retrofit yields
 * ExtendaService. Separately, one Room database on cart.db yields the three DAOs. Each provider is
 * singleton-scoped, so injection sites share them.
 */
package se.meldenia.scanandpay.injection.module.extenda

import android.content.Context

import androidx.room.Room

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
import se.meldenia.scanandpay.remote.components.ExtendaAuthInterceptor
import se.meldenia.scanandpay.remote.components.UserAgentInterceptor
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog

@Module
class ExtendaModule {

    @Singleton
    @Named("ExtendaOkhttpConnection")
    @Provides
    fun provideExtendaOkhttpConnection(
        preferenceUtil: PreferenceUtil,
        cache: Cache,
        authenticationHelper: AuthenticationHelper,
        userAgentInterceptor: UserAgentInterceptor
    ): OkHttpClient {
        // Responses served from the cache skip network interceptors, so the user agent interceptor
        // runs only for requests that reach the network. The logger is added after the auth
        // interceptor, so it records requests as that interceptor left them.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(ExtendaAuthInterceptor(preferenceUtil, authenticationHelper))
            .addNetworkInterceptor(userAgentInterceptor)
            .addInterceptor(
                with(
                    HttpLoggingInterceptor(
                        ScanAndPayLog.getHttpLoggingInterceptorLogger(
                            "ExtendaConnection"
                        )
                    )
                ) {
                    this.level = HttpLoggingInterceptor.Level.BODY
                    this
                }
            )
            .build()
    }

    /**
     * This provider shares its qualifier name with the client, but Dagger keys bindings by type
     * and qualifier together, so the two stay distinct. The Moshi here is the unqualified binding,
     * not AuthenticationMoshi.
     */
    @Singleton
    @Named("ExtendaOkhttpConnection")
    @Provides
    fun provideExtendaRetrofit(
        moshi: Moshi,
        @Named("ExtendaOkhttpConnection")
        okHttpClient: OkHttpClient,
        env: Env,

        ): Retrofit = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(env.extendaBaseUrl)
        .client(okHttpClient)
        .build()

    @Singleton
    @Named("ExtendaService")
    @Provides
    fun provideExtendaService(
        @Named("ExtendaOkhttpConnection")
        retrofit: Retrofit
    ): ExtendaService = retrofit.create(ExtendaService::class.java)


    /**
     * If no migration covers a schema version change, Room drops and recreates the tables, so
     * stored rows are lost instead of the open failing.
     */
    @Singleton
    @Provides
    fun provideMCPDatabase(
        context: Context
    ): MCPDatabase = Room.databaseBuilder(
        context,
        MCPDatabase::class.java, "cart.db"
    ).fallbackToDestructiveMigration().build()

    /**
     * Each DAO comes from the single database instance, so all three work on the same cart.db
     * file.
     */
    @Singleton
    @Provides
    fun provideMCPDiscountDao(
        mcpDatabase: MCPDatabase
    ): MCPDiscountDao = mcpDatabase.mcpDiscountDao()

    @Singleton
    @Provides
    fun provideMCPProductDao(
        mcpDatabase: MCPDatabase
    ): MCPProductDao = mcpDatabase.mcpProductDao()

    @Singleton
    @Provides
    fun provideMCPReceiptDao(
        mcpDatabase: MCPDatabase
    ): MCPReceiptDao = mcpDatabase.mcpReceiptDao()
}
