/*
 * Runs the app's remote connection classes end to end against a local StandInServer. Each client
 * is built through the same Dagger module providers the app uses, so Retrofit, OkHttp, the Moshi
 * adapters and the interceptors all sit in the request path. Each test gets a fresh server on a
 * free port, and its URL goes into SERVER_PROPERTY in @Before. The lazy fields and the connections
 * are first read inside test bodies, which is after that property is set. Clients that need a user
 * either get a fixed bearer token from withBearer or use the module's own client over
 * signedInHelper, which runs a full login through AuthenticationHelper.
 */
package se.meldenia.scanandpay.remote

import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule
import se.meldenia.scanandpay.injection.module.extenda.ExtendaModule
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule
import se.meldenia.scanandpay.injection.module.kobe.KobeModule
import se.meldenia.scanandpay.injection.module.lock.LockModule
import se.meldenia.scanandpay.injection.module.offer.OfferModule
import se.meldenia.scanandpay.injection.module.remote.RemoteModule
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.remote.article.ArticleConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.authentication.AuthenticationStatus
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationStatusResponse
import se.meldenia.scanandpay.remote.authentication.HintCode
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatus
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection
import se.meldenia.scanandpay.remote.giftcard.GiftCardStatus
import se.meldenia.scanandpay.remote.kobe.KobeConnection
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.lock.CreateKeyErrorCode
import se.meldenia.scanandpay.remote.lock.CreateKeyFailure
import se.meldenia.scanandpay.remote.lock.CreateKeySuccess
import se.meldenia.scanandpay.remote.lock.LockConnection
import se.meldenia.scanandpay.remote.offer.OfferConnection
import se.meldenia.scanandpay.remote.vourity.CreateKeyRequestBody
import se.meldenia.scanandpay.remote.vourity.OpenVourityLockRequestBody
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper
import standin.server.StandInServer

