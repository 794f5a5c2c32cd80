/*
 * Room access for products and their content labels, looked up by EAN. upsert reads first and then
 * either patches the labels and timestamp of an existing row or inserts a new Product. The plain
 * insert and full update write whole rows, and delete removes one EAN.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import java.util.Date
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.Product

@Dao
interface ProductInformationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: Product)

    @Query("SELECT * FROM product WHERE ean = :ean")
    suspend fun get(ean: String): Product?

    @Update(
        onConflict = OnConflictStrategy.REPLACE,
        entity = Product::class
    )
    /**
     * The partial entity writes only ean, contentLabels and updatedAt. The row is matched by ean, so other
     * product columns keep their values.
     */
    suspend fun update(productUpdates: Product2Update)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(product: Product)

    @Query("DELETE FROM product WHERE ean = :ean")
    suspend fun delete(ean: String)

    /**
     * The timestamp is taken when the write happens. For an existing EAN only labels and updatedAt
     * change, so the other stored columns stay as they were.
     */
    suspend fun upsert(ean: String, contentLabels: List<ContentLabel>?) {
        get(ean)?.let {
            update(Product2Update(ean, contentLabels, Date()))
        } ?: insert(Product(ean, contentLabels, Date()))
    }

    /**
     * Room maps a partial entity by field name, so these names must match Product's columns.
     */
    data class Product2Update(val ean: String, val contentLabels: List<ContentLabel>?, val updatedAt: Date)
}
