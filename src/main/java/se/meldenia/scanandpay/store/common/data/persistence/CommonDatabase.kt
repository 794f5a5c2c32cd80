/*
 * Room database for purchases, stores, products and welcome popup versions. It exposes one DAO per
 * table group, and Converters maps field types Room cannot store directly.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import se.meldenia.scanandpay.data.model.domain.Product
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.model.domain.Converters
import se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion

/**
 * Any change to these entities needs a higher version number, since Room validates the stored
 * schema against it. Each AutoMigration here relies on exported schema files for both of its
 * versions.
 */
@Database(
    entities = [Purchase::class, Store::class, Product::class, WelcomePopupVersion::class], version = 22,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        ]
)
@TypeConverters(Converters::class)
abstract class CommonDatabase : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
    abstract fun storeInformationDao(): StoreInformationDao
    abstract fun productDao(): ProductInformationDao
    abstract fun welcomePopupVersionDao(): WelcomePopupVersionDao
}
