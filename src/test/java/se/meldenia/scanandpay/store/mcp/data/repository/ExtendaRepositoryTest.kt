/*
 * Builds `ExtendaRepository` by hand on Retrofit services that point at a local `StandInServer`.
 * Other pieces are two named Room databases, a randomly named `FirebaseApp`, and authentication,
 * Kobe and Spock connections. `setUp` starts the server and puts its URL in `SERVER_PROPERTY`
 * before `Prod` is built, since every base URL comes from `Prod`. It also selects `STORE` before
 * each test, and `tearDown` stops the server and deletes both databases. LiveData and background
 * writes are awaited with `eventually`, which idles the main looper between reads.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.ExtendaPaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ControlTypeAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaControlStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaKeyTypeJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentStateJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentTypeJsonAdapter
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.Prod
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationService
import se.meldenia.scanandpay.remote.authentication.GoogleAuthenticationService
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import se.meldenia.scanandpay.remote.kobe.KobeConnection
import se.meldenia.scanandpay.remote.kobe.KobeService
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.model.PaymentState
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection
import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper
import standin.server.StandInServer

/**
 * The cart and payment jobs through the real ExtendaRepository, its Room databases and the
 * stand-in server (Extenda, Kobe, Spock), with the store selected from the Firestore data.
 */