/**
 * The app's connection classes against the stand-in server (stubs/java/standin/server), one test
 * per service family, each built by its Dagger module's providers as the component does, so
 * through Retrofit, OkHttp and the app's JSON adapters and interceptors, with the base URLs taken
 * from the server setting. The cart and payment clients get their token from an
 * AuthenticationHelper signed in through the stand-in; elsewhere the token is put in by hand.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConnectionsTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        // Every connection in this class is built after this line, inside a test body, so each one
        // is built with this server's URL already set.
        System.setProperty(SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that code running after this test does not see the URL of a stopped server.
        System.clearProperty(SERVER_PROPERTY)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val env by lazy { BuildFlavor.Production.env }
    private val moshi = RemoteModule().provideMoshi()
    private val cache by lazy { RemoteModule().provideHttpCache(context) }
    private val preferenceUtil by lazy { PreferenceUtil(context.getSharedPreferences("test", Context.MODE_PRIVATE)) }
    private val userAgent by lazy {
        AuthenticationModule().provideUserAgentInterceptor(BuildFlavor.Production, AppVersionUtil(context, preferenceUtil), context)
    }

    /** Stands for a client's auth interceptor, which needs a signed-in AuthenticationHelper. */
    private fun OkHttpClient.withBearer(token: String) = newBuilder().addInterceptor(Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }).build()

    /**
     * Takes any OkHttpClient, so a test chooses the auth path: a fixed bearer through
     * extendaWithToken, or ExtendaModule's own client driven by a signed-in helper.
     */
    private fun extenda(client: OkHttpClient) = ExtendaModule().run {
        ExtendaConnection(provideExtendaService(provideExtendaRetrofit(moshi, client, env)))
    }

    /**
     * The user agent is added as a network interceptor and the bearer as an application
     * interceptor, so every request carries both.
     */
    private fun extendaWithToken(token: String) = extenda(OkHttpClient.Builder().cache(cache).addNetworkInterceptor(userAgent).build().withBearer(token))

    /**
     * Takes its Moshi from AuthenticationModule rather than the class field. It builds two
     * separate client stacks, one for the BankID sign-in service and one for the Google service,
     * and both share the user agent interceptor.
     */
    private fun authentication(): AuthenticationConnection = AuthenticationModule().run {
        val moshi = provideMoshi()
        AuthenticationConnection(
            provideCoopAuthenticationService(provideCoopAuthenticationRetrofit(moshi, provideCoopAuthenticationOkHttpConnection(moshi, userAgent), env)),
            provideGoogleAuthenticationService(provideGoogleAuthenticationRetrofit(moshi, provideGoogleAuthenticationOkHttpConnection(env, userAgent))),
            env
        )
    }

    /** A BankID order for the person with this ssn, polled until it has left pending. */
    private fun signIn(ssn: String): CoopAuthenticationStatusResponse {
        val auth = authentication()
        val orderRef = auth.coopSignIn(ssn).blockingGet().orderRef
        // Only the last of three polls is returned. The BankID test below shows the server
        // answering pending twice and finishing on the third poll, so fewer polls would return a
        // pending response with no access token.
        return List(3) { auth.coopStatus("", orderRef).blockingGet() }.last()
    }

    /** Subscribes and runs the main looper, where the sign-in handlers observe, until it terminates. */
    private fun Completable.awaitOnMainLooper() {
        // test() subscribes at once. The loop then alternates a 50 ms wait with draining the main
        // looper, because the helper delivers its result there and nothing would arrive while this
        // thread only waited.
        val observer = test()
        while (!observer.await(50, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        observer.assertComplete()
    }

    private val securityHelper by lazy { SecurityHelper(context) }

    /** An AuthenticationHelper after a BankID login of the test person, federated to Google. */
    private fun signedInHelper(): AuthenticationHelper {
        // A new in-memory database on each call, so every helper starts with empty discount,
        // product and receipt tables.
        val database = Room.inMemoryDatabaseBuilder(context, MCPDatabase::class.java).build()
        val helper = AuthenticationHelper(securityHelper, authentication(), preferenceUtil, database.mcpDiscountDao(),
            database.mcpProductDao(), database.mcpReceiptDao(), Analytics(FirebaseAnalytics.getInstance(context), securityHelper))
        // The three steps run in this order, each awaited before the next: order the login, poll
        // it to completion, then exchange the result for a Google sign-in.
        helper.orderBankIdLogin().awaitOnMainLooper()
        helper.startAuthentication().awaitOnMainLooper()
        helper.federateCoopSignInToGoogle().awaitOnMainLooper()
        return helper
    }

    @Test
    fun extendaConnectionAddsTwoProductsAndReadsTheTotal() {
        val extenda = extendaWithToken("google-id-token")
        val receiptId = extenda.newReceipt("1001").blockingGet().id

        extenda.addProductToReceipt(receiptId, SODA_WITH_DEPOSIT).blockingGet()
        // Adding a product returns the whole receipt, so the totals after the second add cover
        // both products.
        val receipt = extenda.addProductToReceipt(receiptId, BREAD_ON_CAMPAIGN).blockingGet()

        // 9.90 + 1.00 deposit + 25.00 campaign price (32.50 ordinary)
        assertEquals(BigDecimal("35.90"), receipt.totalAmount)
        // The discount is the bread's campaign saving: 32.50 − 25.00 = 7.50.
        assertEquals(BigDecimal("7.50"), receipt.totalDiscount)
        assertEquals(2, receipt.totalNoOfItems)
        // The bread was added last yet comes first, so the newest item heads the list.
        assertEquals(BREAD_ON_CAMPAIGN, receipt.items!!.first().ean)
        // Removing one soda with its deposit, 9.90 + 1.00, leaves 35.90 − 10.90 = 25.00.
        assertEquals(BigDecimal("25.00"), extenda.removeProductFromReceipt(receiptId, SODA_WITH_DEPOSIT, 1).blockingGet().totalAmount)
    }

    @Test
    fun paymentCompletesOnlyOnceThePaymentStandInCountsItPaidAndThenHasAReceipt() {
        val helper = signedInHelper()
        // Unlike the first test, this uses ExtendaModule's own client, which takes its token from
        // the signed-in helper rather than from withBearer.
        val extenda = extenda(ExtendaModule().provideExtendaOkhttpConnection(preferenceUtil, cache, helper, userAgent))
        val kobe = KobeModule().run {
            val service = provideKobeService(provideKobeRetrofit(provideMoshi(), provideKobeOkHttpConnection(preferenceUtil, cache, helper, userAgent), env))
            // A named FirebaseApp with only an application id, enough for Firebase.remoteConfig
            // here; the name keeps it apart from the default app.
            val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), "kobe-payment")
            KobeConnection(service, RemoteConfigRepository(Firebase.remoteConfig(app)).apply { init() }, helper, ModuleOptions())
        }
        val spock = RemoteModule().run {
            // Both Spock services share this client. One parses JSON through Moshi, the other
            // returns scalar bodies such as the receipt text read at the end.
            val client = providesSpockOkHttpClient(cache, userAgent)
            SpockConnection(provideSpockService(provideSpockRetrofit(moshi, client, env)), provideScalarSpockService(provideScalarSpockRetrofit(client, env)))
        }
        val receiptId = extenda.newReceipt("1001").blockingGet().id
        extenda.addProductToReceipt(receiptId, SODA_WITH_DEPOSIT, 2).blockingGet()
        val checkout = extenda.checkout(receiptId).blockingGet()
        val orderReference = extenda.initPayment(checkout.receiptTransactionId).blockingGet().orderReference

        // The amount comes from checkout. With two sodas it is 2 × (9.90 + 1.00) = 21.80, the
        // figure the settle rule below checks.
        val payment = kobe.initiatePaymentSwpMenu(checkout.paymentAmount!!, orderReference).blockingGet().payment
        assertEquals(KobePaymentState.CREATED, payment.paymentState)
        // Extenda still reports PENDING while the Kobe payment is only CREATED, so Extenda's
        // status follows the Kobe side.
        assertEquals(ExtendaPaymentStatus.PENDING, extenda.getPaymentStatus(checkout.receiptTransactionId).blockingGet().body()!!.paymentStatus)

        // compareTo is used because BigDecimal.equals also compares scale, so 21.8 and 21.80 would
        // not be equal under equals.
        server.kobe().settleWith { id, _, amount -> id == payment.id && amount.compareTo(BigDecimal("21.80")) == 0 }
        // Once a settle rule matches this payment, polling Kobe reports COMPLETED, and Extenda
        // reports COMPLETED right after.
        assertEquals(KobePaymentState.COMPLETED, kobe.getPayment(payment.id).blockingGet().payment.paymentState)
        val status = extenda.getPaymentStatus(checkout.receiptTransactionId).blockingGet().body()!!
        assertEquals(ExtendaPaymentStatus.COMPLETED, status.paymentStatus)
        // The receipt text must contain the exit code from the completed status, which ties the
        // receipt to this transaction.
        assertTrue(spock.getPaymentReceiptAsString(checkout.receiptTransactionId).blockingGet().contains(status.exitCode!!))
    }

    @Test
    fun bankIdOrderCompletesForTheTestPersonAndFederatesToGoogle() {
        val auth = authentication()
        val orderRef = auth.coopSignIn("").blockingGet().orderRef
        // The three polls come back as pending, pending with a sign hint, and finally a response
        // with a null status that carries the tokens.
        val polls = List(3) { auth.coopStatus("", orderRef).blockingGet() }

        assertEquals(listOf(AuthenticationStatus.PENDING, AuthenticationStatus.PENDING, null), polls.map { it.status })
        assertEquals(HintCode.USER_SIGN, polls[1].hintCode)
        // The id token is a JWT: its second dot-separated part is URL-safe Base64 JSON holding the
        // claims checked here.
        val claims = JSONObject(String(Base64.decode(polls[2].idToken!!.split(".")[1], Base64.URL_SAFE)))
        assertEquals("Test Testsson", claims.optString("name"))
        assertEquals(36, claims.optInt("age"))
        val google = auth.googleSignIn(polls[2].idToken!!).blockingGet().body()!!
        // Both refresh calls return a Response, so a refused refresh shows up as a status code
        // rather than as an error. An unknown refresh token gives 400.
        assertTrue(auth.googleRefresh(google.refreshToken).blockingGet().isSuccessful)
        assertTrue(auth.coopRefresh(polls[2].refreshToken!!).blockingGet().isSuccessful)
        assertEquals(400, auth.coopRefresh("unknown").blockingGet().code())
    }

    @Test
    fun bankIdLoginOfAuthenticationHelperSignsTheCartCallsOfTheExtendaInterceptor() {
        val helper = signedInHelper()

        // The login stores the name and membership in the same SecurityHelper instance this class
        // holds.
        assertEquals("Test Testsson", securityHelper.getStoredName())
        assertEquals(true, securityHelper.getStoredIsCoopLoyaltyMember())
        val extenda = extenda(ExtendaModule().provideExtendaOkhttpConnection(preferenceUtil, cache, helper, userAgent))
        // The stand-in fills in the member number of whoever the Google id token was issued to
        assertEquals("7001000123456", extenda.newReceipt("1001").blockingGet().memberNo)
    }

    @Test
    fun statusOfAnOrderThatIsGoneReadsAsAFailedStart() {
        // An unknown order reference comes back as a normal response marked as a failed start, not
        // as an HTTP error.
        val status = authentication().coopStatus("", "no-such-order").blockingGet()

        assertEquals(AuthenticationStatus.FAILED, status.status)
        assertEquals(HintCode.START_FAILED, status.hintCode)
    }

    @Test
    fun articleConnectionReadsAllergensAndSustainabilityAndMissesUnknownArticles() {
        val articles = RemoteModule().run {
            ArticleConnection(provideArticleService(provideArticleRetrofit(moshi, provideArticleOkHttpClient(cache, userAgent), env)), env)
        }

        // single() also requires the sustainability data to have exactly one entry.
        val coffee = articles.getArticle(COFFEE_IN_STORE_1001).blockingGet().sustainabilityInfo!!.data!!.single()
        assertEquals(2, coffee.goodScoreCount)
        assertEquals(3, coffee.totalScoreCount)
        assertEquals(listOf("AW", "SESAME"), articles.getArticle(BREAD_ON_CAMPAIGN).blockingGet().allergens!!.map { it.code })
        // An unknown article gives HTTP 404, which blockingGet throws as HttpException.
        assertEquals(404, assertThrows(HttpException::class.java) { articles.getArticle(SODA_WITH_DEPOSIT).blockingGet() }.code())
    }

    @Test
    fun giftCardConnectionReadsBalanceAndStatus() = runBlocking {
        val giftCards = GiftCardModule().run {
            GiftCardConnection(provideGiftCardService(provideGiftCardRetrofit(provideMoshi(), provideGiftCardOkhttpConnection(cache, userAgent), env)))
        }

        val card = giftCards.getGiftCard("6000000000000011")!!
        assertEquals(BigDecimal("320.50"), card.balanceAmount)
        assertEquals(GiftCardStatus.ACTIVE, card.status)
        assertEquals(GiftCardStatus.INACTIVE, giftCards.getGiftCard("6000000000000035")!!.status)
        // An unknown card number gives null rather than an exception.
        assertNull(giftCards.getGiftCard("1234"))
    }

    @Test
    fun offerConnectionGetsTheValidOffersBestFirst() = runBlocking {
        val offers = OfferModule().run {
            OfferConnection(provideOfferService(provideOfferRetrofit(provideMoshi(), OkHttpClient.Builder().cache(cache).build().withBearer("coop-token"), env)))
        }

        // Only two offers come back, and they arrive with id 2 before id 1.
        assertEquals(listOf(2, 1), offers.getOfferPropositions()!!.map { it.id })
    }

    @Test
    fun lockConnectionGivesAKeyOrTheReasonForNone() {
        // Each lock client carries the access token of a separate BankID sign-in, so the two keys
        // are requested as two different people.
        fun lock(token: String) = LockModule().run {
            LockConnection(provideLockService(provideLockRetrofit(moshi, OkHttpClient.Builder().cache(cache).build().withBearer(token), env)))
        }

        val key = lock(signIn(ADULT).accessToken!!).createKey(STORE_WITH_AGE_LIMIT).blockingGet()
        val refused = lock(signIn(FIFTEEN_YEARS_OLD).accessToken!!).createKey(STORE_WITH_AGE_LIMIT).blockingGet()

        // A granted key payload is 64 lowercase hex digits, a dot, then one or more further hex
        // digits.
        assertTrue((key as CreateKeySuccess).payload.matches(Regex("[0-9a-f]{64}\\.[0-9a-f]+")))
        // The younger person's refusal arrives as a CreateKeyFailure with NOT_MANDATORY_AGE rather
        // than as an HTTP error.
        assertEquals(CreateKeyErrorCode.NOT_MANDATORY_AGE, (refused as CreateKeyFailure).errorCode)
    }

    @Test
    fun qrLockPlacementTogglesBetweenEntranceAndExit() = runBlocking {
        // The Vourity calls are suspend functions that take the Authorization header as a
        // parameter, so no bearer interceptor is added to this client.
        val vourity = LockModule().run { provideVourityService(moshi, provideVourityOkHttpClient(cache, userAgent), env) }
        val authorization = "Bearer " + signIn(ADULT).accessToken

        // Each round creates a key and then opens the lock. The first opening gives START and the
        // second gives EXIT.
        val placements = List(2) {
            vourity.createVourityKey("LOCK-1", CreateKeyRequestBody("2002"), authorization)
            vourity.openVourityLock(OpenVourityLockRequestBody("LOCK-1"), authorization).placement
        }

        assertEquals(listOf(VourityLockPlacement.START, VourityLockPlacement.EXIT), placements)
        // A third opening after EXIT gives 404. runBlocking is needed inside the lambda because
        // assertThrows takes a plain function, not a suspend one.
        assertEquals(404, assertThrows(HttpException::class.java) {
            runBlocking { vourity.openVourityLock(OpenVourityLockRequestBody("LOCK-1"), authorization) }
        }.code())
    }

    /**
     * Values known to the server's data: article numbers, two personal numbers, and store 1001,
     * which the receipts above also use.
     */
    companion object {
        const val SODA_WITH_DEPOSIT = "7310000001031"
        const val BREAD_ON_CAMPAIGN = "7310000001024"
        const val COFFEE_IN_STORE_1001 = "7310000001055"
        const val ADULT = "199001011234"
        const val FIFTEEN_YEARS_OLD = "201101011234"
        const val STORE_WITH_AGE_LIMIT = "1001"
    }
}
