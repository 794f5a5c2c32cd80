/*
 * Saves a receipt with its products and discounts through `mcpReceiptDao` and reads it back. It
 * then maps the result with `MCPDBFullReceiptToReceipt2Mapper` into the cart shown to the user.
 * Amounts stored as `BigDecimal` come out scaled by 100 as integers, so 35.90 becomes 3590. A
 * second save shows how a product marked deleted leaves the cart.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.Addition
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPDBFullReceiptToReceipt2Mapper
import se.meldenia.scanandpay.store.mcp.data.persistence.database.MCPDatabase
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt
import java.math.BigDecimal
import java.util.Date

/** The local cart through the real MCPDatabase and the mappers the cart view reads. */
@RunWith(RobolectricTestRunner::class)
class MCPDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The destructive fallback and the delete in `tearDown` keep each run on a fresh schema and an
     * empty file.
     */
    private val db = Room.databaseBuilder(context, MCPDatabase::class.java, "mcp-test")
        .fallbackToDestructiveMigration().build()

    @After
    fun tearDown() {
        db.close()
        context.deleteDatabase("mcp-test")
    }

    @Test
    fun savedReceiptReadsBackAsRowsWithTheirDiscountsAndDeposits() = runBlocking(Dispatchers.IO) {
        val dao = db.mcpReceiptDao()
        // The 7 given first here is also passed second to every product and to the discount below.
        val receipt = MCPDBReceipt(7, "1001", BigDecimal("35.90"), BigDecimal("5.00"), Date(), 3, null)
        val milk = product(1, "7310865004703", current = "10.00", ordinary = "12.50", items = 2)
        val soda = product(2, "7310070005151", current = "14.90", ordinary = "14.90", items = 1, deposit = "1.00")
        // The `listOf(1)` names milk's id, which ties this offer to that row.
        val offer = MCPDBDiscount(5, 7, 0, "2 for 20", BigDecimal("-5.00"), listOf(1), null)
        dao.synFullSave(receipt, listOf(milk, soda), listOf(offer))

        val cart = MCPDBFullReceiptToReceipt2Mapper.map(dao.synGetReceipt())!!
        // 35.90 becomes 3590 and the 5.00 discount becomes 500. `numberOfItems` is the 3 stored on
        // the receipt.
        assertEquals(3590, cart.sum)
        assertEquals(500, cart.discountSum)
        assertEquals(3, cart.numberOfItems)
        val milkRow = cart.rows!!.single { it.ean == milk.ean }
        // `price` is 2 × 12.50 ordinary = 2500, and `priceAfterCut` is 2 × 10.00 = 2000.
        assertEquals(2500, milkRow.price)
        assertEquals(2000, milkRow.priceAfterCut)
        // The offer that names the product's id, then the price cut below the ordinary price.
        assertEquals(listOf(5, -1), milkRow.discounts!!.map { it.id })
        // Soda's deposit of 1.00 appears as an `Addition` named "pant" worth 100.
        assertEquals(listOf(Addition("pant", 100)), cart.rows!!.single { it.ean == soda.ean }.additions)

        // A product the server marks deleted leaves the cart.
        dao.synFullSave(receipt.copy(totalNoOfItems = 1), listOf(milk.copy(deleted = true)), emptyList())
        // The second save lists only milk, yet soda remains, so a save updates the rows it names
        // instead of replacing the whole cart.
        assertEquals(listOf(soda.ean), MCPDBFullReceiptToReceipt2Mapper.map(dao.synGetReceipt())!!.rows!!.map { it.ean })
    }

    /**
     * The current price fills several price slots and the deposit two. The line total is current ×
     * items; for example, milk is 10.00 × 2 = 20.00.
     */
    private fun product(id: Int, ean: String, current: String, ordinary: String, items: Int, deposit: String = "0") =
        MCPDBProduct(
            id, 7, "product $id", BigDecimal.ONE, id, ean, "brand", BigDecimal(current), BigDecimal(ordinary), 0,
            BigDecimal(deposit), BigDecimal(current), BigDecimal.ONE, 3, -1, -1, items, false, false, false,
            BigDecimal(current).multiply(BigDecimal(items)), BigDecimal(deposit), BigDecimal(current), BigDecimal.ONE, null
        )
}
