package se.meldenia.scanandpay.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import se.meldenia.scanandpay.module.Prod
import se.meldenia.scanandpay.module.SERVER_PROPERTY
import se.meldenia.scanandpay.remote.components.jsonadapter.BigDecimalJsonAdapter
import se.meldenia.scanandpay.remote.components.jsonadapter.ExtendaPaymentStatusJsonAdapter
import se.meldenia.scanandpay.remote.components.rxjavacalladapter.RxJava3CallAdapterFactory
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ControlTypeAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaControlStatusJsonAdapter
import se.meldenia.scanandpay.remote.extenda.jsonadapter.ExtendaKeyTypeJsonAdapter
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import standin.server.StandInServer

/**
 * The app's connection classes against the stand-in server (stubs/java/standin/server), through
 * Retrofit, OkHttp and the app's JSON adapters, with the base URLs taken from the server setting.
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

    private fun <T> service(baseUrl: String, type: Class<T>, bearer: String? = null): T = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (bearer == null) request else request.newBuilder().header("Authorization", "Bearer $bearer").build())
        }.build())
        .build()
        .create(type)

    @Test
    fun extendaConnectionAddsTwoProductsAndReadsTheTotal() {
        val extenda = ExtendaConnection(service(Prod().extendaBaseUrl, ExtendaService::class.java, "google-id-token"))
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

    companion object {
        const val SODA_WITH_DEPOSIT = "7310000001031"
        const val BREAD_ON_CAMPAIGN = "7310000001024"
    }
}
