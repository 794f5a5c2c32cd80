package se.meldenia.scanandpay.remote

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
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
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule
import se.meldenia.scanandpay.injection.module.giftcard.GiftCardModule
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.Prod
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.remote.article.ArticleConnection
import se.meldenia.scanandpay.remote.article.ArticleService
import se.meldenia.scanandpay.remote.authentication.AuthenticationConnection
import se.meldenia.scanandpay.remote.authentication.AuthenticationStatus
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationStatusResponse
import se.meldenia.scanandpay.remote.authentication.HintCode
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.DateJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.ExtendaPaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ControlTypeAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaControlStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaKeyTypeJsonAdapter
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatus
import se.meldenia.scanandpay.remote.giftcard.GiftCardConnection
import se.meldenia.scanandpay.remote.giftcard.GiftCardStatus
import se.meldenia.scanandpay.remote.kobe.KobeInitiatePaymentRequest
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.kobe.KobePaymentStateJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobePaymentTypeJsonAdapter
import se.meldenia.scanandpay.remote.kobe.KobeService
import se.meldenia.scanandpay.remote.lock.CreateKeyErrorCode
import se.meldenia.scanandpay.remote.lock.CreateKeyFailure
import se.meldenia.scanandpay.remote.lock.CreateKeySuccess
import se.meldenia.scanandpay.remote.lock.LockConnection
import se.meldenia.scanandpay.remote.lock.LockService
import se.meldenia.scanandpay.remote.offer.OfferConnection
import se.meldenia.scanandpay.remote.offer.OfferService
import se.meldenia.scanandpay.remote.vourity.CreateKeyRequestBody
import se.meldenia.scanandpay.remote.vourity.OpenVourityLockRequestBody
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.remote.vourity.VourityService
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import standin.server.StandInServer

