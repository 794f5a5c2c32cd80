package se.meldenia.scanandpay.ui.scan

import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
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
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.repository.QrLockRepository
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.Prod
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.module.ScannerImplementation
import se.meldenia.scanandpay.remote.article.ArticleConnection
import se.meldenia.scanandpay.remote.article.ArticleService
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationService
import se.meldenia.scanandpay.remote.authentication.GoogleAuthenticationService
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.ExtendaPaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ControlTypeAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaControlStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaKeyTypeJsonAdapter
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import se.meldenia.scanandpay.remote.kobe.KobeConnection
import se.meldenia.scanandpay.remote.kobe.KobeService
import se.meldenia.scanandpay.remote.vourity.VourityService
import se.meldenia.scanandpay.remote.wifi.WifiHelper
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection
import se.meldenia.scanandpay.store.common.remote.spock.service.SpockService
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetViewModel
import se.meldenia.scanandpay.ui.scan.components.ScannerListener
import se.meldenia.scanandpay.ui.scan.footer.cart.CartFooterViewModel
import se.meldenia.scanandpay.ui.scan.unlock.QrLockViewModel
import se.meldenia.scanandpay.ui.scan.unlock.UnlockState
import se.meldenia.scanandpay.ui.scan.unlock.UnparsableQrCodeException
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper
import standin.server.StandInServer

