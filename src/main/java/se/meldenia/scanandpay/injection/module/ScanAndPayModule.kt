/*
 * Builds the app-wide Dagger singletons that depend on one Android Context: platform services, a
 * private preferences file, a shared beep player, small utilities, a Firebase app named
 * "scanandpay" and the Firestore, Remote Config, Functions and Storage clients built from it, the
 * Room database with its DAOs, and the analytics, authentication and lock helpers. The Context
 * enters once through the constructor and reaches the other providers as an injected parameter.
 * Env is bound by EnvironmentModule. PreferenceUtil, the MCP DAOs and both connection types are
 * not provided here and must be bound elsewhere in the graph.
 */
package se.meldenia.scanandpay.injection.module

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager

import androidx.room.Room

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import se.meldenia.scanandpay.module.Env
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.lock.LockConnection
import se.meldenia.scanandpay.remote.lock.LockHelper
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.store.common.data.persistence.ProductInformationDao
import se.meldenia.scanandpay.store.common.data.persistence.PurchaseDao
import se.meldenia.scanandpay.store.common.data.persistence.StoreInformationDao
import se.meldenia.scanandpay.store.common.data.persistence.WelcomePopupVersionDao
import se.meldenia.scanandpay.store.common.data.persistence.migration.Migrations
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.PermissionsUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.SettingsUtil
import se.meldenia.scanandpay.util.SwedbankPayUtil

/**
 * Provides basic variables.
 */
