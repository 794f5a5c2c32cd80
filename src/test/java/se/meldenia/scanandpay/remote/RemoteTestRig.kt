/*
 * Fixture shared by the remote tests. Constructing a RemoteTestRig starts a StandInServer, points
 * SERVER_PROPERTY at it, opens the cart database and builds an AuthenticationHelper. lockHelper
 * and kobeConnection then build further clients that share its cache, user agent interceptor and
 * helper, and stop tears it all down. Property order matters because Kotlin runs initializers top
 * to bottom, so the server URL is set before any client below is built. The top-level awaitOnMain
 * functions keep Robolectric's main looper running while the test thread waits for results
 * delivered there.
 */
package se.meldenia.scanandpay.remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.observers.TestObserver
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule
import se.meldenia.scanandpay.injection.module.kobe.KobeModule
import se.meldenia.scanandpay.injection.module.lock.LockModule
import se.meldenia.scanandpay.injection.module.remote.RemoteModule
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.kobe.KobeConnection
import se.meldenia.scanandpay.remote.lock.LockConnection
import se.meldenia.scanandpay.remote.lock.LockHelper
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper
import standin.server.StandInServer

/**
 * The stand-in server on a free port, the server setting pointed at it, and the remote objects
 * built as the injection modules build them (the same provider calls, in the component's order).
 */
class RemoteTestRig {
    /**
     * This initializer runs first, so every client built by the following properties and methods
     * is built after the URL is set.
     */
    val server: StandInServer = StandInServer.start(0).also { System.setProperty(SERVER_PROPERTY, it.url()) }
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * KobeConnection receives these same options, so the flavor and env match every client built
     * here.
     */
    val options = ModuleOptions(buildFlavor = BuildFlavor.Production)
    val env = options.env
    val securityHelper = SecurityHelper(context)
    val preferenceUtil = PreferenceUtil(context.getSharedPreferences("snp_test", Context.MODE_PRIVATE))
    private val authenticationModule = AuthenticationModule()
    private val remoteModule = RemoteModule()
    private val userAgentInterceptor = authenticationModule.provideUserAgentInterceptor(
        BuildFlavor.Production, AppVersionUtil(context, preferenceUtil), context
    )
    private val cache = remoteModule.provideHttpCache(context)
    private val extendaModule = ExtendaModule()
    // Opened here: Room deadlocks when stop() closes the database while a logout's background
    // cart clearing is opening it.
    private val mcpDatabase = extendaModule.provideMCPDatabase(context).also { it.openHelper.writableDatabase }
    val mcpReceiptDao: MCPReceiptDao = extendaModule.provideMCPReceiptDao(mcpDatabase)

    /**
     * The lock and Kobe clients built later all take this one helper, so they authenticate with
     * whatever sign-in it holds.
     */
    val authenticationHelper: AuthenticationHelper = run {
        val moshi = authenticationModule.provideMoshi()
        val connection = AuthenticationConnection(
            authenticationModule.provideCoopAuthenticationService(
                authenticationModule.provideCoopAuthenticationRetrofit(
                    moshi, authenticationModule.provideCoopAuthenticationOkHttpConnection(moshi, userAgentInterceptor), env
                )
            ),
            authenticationModule.provideGoogleAuthenticationService(
                authenticationModule.provideGoogleAuthenticationRetrofit(
                    moshi, authenticationModule.provideGoogleAuthenticationOkHttpConnection(env, userAgentInterceptor)
                )
            ),
            env
        )
        // It uses the rig's own DAOs, including the receipt DAO exposed to tests, so a logout's
        // cart clearing can be observed through mcpReceiptDao.
        AuthenticationHelper(
            securityHelper, connection, preferenceUtil, extendaModule.provideMCPDiscountDao(mcpDatabase),
            extendaModule.provideMCPProductDao(mcpDatabase), mcpReceiptDao, Analytics(Firebase.analytics, securityHelper)
        )
    }

    /** ScanAndPayModule.provideLockHelper over LockModule's service. */
    fun lockHelper(): LockHelper {
        val lockModule = LockModule()
        val client = lockModule.provideLockOkhttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor)
        val service = lockModule.provideLockService(lockModule.provideLockRetrofit(remoteModule.provideMoshi(), client, env))
        return LockHelper(LockConnection(service))
    }

    /** KobeConnection over KobeModule's service, with the app's remote configuration. */
    fun kobeConnection(): KobeConnection {
        val kobeModule = KobeModule()
        val client = kobeModule.provideKobeOkHttpConnection(preferenceUtil, cache, authenticationHelper, userAgentInterceptor)
        val service = kobeModule.provideKobeService(kobeModule.provideKobeRetrofit(kobeModule.provideMoshi(), client, env))
        // Reuses the app named "kobe" if it already exists, because FirebaseApp.initializeApp
        // throws when the name is already taken.
        val firebaseApp = FirebaseApp.getApps(context).firstOrNull { it.name == "kobe" }
            ?: FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), "kobe")
        return KobeConnection(service, RemoteConfigRepository(Firebase.remoteConfig(firebaseApp)), authenticationHelper, options)
    }

    /** A BankID login on this device, as LoginFragment runs it. */
    fun signIn(ssn: String = "") {
        // Each step must complete before the next starts; a failing step fails the calling test
        // here.
        authenticationHelper.orderBankIdLogin(ssn).awaitOnMain().assertComplete()
        authenticationHelper.startAuthentication().awaitOnMain().assertComplete()
        authenticationHelper.federateCoopSignInToGoogle().awaitOnMain().assertComplete()
    }

    fun stop() {
        mcpDatabase.close()
        server.stop()
        // Cleared so the next rig or test does not reach this stopped server.
        System.clearProperty(SERVER_PROPERTY)
    }

    companion object {
        /**
         * AuthenticationHelperTest expects this personal number to sign in with LOGGED_IN_BANK_ID,
         * without the loyalty state.
         */
        const val YOUNG_NON_MEMBER = "201101011234"
    }
}

/**
 * Runs the main looper, where the remote layer delivers its results, with its clock moving on,
 * until the condition holds.
 */
fun awaitOnMain(timeoutSeconds: Long = 30, condition: () -> Boolean) {
    // Each round runs the main looper for 10 ms of its clock, then sleeps 10 ms of real time so
    // background threads can post results. Once the 30 s default has passed, check throws
    // IllegalStateException with "Timed out".
    val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(timeoutSeconds)
    while (!condition()) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        Thread.sleep(10)
    }
}

/**
 * Subscribes at once and returns when the Completable has ended; the caller still checks whether
 * it completed or failed.
 */
fun Completable.awaitOnMain(): TestObserver<Void> = test().awaitOnMain()

fun <T : Any> TestObserver<T>.awaitOnMain(): TestObserver<T> = apply {
    // await(0, ms) returns true only once the observer has terminated, by success or by error, so
    // the loop runs until either one.
    awaitOnMain { await(0, TimeUnit.MILLISECONDS) }
}
