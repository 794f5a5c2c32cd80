/*
 * Tests PurchaseDetailsViewModel over a PurchaseRepository built the way the app's modules build
 * it. That means an in-memory Room database plus a Spock connection whose Retrofit services share
 * one OkHttp client. The test saves two purchases straight through the DAO, observes the receipt
 * and file LiveData, and selects purchases by order reference and then by payment id. Each test
 * gets a new rig and database, which are released in reverse order of creation.
 */
package se.meldenia.scanandpay.ui.purchase

import androidx.room.Room
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.injection.module.authentication.AuthenticationModule
import se.meldenia.scanandpay.injection.module.remote.RemoteModule
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.remote.RemoteTestRig
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsViewModel
import se.meldenia.scanandpay.util.AppVersionUtil

/**
 * The purchase-details view model over the real purchase repository (Room and the Spock
 * connection as the modules build it) and the real AuthenticationHelper.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsViewModelTest {

    private lateinit var rig: RemoteTestRig
    private lateinit var db: CommonDatabase

    @Before
    fun setUp() {
        rig = RemoteTestRig()
        // The in-memory database keeps nothing between tests and is dropped when closed.
        db = Room.inMemoryDatabaseBuilder(rig.context, CommonDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        db.close()
        rig.stop()
    }

    /**
     * Mirrors the provider chain: a user-agent interceptor for the Production flavor, a cached
     * OkHttp client, and then a Moshi and a scalar Retrofit, both pointed at the rig's
     * environment.
     */
    private fun repository(): PurchaseRepository {
        val remote = RemoteModule()
        val userAgent = AuthenticationModule().provideUserAgentInterceptor(
            BuildFlavor.Production, AppVersionUtil(rig.context, rig.preferenceUtil), rig.context
        )
        val client = remote.providesSpockOkHttpClient(remote.provideHttpCache(rig.context), userAgent)
        val spock = SpockConnection(
            remote.provideSpockService(remote.provideSpockRetrofit(remote.provideMoshi(), client, rig.env)),
            remote.provideScalarSpockService(remote.provideScalarSpockRetrofit(client, rig.env))
        )
        return PurchaseRepository(db.purchaseDao(), spock)
    }

    /**
     * receiptFile holds the receipt text's bytes and receiptFileName is "<paymentId>.pdf", so each
     * purchase's file can be told apart by name and content.
     */
    private fun purchase(paymentId: String, orderReference: String?, receipt: String) = Purchase(
        paymentId = paymentId, exitCode = "1234", totalCost = 12950, storeId = "store-1", receipt = receipt,
        receiptFile = receipt.toByteArray(), receiptFileName = "$paymentId.pdf", currentOrderReference = orderReference,
        created = Date(), itemCount = 3, checkinProcess = CheckinProcess.OPEN, checkoutProcess = CheckoutProcess.EXIT_CODE
    )

    @Test
    fun aPurchaseChosenByItsOrderReferenceShowsItsOwnReceiptAndFile() {
        val repository = repository()
        runBlocking {
            // pay-1 has no order reference and pay-2 has "order-2", so each selection below can
            // match only one row.
            repository.purchaseDao.synSave(purchase("pay-1", null, "Kvitto ett"))
            repository.purchaseDao.synSave(purchase("pay-2", "order-2", "Kvitto två"))
        }
        val viewModel = PurchaseDetailsViewModel(repository, rig.authenticationHelper)
        // Empty observers give the LiveData an active observer; LiveData transformations compute
        // values only while observed.
        viewModel.purchaseReceipt.observeForever { }
        viewModel.purchaseFile.observeForever { }

        viewModel.selectPurchase("order-2")
        awaitOnMain { viewModel.purchaseReceipt.value == "Kvitto två" }
        // purchaseFile pairs the file name (first) with the file bytes (second).
        assertEquals("pay-2.pdf", viewModel.purchaseFile.value!!.first)
        assertArrayEquals("Kvitto två".toByteArray(), viewModel.purchaseFile.value!!.second)

        // pay-1 has a null order reference, so this selection can only match by payment id.
        viewModel.selectPurchase("pay-1")
        awaitOnMain { viewModel.purchaseReceipt.value == "Kvitto ett" }
    }
}
