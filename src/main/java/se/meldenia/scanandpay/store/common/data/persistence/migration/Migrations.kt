/*
 * Holds Room schema migrations for the app database, each one a Migration object between two
 * adjacent versions whose migrate body runs raw SQL through execSQL. Room chains the objects by
 * their start and end versions, so an upgrade from 18 to 22 runs 18→19, 19→20, 20→21 and 21→22 in
 * that order. The migrations keep purchase rows and add columns to them, but 10→11 and 12→13
 * rebuild the store table empty.
 */
package se.meldenia.scanandpay.store.common.data.persistence.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migrations {
    companion object {
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable with no default, so every existing purchase row gets NULL
                // here.
                database.execSQL("ALTER TABLE DBPurchase ADD COLUMN currentOrderReference TEXT")
            }
        }

        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every cached store row is discarded here and the table is recreated empty,
                // because SQLite cannot change an existing table's columns in place.
                database.execSQL("DROP TABLE store")
                // Room checks the migrated schema against the entity after migrate returns, so
                // this column list and its nullability must match the version 11 store entity
                // exactly.
                database.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `postalAddress` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` TEXT NOT NULL, `checkinProcess` TEXT NOT NULL, `checkoutProcess` TEXT NOT NULL, `alternateCheckinProcess` TEXT, `alternateCheckoutProcess` TEXT, `alternateTimes` TEXT, `selected` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeCheckinProcess` TEXT NOT NULL, `activeCheckoutProcess` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // SQLite requires a default when it adds a NOT NULL column, so existing purchases
                // get -1; the type affinity turns the quoted '-1' into the integer -1.
                database.execSQL("ALTER TABLE DBPurchase ADD COLUMN itemCount INTEGER NOT NULL DEFAULT '-1'")
                // Purchases recorded before this version are filled in as 'OPEN' for check-in and
                // 'EXIT_CODE' for checkout.
                database.execSQL("ALTER TABLE DBPurchase ADD COLUMN checkinProcess TEXT NOT NULL DEFAULT 'OPEN'")
                database.execSQL("ALTER TABLE DBPurchase ADD COLUMN checkoutProcess TEXT NOT NULL DEFAULT 'EXIT_CODE'")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE store")
                // The primary key moves from id to documentId, so two rows may now share the same
                // id as long as their documentId values differ.
                database.execSQL("CREATE TABLE IF NOT EXISTS `store` (`documentId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `postalAddress` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` TEXT NOT NULL, `checkinProcess` TEXT NOT NULL, `checkoutProcess` TEXT NOT NULL, `alternateCheckinProcess` TEXT, `alternateCheckoutProcess` TEXT, `paymentStartRequirement` TEXT, `alternateTimes` TEXT, `selected` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeCheckinProcess` TEXT NOT NULL, `activeCheckoutProcess` TEXT NOT NULL, PRIMARY KEY(`documentId`))")
            }
        }

        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The question table and all of its rows are removed, with no replacement table.
                database.execSQL("DROP TABLE question")
            }
        }

        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create table to store welcome popup versions
                database.execSQL("CREATE TABLE welcome_popup_version (document_id TEXT PRIMARY KEY NOT NULL, version_seen INTEGER NOT NULL)")
                // This must run before store is rebuilt, while welcomePopupShown still exists. For
                // example, a store with documentId "a" and the flag 1 becomes the row ("a", 1),
                // and a store with the flag 0 gets no row.
                database.execSQL("INSERT INTO welcome_popup_version (document_id, version_seen) SELECT documentId, 1 FROM store WHERE welcomePopupShown = 1")

                // Since we can't drop columns in SQLite, we create a new table, copy the data, drop the old table and rename the new one.
                database.execSQL("CREATE TABLE IF NOT EXISTS store_new (`documentId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `postalAddress` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` TEXT NOT NULL, `checkinProcess` TEXT NOT NULL, `checkoutProcess` TEXT NOT NULL, `alternateCheckinProcess` TEXT NOT NULL, `alternateCheckoutProcess` TEXT NOT NULL, `paymentStartRequirement` TEXT NOT NULL, `alternatePaymentStartRequirement` TEXT NOT NULL, `wifiNetwork` TEXT, `alternateTimes` TEXT, `alwaysShowWelcomePopup` INTEGER NOT NULL, `wifiDialogShown` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeCheckinProcess` TEXT NOT NULL, `activeCheckoutProcess` TEXT NOT NULL, `activePaymentStartRequirement` TEXT NOT NULL, `welcomePopupversion` INTEGER, `welcomePopupdescription` TEXT, `welcomePopupheader` TEXT, `welcomePopupimage` TEXT, `welcomePopuptitle` TEXT, PRIMARY KEY(`documentId`))")

                // Perform the data copy, by column name: the old table still has welcomePopupShown
                val columns = "`documentId`, `id`, `name`, `address`, `postalAddress`, `openingHours`, `latitude`, `longitude`, `type`, `checkinProcess`, `checkoutProcess`, `alternateCheckinProcess`, `alternateCheckoutProcess`, `paymentStartRequirement`, `alternatePaymentStartRequirement`, `wifiNetwork`, `alternateTimes`, `alwaysShowWelcomePopup`, `wifiDialogShown`, `selected`, `updatedAt`, `activeCheckinProcess`, `activeCheckoutProcess`, `activePaymentStartRequirement`, `welcomePopupversion`, `welcomePopupdescription`, `welcomePopupheader`, `welcomePopupimage`, `welcomePopuptitle`"
                // If any old row holds NULL in a column that is NOT NULL here, such as
                // alternateCheckinProcess, the insert fails and the migration throws.
                database.execSQL("INSERT INTO store_new ($columns) SELECT $columns FROM store")

                // Drop the old table
                database.execSQL("DROP TABLE store")

                // Make the new table permanent
                database.execSQL("ALTER TABLE store_new RENAME TO store")
            }
        }

        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This nullable column is added with no default, so all existing stores read NULL.
                database.execSQL("ALTER TABLE store ADD COLUMN allowProductRestrictionEighteen INTEGER")
            }
        }

        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing stores get NULL for ageLimit until the store data is written again.
                database.execSQL("ALTER TABLE store ADD COLUMN ageLimit INTEGER")
            }
        }

        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing stores get NULL for divergingAlternateTimes.
                database.execSQL("ALTER TABLE store ADD COLUMN divergingAlternateTimes TEXT")
            }
        }
    }
}
