/*
 * Declares the Room database that stores receipts, products and discounts as tables, with one DAO
 * per table. Room generates the implementation, and the fields of type Date, BigDecimal and List
 * are stored through the registered converters.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import se.meldenia.scanandpay.data.model.domain.Converters
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt

/**
 * Only these three classes become tables. If any of their columns change, the version must be
 * raised and a migration supplied, because exportSchema is off and no schema history is kept.
 */
@Database(entities = [MCPDBReceipt::class, MCPDBProduct::class, MCPDBDiscount::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class MCPDatabase : RoomDatabase() {
    /**
     * Room's generated subclass implements these accessors, so get the database from Room's
     * builder instead of subclassing it.
     */
    abstract fun mcpReceiptDao(): MCPReceiptDao
    abstract fun mcpProductDao(): MCPProductDao
    abstract fun mcpDiscountDao(): MCPDiscountDao
}