@Module
class ScanAndPayModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Every provider in this module that declares a Context parameter gets this constructor
        // instance through this binding.
        return context
    }

    @Provides
    @Singleton
    fun providePackageManager(context: Context): PackageManager {
        return context.packageManager
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // Preferences are stored in a private file named by the snp_preference_file_key string
        // resource, so changing that resource points the app at a different file.
        return context.getSharedPreferences(context.getString(R.string.snp_preference_file_key), Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideVibrator(context: Context): Vibrator {
        // The cast to a non-null Vibrator throws if the service lookup returns null or an object
        // of another type.
        return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    @Provides
    @Singleton
    @Named("Beep")
    fun provideBeepMediaPlayer(context: Context): MediaPlayer {
        // One prepared player is shared by every user of the "Beep" binding. It plays the beep
        // sound bundled with the Belritra library.
        return MediaPlayer.create(
            context,
            com.belritra.datacapture.core.R.raw.beep
        )
    }

    @Provides
    @Singleton
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    @Singleton
    fun provideAppVersionUtil(context: Context, preferenceUtil: PreferenceUtil): AppVersionUtil {
        return AppVersionUtil(context, preferenceUtil)
    }

    @Provides
    @Singleton
    fun provideSwedbankPayUtil(): SwedbankPayUtil {
        return SwedbankPayUtil()
    }

    @Provides
    @Singleton
    fun provideSettingsUtil(context: Context): SettingsUtil {
        return SettingsUtil(context)
    }

    @Provides
    @Singleton
    fun providePermissionsUtil(context: Context): PermissionsUtil {
        return PermissionsUtil(context)
    }

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseApp(context: Context, env: Env): FirebaseApp {
        // Check Firebase apps
        val apps = FirebaseApp.getApps(context)
        // The options are built from env.firebase on every call but are used only when no app
        // named "scanandpay" exists yet, so an app that is already initialized keeps its first
        // configuration even if Env differs.
        val options = FirebaseOptions.Builder()
            .setProjectId(env.firebase.projectId)
            .setApplicationId(env.firebase.appId)
            .setApiKey(env.firebase.apiKey)
            .setStorageBucket(env.firebase.storageBucket)
            .build()
        /**
         * Reuse the "scanandpay" app if it is already initialized, otherwise initialize it with the env's options.
         */
        return apps.find { it.name == "scanandpay" }
            ?: FirebaseApp.initializeApp(context, options, "scanandpay")
    }

    @Provides
    @Singleton
    fun provideFirestore(firebaseApp: FirebaseApp): FirebaseFirestore {
        // Firestore, Remote Config, Functions and Storage are all tied to the named app from
        // provideFirebaseApp, not to the default Firebase app.
        return Firebase.firestore(firebaseApp)
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(firebaseApp: FirebaseApp): FirebaseRemoteConfig {
        return Firebase.remoteConfig(firebaseApp)
    }

    @Provides
    @Singleton
    fun provideFirestoreFunctions(firebaseApp: FirebaseApp): FirebaseFunctions {
        // Callable functions are addressed in the europe-west3 region, so a function deployed only
        // to another region is not reached through this instance.
        return Firebase.functions(firebaseApp, "europe-west3")
    }

    @Provides
    @Singleton
    fun provideFirebaseStorage(firebaseApp: FirebaseApp): FirebaseStorage {
        return Firebase.storage(firebaseApp)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        // Analytics is taken from the default Firebase app rather than the named one, which is why
        // this provider has no FirebaseApp parameter.
        return Firebase.analytics
    }

    @Provides
    @Singleton
    fun provideCommonDatabase(context: Context): CommonDatabase {
        // Room chains the registered migrations to get from the stored schema version to the
        // current one. If no chain of registered steps connects them,
        // fallbackToDestructiveMigration drops and recreates the tables, and local rows are lost.
        // For example, a database at version 19 moves through 19_20, 20_21 and 21_22. No 11_12
        // step is registered, so a version-11 database has no path and is rebuilt.
        return Room.databaseBuilder(
            context,
            CommonDatabase::class.java, "common.db"
        ).addMigrations(
            Migrations.MIGRATION_9_10,
            Migrations.MIGRATION_10_11,
            Migrations.MIGRATION_12_13,
            Migrations.MIGRATION_16_17,
            Migrations.MIGRATION_18_19,
            Migrations.MIGRATION_19_20,
            Migrations.MIGRATION_20_21,
            Migrations.MIGRATION_21_22
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideStoreInformationDao(commonDatabase: CommonDatabase): StoreInformationDao {
        // Every DAO comes from the one singleton CommonDatabase, so they all share its connection
        // and schema.
        return commonDatabase.storeInformationDao()
    }

    @Provides
    @Singleton
    fun provideWelcomePopupVersionDao(commonDatabase: CommonDatabase): WelcomePopupVersionDao {
        return commonDatabase.welcomePopupVersionDao()
    }

    @Provides
    @Singleton
    fun providePurchaseDao(commonDatabase: CommonDatabase): PurchaseDao {
        return commonDatabase.purchaseDao()
    }

    @Provides
    @Singleton
    fun provideProductInformationDao(commonDatabase: CommonDatabase): ProductInformationDao {
        return commonDatabase.productDao()
    }

    @Provides
    @Singleton
    fun providesInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    @Singleton
    fun provideSecurityHelper(context: Context): SecurityHelper {
        return SecurityHelper(context)
    }

    @Provides
    @Singleton
    fun provideAnalytics(firebaseAnalytics: FirebaseAnalytics, securityHelper: SecurityHelper): Analytics {
        // Analytics receives the default-app FirebaseAnalytics and the same SecurityHelper
        // singleton that is also passed to AuthenticationHelper.
        return Analytics(firebaseAnalytics, securityHelper)
    }

    @Provides
    @Singleton
    fun provideAuthenticationHelper(
        securityHelper: SecurityHelper,
        authenticationConnection: AuthenticationConnection,
        preferenceUtil: PreferenceUtil,
        mcpDiscountDao: MCPDiscountDao,
        mcpProductDao: MCPProductDao,
        mcpReceiptDao: MCPReceiptDao,
        analytics: Analytics
    ): AuthenticationHelper {
        // Arguments are passed positionally in the constructor's order, so reordering either list
        // would mix up the three MCP DAO parameters.
        return AuthenticationHelper(
            securityHelper,
            authenticationConnection,
            preferenceUtil,
            mcpDiscountDao,
            mcpProductDao,
            mcpReceiptDao,
            analytics
        )
    }

    @Provides
    @Singleton
    fun provideLockHelper(
        lockConnection: LockConnection
    ): LockHelper {
        // LockConnection is not bound in this module, so the graph must provide it elsewhere for
        // this provider to compile.
        return LockHelper(
            lockConnection
        )
    }
}
