/*
 * Empties the mcp_products table, offered as both a blocking call and a suspend call.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MCPProductDao {

    @Query("DELETE FROM mcp_products")
    fun deleteAll()

    @Query("DELETE FROM mcp_products")
    suspend fun synDeleteAll()
}
