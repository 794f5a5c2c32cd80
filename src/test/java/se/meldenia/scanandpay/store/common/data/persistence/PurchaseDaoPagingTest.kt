/*
 * Fills an in-memory `CommonDatabase` with one store and 120 purchases, one of them at a store
 * that is not in the table. It then pages `purchasesWithStoreName` through a `Pager` into a
 * `PagingDataAdapter` with no `RecyclerView` attached. Reading a row with `getItem` is what tells
 * the adapter that a row was shown. So the tests read a row near the end of what is loaded and
 * poll `itemCount` until the next page arrives.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import android.view.View
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.PurchaseWithStoreName
import se.meldenia.scanandpay.data.model.domain.Store

/**
 * The purchase history pages PurchaseDao's paging source the way PurchasesViewModel and
 * PurchaseAdapter do: 50 rows a page, the next page when a row near the end is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseDaoPagingTest {

    private lateinit var db: CommonDatabase

    /**
     * No views are bound, so the view holder wraps a bare `View` and `onBindViewHolder` does
     * nothing.
     */
    private class Rows : PagingDataAdapter<PurchaseWithStoreName, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<PurchaseWithStoreName>() {
            /**
             * Rows are the same item when their `paymentId`s match and have the same contents when
             * `equals` holds.
             */
            override fun areItemsTheSame(a: PurchaseWithStoreName, b: PurchaseWithStoreName) =
                a.purchase.paymentId == b.purchase.paymentId
            override fun areContentsTheSame(a: PurchaseWithStoreName, b: PurchaseWithStoreName) = a == b
        }) {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        // `PagingDataAdapter.getItem` also sends the access hint that makes paging load the pages
        // around that position.
        fun show(position: Int) = getItem(position)
    }

    /**
     * `created` grows by one minute per n from a fixed base, so a higher n is newer. `totalCost`
     * is `100 * n`; for example, n = 120 gives 12000.
     */
    private fun purchase(n: Int, storeId: String) = Purchase(
        paymentId = "payment-$n", exitCode = "$n", totalCost = 100 * n, storeId = storeId,
        created = Date(1_700_000_000_000L + n * 60_000L),
        checkinProcess = CheckinProcess.OPEN, checkoutProcess = CheckoutProcess.EXIT_CODE
    )

    /**
     * Polls every 10 ms and throws `TimeoutCancellationException` after 10 s if the count is never
     * reached.
     */
    private suspend fun Rows.awaitCount(count: Int) = withTimeout(10_000) {
        while (itemCount != count) delay(10)
    }

    @Before
    fun setUp() {
        // Main-thread queries are allowed because `setUp` and the tests' save calls run on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CommonDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking { db.storeInformationDao().insert(arrayOf(Store(documentId = "store-1", id = "1", name = "Coop Test"))) }
        (1..120).forEach { db.purchaseDao().save(purchase(it, if (it == 7) "closed-store" else "store-1")) }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun storedPurchasesArePagedNewestFirstWithTheirStoreNames() = runBlocking {
        val rows = Rows()
        // The page size is 50 and placeholders are off, so `itemCount` grows 50, 100, 120 as pages
        // append.
        val pager = Pager(PagingConfig(pageSize = 50, enablePlaceholders = false)) { db.purchaseDao().purchasesWithStoreName() }
        // The collector runs in `runBlocking`'s scope, so it must be cancelled at the end or
        // `runBlocking` would never return.
        val collecting = launch { pager.flow.collectLatest { rows.submitData(it) } }

        rows.awaitCount(50)
        assertEquals("payment-120", rows.show(0)!!.purchase.paymentId)
        assertEquals("Coop Test", rows.show(0)!!.storeName)
        // Row 45 lies within the prefetch distance of the end of the first 50 rows. The prefetch
        // distance defaults to the page size, so reading this row asks for the second page.
        rows.show(45)
        rows.awaitCount(100)
        rows.show(99)
        rows.awaitCount(120)
        // Every position reads in order from `payment-120` down to `payment-1`, so no page is
        // repeated or skipped.
        assertEquals((120 downTo 1).map { "payment-$it" }, (0 until 120).map { rows.show(it)!!.purchase.paymentId })
        assertNull(rows.show(113)!!.storeName)
        assertEquals(12_000, rows.show(0)!!.purchase.totalCost)

        collecting.cancel()
    }

    @Test
    fun aPurchaseSavedWhileTheHistoryIsShownComesFirst() = runBlocking {
        val rows = Rows()
        val pager = Pager(PagingConfig(pageSize = 50, enablePlaceholders = false)) { db.purchaseDao().purchasesWithStoreName() }
        val collecting = launch { pager.flow.collectLatest { rows.submitData(it) } }
        rows.awaitCount(50)

        // Room invalidates the paging source when the purchase table changes. The `Pager` then
        // builds a new source, and `collectLatest` submits its data, which puts `payment-121` at
        // row 0.
        db.purchaseDao().save(purchase(121, "store-1"))

        withTimeout(10_000) { while (rows.show(0)?.purchase?.paymentId != "payment-121") delay(10) }
        collecting.cancel()
    }
}
