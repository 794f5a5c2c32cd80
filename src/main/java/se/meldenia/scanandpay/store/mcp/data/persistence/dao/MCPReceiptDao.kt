/*
 * Keeps the locally stored receipt together with its products and discounts in Room. Reads come
 * back as LiveData or through suspend calls. The upsert methods reconcile incoming items with
 * stored rows by id, using each item's deleted flag to choose between insert, update, delete or
 * skip. synFullSave is the combined write: it saves the receipt row and then upserts its products
 * and discounts in one transaction, optionally clearing both child tables first.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBFullReceipt
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt

@Dao
interface MCPReceiptDao {

    // MARK: - Get all
    @Transaction
    @Query("SELECT * FROM mcp_receipt")
    fun getReceipt(): LiveData<MCPDBFullReceipt?>

    @Transaction
    @Query("SELECT * FROM mcp_receipt")
    suspend fun synGetReceipt(): MCPDBFullReceipt?

    // MARK: - Get One
    @Query("SELECT * FROM mcp_products WHERE id = :id")
    fun getProduct(id: Int): MCPDBProduct?


    @Query("SELECT * FROM mcp_discounts WHERE id = :id")
    fun getDiscount(id: Int): MCPDBDiscount?


    @Query("SELECT * FROM mcp_receipt")
    suspend fun synGet(): MCPDBReceipt?

    // MARK: - Save
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveProduct(mcpdbProduct: MCPDBProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscount(mcpdbDiscount: MCPDBDiscount)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun synSave(mcpdbReceipt: MCPDBReceipt)

    // MARK: - Update
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateProduct(vararg mcpdbProduct: MCPDBProduct)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateDiscounts(vararg mcpdbDiscount: MCPDBDiscount)

    // MARK: - Delete
    @Query("DELETE FROM mcp_products WHERE id = :id")
    fun deleteProduct(id: Int)


    @Query("DELETE FROM mcp_products")
    fun deleteProducts()

    @Query("DELETE FROM mcp_discounts WHERE id = :id")
    fun deleteDiscount(id: Int)


    @Query("DELETE FROM mcp_discounts")
    fun deleteDiscounts()

    @Query("DELETE FROM mcp_receipt")
    fun delete()

    @Query("DELETE FROM mcp_receipt")
    suspend fun synDelete()

    // MARK: - Upsert
    @Transaction
    fun upsertProducts(vararg mcpdbProducts: MCPDBProduct) {
        for (product in mcpdbProducts) {
            // Whether a row with this id already exists decides the path. A new, non-deleted
            // product is inserted, and a new deleted one is ignored. An existing deleted product
            // is removed, and any other existing product is updated in place.
            when (getProduct(product.id)) {
                null -> if(product.deleted.not()) saveProduct(product)
                else -> if (product.deleted) deleteProduct(product.id) else updateProduct(product)
            }
        }
    }


    @Transaction
    fun upsertDiscounts(vararg mcpdbDiscounts: MCPDBDiscount) {
        for (discount in mcpdbDiscounts) {
            when (getDiscount(discount.id)) {
                // The comparison with == true treats a null deleted flag as not deleted, so such a
                // discount is saved or updated rather than removed.
                null -> if (discount.deleted == true) Unit else saveDiscount(discount)
                else -> if (discount.deleted == true) deleteDiscount(discount.id) else updateDiscounts(discount)
            }
        }
    }

    @Transaction
    suspend fun synFullSave(mcpdbReceipt: MCPDBReceipt, mcpdbProducts: List<MCPDBProduct>, mcpdbDiscounts: List<MCPDBDiscount>, clear: Boolean = false) {
        if (clear) {
            deleteProducts()
            deleteDiscounts()
        }
        synSave(mcpdbReceipt)
        upsertProducts(*mcpdbProducts.toTypedArray())
        upsertDiscounts(*mcpdbDiscounts.toTypedArray())
    }
}