@RunWith(RobolectricTestRunner::class)
class ExtendaRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StandInServer
    private lateinit var common: CommonDatabase
    private lateinit var mcp: MCPDatabase
    private lateinit var securityHelper: SecurityHelper
    private lateinit var stores: StoreInformationRepository
    private lateinit var purchases: PurchaseRepository
    private lateinit var repository: ExtendaRepository

    /**
     * The scalars converter comes first, so `String` bodies are taken as plain text. Everything
     * else goes through the given lenient Moshi. The interceptor adds the same bearer header to
     * every request.
     */
    private fun <T> service(baseUrl: String, type: Class<T>, moshi: Moshi = MOSHI): T =
        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer id-token").build())
            }.build())
            .build()
            .create(type)

    @Before
    fun setUp() {
        // The server has to be running before `url()` is read and stored in the property that
        // `Prod` reads.
        server = StandInServer.start(0)
        System.setProperty(SERVER_PROPERTY, server.url())
        val env = Prod()
        common = Room.databaseBuilder(context, CommonDatabase::class.java, "common-extenda").build()
        mcp = Room.databaseBuilder(context, MCPDatabase::class.java, "cart-extenda").build()
        val app = FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:0:android:0").build(), UUID.randomUUID().toString()
        )
        // Kept as a field because the payment test reads `activeOrderReference` from this same
        // instance.
        securityHelper = SecurityHelper(context)
        val analytics = Analytics(FirebaseAnalytics.getInstance(context), securityHelper)
        val remoteConfig = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(app))
        val authenticationHelper = AuthenticationHelper(
            securityHelper,
            AuthenticationConnection(
                service(env.coopSsoBaseUrl, CoopAuthenticationService::class.java),
                service(env.coopSsoBaseUrl, GoogleAuthenticationService::class.java),
                env
            ),
            PreferenceUtil(context.getSharedPreferences("test", Context.MODE_PRIVATE)),
            mcp.mcpDiscountDao(), mcp.mcpProductDao(), mcp.mcpReceiptDao(), analytics
        )
        // Kobe is the only service built with `KOBE_MOSHI`, which has the Kobe payment adapters.
        val kobe = KobeConnection(
            service(env.kobeBaseUrl, KobeService::class.java, KOBE_MOSHI), remoteConfig,
            authenticationHelper, ModuleOptions()
        )
        stores = StoreInformationRepository(common.storeInformationDao(), common.welcomePopupVersionDao(), FirebaseFirestore.getInstance(app))
        val spock = service(env.spockEndpoint, SpockService::class.java)
        // The same `SpockService` is passed for both of `SpockConnection`'s parameters.
        purchases = PurchaseRepository(common.purchaseDao(), SpockConnection(spock, spock))
        repository = ExtendaRepository(
            ExtendaConnection(service(env.extendaBaseUrl, ExtendaService::class.java)),
            mcp.mcpDiscountDao(), mcp.mcpProductDao(), mcp.mcpReceiptDao(), stores, kobe, securityHelper,
            remoteConfig, analytics
        )
        // The selection runs on `Dispatchers.IO` because these databases do not allow main-thread
        // queries.
        runBlocking(Dispatchers.IO) { stores.selectStore(STORE) }
    }

    @After
    fun tearDown() {
        // The server is stopped and the property cleared first. The databases are closed before
        // their files are deleted.
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
        common.close()
        mcp.close()
        context.deleteDatabase("common-extenda")
        context.deleteDatabase("cart-extenda")
    }

    /**
     * Reads, then idles the main looper and waits 50 ms until `done` holds, for up to 10 s in all.
     * It returns the last value read, or throws `TimeoutCancellationException`.
     */
    private suspend fun <T> eventually(read: suspend () -> T, done: (T) -> Boolean): T = withTimeout(10_000) {
        var value = read()
        while (!done(value)) {
            // LiveData values are posted to the main looper, which this test thread runs.
            shadowOf(Looper.getMainLooper()).idle()
            delay(50)
            value = read()
        }
        value
    }

    @Test
    fun scannedProductsReachTheLocalCartWithTheServersTotalAndLeaveIt() = runBlocking {
        // `addToReceipt` emits the added product, so comparing its EAN checks that the right
        // product came back.
        assertEquals(SODA, repository.addToReceipt(SODA).blockingGet().ean)
        assertEquals(BREAD, repository.addToReceipt(BREAD).blockingGet().ean)

        val cart = repository.synGetReceipt()!!
        // 9.90 + 1.00 deposit + 25.00 campaign price
        assertEquals(3590, cart.sum)
        assertEquals(2, cart.numberOfItems)

        // The removal is written in the background, so the test polls until only the bread's 2500
        // is left.
        repository.removeFromReceipt(SODA, 1)
        eventually({ repository.synGetReceipt()!!.sum }) { it == 2500 }
        repository.emptyReceipt()
        // Emptying the cart removes the receipt itself, so `synGetReceipt` reads null.
        eventually({ repository.synGetReceipt() }) { it == null }
        // A JUnit test must return nothing, so `Unit` keeps `runBlocking` from returning the last
        // value read.
        Unit
    }

    @Test
    fun aPaymentStaysUnpaidUntilSettledThenThePurchaseIsSavedWithItsExitCode() = runBlocking {
        repository.addToReceipt(BREAD).blockingGet()
        val checkout = repository.checkout().blockingGet()
        // `checkout` answers before the response is stored on the receipt, so the test waits for
        // `checkoutResponse`.
        eventually({ repository.synGetReceipt()!!.checkoutResponse }) { it != null }
        // The amount to pay is stored as the server gives it, apart from the amount including VAT.
        repository.persistCheckoutState(checkout.copy(paymentAmount = BigDecimal(20)))
        eventually({ repository.synGetReceipt()!!.checkoutResponse!!.paymentAmount }) { it?.toInt() == 20 }
        // The server's amount is restored, so the payment below charges what the checkout gave.
        repository.persistCheckoutState(checkout)
        eventually({ repository.synGetReceipt()!!.checkoutResponse!!.paymentAmount }) { it?.toInt() == checkout.paymentAmount!!.toInt() }
        // `initPayment` must complete before `pay`, and it leaves an order reference in
        // `securityHelper`.
        repository.initPayment().blockingAwait()
        assertNotNull(securityHelper.activeOrderReference)

        // Unpaid: the Kobe payment is polled, its checkout page is handed on, and it never completes.
        val unpaid = repository.pay(null, PaymentMethod.PaymentType.SWP_MENU).test()
        // The test waits for `Initiated` and then for the redirect URL before aborting, so the
        // abort hits a payment that is already being polled.
        eventually({ unpaid.values() }) { PaymentState.Initiated in it }
        eventually({ repository.swedbankPayRedirectUrl.value }) { it != null }
        // Aborting ends the polling with `PaymentGetKobePaymentAbortedException`; `await` bounds
        // the wait at 10 s.
        repository.abortSeamlessPayment()
        unpaid.await(10, TimeUnit.SECONDS)
        unpaid.assertError(ScanAndPayException.PaymentGetKobePaymentAbortedException)

        // From here on, the Kobe part of the server settles every payment, so the second `pay`
        // completes.
        server.kobe().settleWith { _, _, _ -> true }
        val paid = repository.pay(null, PaymentMethod.PaymentType.SWP_MENU).test()
        paid.await(15, TimeUnit.SECONDS)
        paid.assertComplete()
        assertTrue(PaymentState.GetPaymentCompleted in paid.values())

        // The purchase built from the paid receipt carries the checkout's `receiptTransactionId`
        // as its `paymentId` and the selected store's id.
        val purchase = repository.pollPaymentStatus().blockingGet()
        assertEquals(checkout.receiptTransactionId, purchase.paymentId)
        assertEquals(STORE, purchase.storeId)
        assertTrue(purchase.exitCode.isNotEmpty())
        // Saving it makes it the only stored purchase, with its exit code.
        purchases.savePurchase(purchase).blockingAwait()
        assertEquals(listOf(purchase.exitCode), purchases.synGetPurchases().map { it.exitCode })
    }

    @Test
    fun aWriteToTheStoreTableKeepsTheCartOfTheSelectedStore() = runBlocking {
        repository.addToReceipt(SODA).blockingGet()
        // The handler is built and not kept; its effect is seen only through the cart checked at
        // the end.
        CommunicationHandler(stores, repository, purchases)
        // The store selected when the handler starts keeps its cart.
        repository.addToReceipt(BREAD).blockingGet()

        // Writing a flag to the store table fires observers of that table. The test waits until
        // the flag reads back, then idles the main looper twenty times over about a second, so any
        // reaction has run before the cart is read.
        stores.setWifiDialogShown()
        eventually({ stores.synGetSelectedStore()!!.wifiDialogShown }) { it }
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); delay(50) }
        // Both products must still be in the cart in the order they were added.
        assertEquals(listOf(SODA, BREAD), repository.synGetReceipt()!!.rows!!.map { it.ean })
    }

    private companion object {
        /** The Moshi of RemoteModule and of KobeModule. */
        val MOSHI: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(ExtendaKeyTypeJsonAdapter())
            .add(ExtendaPaymentStatusJsonAdapter())
            .add(ExtendaControlStatusJsonAdapter())
            .add(BigDecimalJsonAdapter())
            .add(ControlTypeAdapter())
            .build()
        /**
         * Used only for `KobeService`; unlike `MOSHI`, it has the Kobe payment adapters and none
         * of the Extenda or control adapters.
         */
        val KOBE_MOSHI: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(KobePaymentTypeJsonAdapter())
            .add(KobePaymentStatusJsonAdapter())
            .add(KobePaymentStateJsonAdapter())
            .add(BigDecimalJsonAdapter())
            .build()
        /**
         * Selected in `setUp` and expected as the saved purchase's `storeId`.
         */
        const val STORE = "store-sodermalm"
        const val SODA = "7310000001031"
        const val BREAD = "7310000001024"
    }
}