/**
 * The app's connection classes against the stand-in server (stubs/java/standin/server), one test
 * per service family, through Retrofit, OkHttp and the app's JSON adapters and interceptors as
 * the injection modules put them together, with the base URLs taken from the server setting.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConnectionsTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        System.setProperty(SERVER_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }

    /** The unqualified Moshi of RemoteModule. */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(ExtendaKeyTypeJsonAdapter())
        .add(ExtendaPaymentStatusJsonAdapter())
        .add(ExtendaControlStatusJsonAdapter())
        .add(BigDecimalJsonAdapter())
        .add(ControlTypeAdapter())
        .build()

    private fun <T> service(baseUrl: String, type: Class<T>, moshi: Moshi, vararg interceptors: Interceptor): T =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            .build()
            .create(type)

    /** Stands for the app's auth interceptors, which need the whole sign-in state. */
    private fun bearer(token: String) = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val userAgent by lazy {
        AuthenticationModule().provideUserAgentInterceptor(BuildFlavor.Production,
            AppVersionUtil(context, PreferenceUtil(context.getSharedPreferences("test", Context.MODE_PRIVATE))), context)
    }

    private fun authentication(): AuthenticationConnection {
        val module = AuthenticationModule()
        val moshi = module.provideMoshi()
        val env = BuildFlavor.Production.env
        return AuthenticationConnection(
            module.provideCoopAuthenticationService(module.provideCoopAuthenticationRetrofit(
                moshi, module.provideCoopAuthenticationOkHttpConnection(moshi, userAgent), env)),
            module.provideGoogleAuthenticationService(module.provideGoogleAuthenticationRetrofit(
                moshi, module.provideGoogleAuthenticationOkHttpConnection(env, userAgent))),
            env
        )
    }

    /** A BankID order for the person with this ssn, polled until it has left pending. */
    private fun signIn(ssn: String): CoopAuthenticationStatusResponse {
        val auth = authentication()
        val orderRef = auth.coopSignIn(ssn).blockingGet().orderRef
        return List(3) { auth.coopStatus("", orderRef).blockingGet() }.last()
    }

    @Test
    fun extendaConnectionAddsTwoProductsAndReadsTheTotal() {
        val extenda = ExtendaConnection(service(Prod().extendaBaseUrl, ExtendaService::class.java, moshi, bearer("google-id-token")))
        val receiptId = extenda.newReceipt("1001").blockingGet().id

        extenda.addProductToReceipt(receiptId, SODA_WITH_DEPOSIT).blockingGet()
        val receipt = extenda.addProductToReceipt(receiptId, BREAD_ON_CAMPAIGN).blockingGet()

        // 9.90 + 1.00 deposit + 25.00 campaign price (32.50 ordinary)
        assertEquals(BigDecimal("35.90"), receipt.totalAmount)
        assertEquals(BigDecimal("7.50"), receipt.totalDiscount)
        assertEquals(2, receipt.totalNoOfItems)
        assertEquals(BREAD_ON_CAMPAIGN, receipt.items!!.first().ean)
        assertEquals(BigDecimal("25.00"), extenda.removeProductFromReceipt(receiptId, SODA_WITH_DEPOSIT, 1).blockingGet().totalAmount)
    }

    @Test
    fun paymentStatusCompletesOnlyOnceThePaymentStandInCountsThePaymentPaid() {
        val extenda = ExtendaConnection(service(Prod().extendaBaseUrl, ExtendaService::class.java, moshi, bearer("google-id-token")))
        val kobeMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, Rfc3339DateJsonAdapter())
            .add(KobePaymentTypeJsonAdapter()).add(KobePaymentStatusJsonAdapter()).add(KobePaymentStateJsonAdapter())
            .add(BigDecimalJsonAdapter()).build()
        val kobe = service(Prod().kobeBaseUrl, KobeService::class.java, kobeMoshi, bearer("coop-access-token"))
        val receiptId = extenda.newReceipt("1001").blockingGet().id
        extenda.addProductToReceipt(receiptId, SODA_WITH_DEPOSIT, 2).blockingGet()
        val checkout = extenda.checkout(receiptId).blockingGet()
        val orderReference = extenda.initPayment(checkout.receiptTransactionId).blockingGet().orderReference

        val payment = kobe.initiatePayment(KobeInitiatePaymentRequest.swpMenuPurchase(
            checkout.paymentAmount!!, orderReference, null, Prod().kobeBaseURL)).blockingGet().payment
        assertEquals(KobePaymentState.CREATED, payment.paymentState)
        assertEquals(ExtendaPaymentStatus.PENDING, extenda.getPaymentStatus(checkout.receiptTransactionId).blockingGet().body()!!.paymentStatus)

        server.kobe().settleWith { id, _, amount -> id == payment.id && amount.compareTo(BigDecimal("21.80")) == 0 }
        assertEquals(KobePaymentState.COMPLETED, kobe.getPayment(payment.id).blockingGet().payment.paymentState)
        val status = extenda.getPaymentStatus(checkout.receiptTransactionId).blockingGet().body()!!
        assertEquals(ExtendaPaymentStatus.COMPLETED, status.paymentStatus)
        assertTrue(status.exitCode!!.isNotEmpty())
    }

    @Test
    fun bankIdOrderCompletesForTheTestPersonAndFederatesToGoogle() {
        val auth = authentication()
        val orderRef = auth.coopSignIn("").blockingGet().orderRef
        val polls = List(3) { auth.coopStatus("", orderRef).blockingGet() }

        assertEquals(listOf(AuthenticationStatus.PENDING, AuthenticationStatus.PENDING, null), polls.map { it.status })
        assertEquals(HintCode.USER_SIGN, polls[1].hintCode)
        val claims = JSONObject(String(Base64.decode(polls[2].idToken!!.split(".")[1], Base64.URL_SAFE)))
        assertEquals("Test Testsson", claims.optString("name"))
        assertEquals(36, claims.optInt("age"))
        val google = auth.googleSignIn(polls[2].idToken!!).blockingGet().body()!!
        assertTrue(auth.googleRefresh(google.refreshToken).blockingGet().isSuccessful)
        assertTrue(auth.coopRefresh(polls[2].refreshToken!!).blockingGet().isSuccessful)
        assertEquals(400, auth.coopRefresh("unknown").blockingGet().code())
    }

    @Test
    fun statusOfAnOrderThatIsGoneReadsAsAFailedStart() {
        val status = authentication().coopStatus("", "no-such-order").blockingGet()

        assertEquals(AuthenticationStatus.FAILED, status.status)
        assertEquals(HintCode.START_FAILED, status.hintCode)
    }

    @Test
    fun articleConnectionReadsAllergensAndSustainabilityAndMissesUnknownArticles() {
        val articles = ArticleConnection(service(Prod().articleBaseUrl, ArticleService::class.java, moshi), Prod())

        val coffee = articles.getArticle(COFFEE_IN_STORE_1001).blockingGet().sustainabilityInfo!!.data!!.single()
        assertEquals(2, coffee.goodScoreCount)
        assertEquals(3, coffee.totalScoreCount)
        assertEquals(listOf("GLUTEN", "SESAME"), articles.getArticle(BREAD_ON_CAMPAIGN).blockingGet().allergens!!.map { it.code })
        assertEquals(404, assertThrows(HttpException::class.java) { articles.getArticle(SODA_WITH_DEPOSIT).blockingGet() }.code())
    }

    @Test
    fun giftCardConnectionReadsBalanceAndStatus() = runBlocking {
        val module = GiftCardModule()
        val giftCards = GiftCardConnection(module.provideGiftCardService(module.provideGiftCardRetrofit(module.provideMoshi(),
            module.provideGiftCardOkhttpConnection(Cache(context.cacheDir, CACHE_SIZE), userAgent), Prod())))

        val card = giftCards.getGiftCard("6000000000000011")!!
        assertEquals(BigDecimal("320.50"), card.balanceAmount)
        assertEquals(GiftCardStatus.ACTIVE, card.status)
        assertEquals(GiftCardStatus.INACTIVE, giftCards.getGiftCard("6000000000000035")!!.status)
        assertNull(giftCards.getGiftCard("1234"))
    }

    @Test
    fun offerConnectionGetsTheValidOffersBestFirst() = runBlocking {
        val offerMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(DateJsonAdapter()).build()
        val offers = OfferConnection(service(Prod().coopOfferBaseUrl, OfferService::class.java, offerMoshi, bearer("coop-access-token")))

        assertEquals(listOf(2, 1), offers.getOfferPropositions()!!.map { it.id })
    }

    @Test
    fun lockConnectionGivesAKeyOrTheReasonForNone() {
        val adult = signIn(ADULT).accessToken!!
        val young = signIn(FIFTEEN_YEARS_OLD).accessToken!!

        val key = LockConnection(service(Prod().lockBaseUrl, LockService::class.java, moshi, bearer(adult))).createKey(STORE_WITH_AGE_LIMIT).blockingGet()
        val refused = LockConnection(service(Prod().lockBaseUrl, LockService::class.java, moshi, bearer(young))).createKey(STORE_WITH_AGE_LIMIT).blockingGet()

        assertTrue((key as CreateKeySuccess).payload.matches(Regex("[0-9a-f]{64}\\.[0-9a-f]+")))
        assertEquals(CreateKeyErrorCode.NOT_MANDATORY_AGE, (refused as CreateKeyFailure).errorCode)
    }

    @Test
    fun qrLockPlacementTogglesBetweenEntranceAndExit() = runBlocking {
        val vourity = service(Prod().lockBaseUrl, VourityService::class.java, moshi)
        val authorization = "Bearer " + signIn(ADULT).accessToken

        val placements = List(2) {
            vourity.createVourityKey("LOCK-1", CreateKeyRequestBody("2002"), authorization)
            vourity.openVourityLock(OpenVourityLockRequestBody("LOCK-1"), authorization).placement
        }

        assertEquals(listOf(VourityLockPlacement.START, VourityLockPlacement.EXIT), placements)
        assertEquals(404, assertThrows(HttpException::class.java) {
            runBlocking { vourity.openVourityLock(OpenVourityLockRequestBody("LOCK-1"), authorization) }
        }.code())
    }

    companion object {
        const val CACHE_SIZE = 1024 * 1024L
        const val SODA_WITH_DEPOSIT = "7310000001031"
        const val BREAD_ON_CAMPAIGN = "7310000001024"
        const val COFFEE_IN_STORE_1001 = "7310000001055"
        const val ADULT = "199001011234"
        const val FIFTEEN_YEARS_OLD = "201101011234"
        const val STORE_WITH_AGE_LIMIT = "1001"
    }
}