/**
 * Scanning a barcode on the scanner screen's view model, through the real CommunicationHandler,
 * ExtendaRepository, Room and the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ScanViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StandInServer
    private lateinit var common: CommonDatabase
    private lateinit var mcp: MCPDatabase
    private lateinit var stores: StoreInformationRepository
    private lateinit var handler: CommunicationHandler
    private lateinit var viewModel: ScanViewModel
    private lateinit var qrLock: QrLockViewModel
    private lateinit var cartViewModel: CartBottomSheetViewModel

    /**
     * Retrofit tries converters in the order added, so the scalars converter takes plain String
     * and primitive bodies and Moshi takes the rest; the interceptor puts the same bearer header
     * on every request of every service.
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
        // A new server for each test; its address is read back through url(), so the port passed
        // here is not relied on.
        server = StandInServer.start(0)
        // Set before Prod() and the services are built and cleared in tearDown; system properties
        // are process-wide and would otherwise reach later tests.
        System.setProperty(SERVER_PROPERTY, server.url())
        val env = Prod()
        // Fixed names, so tearDown can delete these files and the next test does not see this
        // one's store or cart.
        common = Room.databaseBuilder(context, CommonDatabase::class.java, "common-scan").build()
        mcp = Room.databaseBuilder(context, MCPDatabase::class.java, "cart-scan").build()
        // A random app name for each setUp, because FirebaseApp refuses a second app under a name
        // already in use in the process.
        val app = FirebaseApp.initializeApp(
            context, FirebaseOptions.Builder().setApplicationId("1:0:android:0").build(), UUID.randomUUID().toString()
        )
        val securityHelper = SecurityHelper(context)
        val analytics = Analytics(FirebaseAnalytics.getInstance(context), securityHelper)
        val remoteConfig = RemoteConfigRepository(FirebaseRemoteConfig.getInstance(app))
        val preferences = PreferenceUtil(context.getSharedPreferences("scan-test", Context.MODE_PRIVATE))
        val authenticationHelper = AuthenticationHelper(
            securityHelper,
            AuthenticationConnection(
                service(env.coopSsoBaseUrl, CoopAuthenticationService::class.java),
                service(env.coopSsoBaseUrl, GoogleAuthenticationService::class.java),
                env
            ),
            preferences, mcp.mcpDiscountDao(), mcp.mcpProductDao(), mcp.mcpReceiptDao(), analytics
        )
        val kobe = KobeConnection(service(env.kobeBaseUrl, KobeService::class.java), remoteConfig, authenticationHelper, ModuleOptions())
        stores = StoreInformationRepository(common.storeInformationDao(), common.welcomePopupVersionDao(), FirebaseFirestore.getInstance(app))
        val spock = service(env.spockEndpoint, SpockService::class.java)
        val extenda = ExtendaRepository(
            ExtendaConnection(service(env.extendaBaseUrl, ExtendaService::class.java)),
            mcp.mcpDiscountDao(), mcp.mcpProductDao(), mcp.mcpReceiptDao(), stores, kobe, securityHelper,
            remoteConfig, analytics
        )
        // The one handler that the scan, cart and footer view models and the lock repository
        // share, so a change made through any of them shows up in the others.
        handler = CommunicationHandler(stores, extenda, PurchaseRepository(common.purchaseDao(), SpockConnection(spock, spock)))
        val qrLockRepository = QrLockRepository(service(env.lockBaseUrl, VourityService::class.java), handler, authenticationHelper)
        qrLock = QrLockViewModel(authenticationHelper, qrLockRepository)
        viewModel = ScanViewModel(
            handler,
            context.getSystemService(Vibrator::class.java)!!,
            preferences,
            MediaPlayer(),
            qrLockRepository,
            ProductInformationRepository(common.productDao()),
            ArticleConnection(service(env.articleBaseUrl, ArticleService::class.java), env),
            stores,
            WifiHelper(stores),
            remoteConfig,
            true,
            ScannerImplementation.MLKit
        )
        cartViewModel = CartBottomSheetViewModel(
            handler, context.getSystemService(Vibrator::class.java)!!,
            ArticleConnection(service(env.articleBaseUrl, ArticleService::class.java), env),
            ProductInformationRepository(common.productDao()), preferences
        )
        // The store is followed only while something observes it, as the scanner screen does.
        viewModel.store.observeForever { }
        // Observed as well, so that cart.value is filled and the tests can read rows and counts
        // from it.
        viewModel.cart.observeForever { }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
        common.close()
        mcp.close()
        context.deleteDatabase("common-scan")
        context.deleteDatabase("cart-scan")
    }

    /**
     * Returns the first value that satisfies done, so a caller can assert on it; after 10 s check
     * throws, naming the last value read.
     */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        // No frames here: an endless animation left by another test must not keep idle() busy.
        ShadowChoreographer.setPaused(true)
        var value = read()
        while (!done(value)) {
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            // Runs the LiveData and main-thread work posted so far, and the sleep gives the
            // background threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            value = read()
        }
        return value
    }

    @Test
    fun aScannedBarcodeIsAddedToTheCartOfTheSelectedStore() {
        // Selection is a suspend call and is run off the main thread, then the test waits until
        // the view model's store reflects it, since a scan with no store selected only gives an
        // error (see the listener test).
        runBlocking(Dispatchers.IO) { stores.selectStore(STORE) }
        until({ viewModel.store.value?.documentId }) { it == STORE }
        // Subscribed before the scan, so the emission from that scan is recorded.
        val added = viewModel.addedProductObservable().test()

        viewModel.onBarcodeScanned(SODA)

        until({ added.values() }) { it.isNotEmpty() }
        assertEquals(SODA, added.values().single().ean)
        // Here until returns only once the count is 1, and the assertion states that expectation
        // in the test's own words.
        assertEquals(1, until({ viewModel.cart.value?.numberOfItems }) { it == 1 })
    }

    @Test
    fun theCartAddsAndTakesAwayPiecesAndTheFooterCountsThem() {
        runBlocking(Dispatchers.IO) { stores.selectStore(STORE) }
        until({ viewModel.store.value?.documentId }) { it == STORE }
        // Built on the same handler as viewModel, so its count follows scans made through
        // viewModel and changes made through cartViewModel alike.
        val footer = CartFooterViewModel(handler)
        footer.itemCount.observeForever { }
        viewModel.onBarcodeScanned(SODA)
        // itemCount is a String and counts pieces: one soda scanned gives "1".
        assertEquals("1", until({ footer.itemCount.value }) { it == "1" })

        // A second piece of soda through the cart sheet gives "2", and one bread gives "3".
        cartViewModel.addProduct(SODA)
        assertEquals("2", until({ footer.itemCount.value }) { it == "2" })

        cartViewModel.addProduct(BREAD)
        assertEquals("3", until({ footer.itemCount.value }) { it == "3" })

        // The soda row holds two pieces; the count falls from 3 to 2, not to 1, so removing takes
        // away one piece of the row and the bread stays.
        cartViewModel.removeProduct(viewModel.cart.value!!.rows!!.single { it.ean == SODA })
        assertEquals("2", until({ footer.itemCount.value }) { it == "2" })
    }

    @Test
    fun aListenerTakesTheCodeFirstAndWithoutAStoreNothingIsAdded() {
        val errors = viewModel.errorObservable().test()
        val taken = mutableListOf<String>()
        // onBarcodeScanned returns the result of MutableList.add, which is true, while
        // onQrCodeScanned returns false.
        val listener = object : ScannerListener {
            override fun onBarcodeScanned(barcode: String) = taken.add(barcode)
            override fun onQrCodeScanned(qr: String) = false
        }
        viewModel.addScannerListener(listener)
        viewModel.onBarcodeScanned(SODA)
        // With the listener registered the code reaches it.
        assertEquals(listOf(SODA), taken)

        viewModel.removeScannerListener(listener)
        // No store was selected in this test, so once the listener is gone the same scan only
        // gives NoStoreSelectedException and records no latest barcode.
        viewModel.onBarcodeScanned(SODA)
        until({ errors.values() }) { it.isNotEmpty() }
        assertEquals(ScanAndPayException.NoStoreSelectedException, errors.values().single())
        assertNull(viewModel.latestScannedBarCode)
    }

    @Test
    fun aQrCodeWithoutALockLinkEndsTheUnlockWithAnError() {
        qrLock.setStoreId(STORE)
        // A link that does not have the lock's form: the key is never made, so an error is set and
        // the unlock state stays Idle.
        qrLock.createKey("https://example.invalid/door?store=1")

        assertEquals(UnparsableQrCodeException, until({ qrLock.error.value }) { it != null })
        assertEquals(UnlockState.Idle, qrLock.unlockState.value)
    }

    private companion object {
        /**
         * Built once and shared by every service through service()'s default argument, with
         * adapters for dates, BigDecimal and the Extenda types.
         */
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
         * The same document id as ScanScreen.SODERMALM, and the same EANs as ScanScreen's SODA and
         * BREAD, so these tests use the products the screen tests use.
         */
        const val STORE = "store-sodermalm"
        const val SODA = "7310000001031"
        const val BREAD = "7310000001024"
    }
}
