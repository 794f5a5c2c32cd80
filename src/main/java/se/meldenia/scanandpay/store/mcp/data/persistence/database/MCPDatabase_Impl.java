/*
 * Opens and keeps up the SQLite store behind MCPDatabase through Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and checks the three tables MCPDBReceipt,
 * MCPDBProduct and MCPDBDiscount, and passes that callback to the open-helper factory from the
 * DatabaseConfiguration. When the database opens, the delegate records it and starts the
 * invalidation tracker that createInvalidationTracker set up over the same three tables. The DAO
 * getters each build their implementation over this instance on first use and return the same one
 * after that. clearAllTables empties all three tables in one transaction, then checkpoints and
 * compacts the file.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao_Impl;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao_Impl;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao;
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao_Impl;

/**
 * Room implementation of MCPDatabase. The tables and columns are the ones the checked-in DAO
 * implementations read and write; MCPDBProduct is keyed by ean, as its update statement is.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MCPDatabase_Impl extends MCPDatabase {
  // Cached receipt DAO, filled on first call to mcpReceiptDao. It is volatile so the unlocked null
  // check there sees an instance that another thread published fully inside the synchronized
  // block.
  private volatile MCPReceiptDao _mcpReceiptDao;

  // Cached product DAO, guarded the same way as _mcpReceiptDao.
  private volatile MCPProductDao _mcpProductDao;

  // Cached discount DAO, guarded the same way as _mcpReceiptDao.
  private volatile MCPDiscountDao _mcpDiscountDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 1. The two strings after it are the identity hash
    // and legacy hash that RoomOpenHelper compares with the row stored in room_master_table, to
    // decide whether the file matches, needs migration or must be created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each column's type and NOT NULL here must agree with the TableInfo that onValidateSchema
        // builds. NOT NULL columns become required there, and the nullable ones, storeId and
        // checkoutReceipt, do not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MCPDBReceipt` (`id` INTEGER NOT NULL, `storeId` TEXT, `totalCost` TEXT NOT NULL, `totalDiscount` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `totalNoOfItems` INTEGER NOT NULL, `checkoutReceipt` TEXT, PRIMARY KEY(`id`))");
        // With ean as the sole key, a second row with the same ean collides even when id or
        // receiptId differ. id has NOT NULL but no uniqueness in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MCPDBProduct` (`id` INTEGER NOT NULL, `receiptId` INTEGER NOT NULL, `description` TEXT, `quantity` TEXT NOT NULL, `rowIndex` INTEGER NOT NULL, `ean` TEXT NOT NULL, `brand` TEXT NOT NULL, `currentPrice` TEXT NOT NULL, `ordinaryPrice` TEXT NOT NULL, `currentPriceType` INTEGER NOT NULL, `depositValue` TEXT NOT NULL, `comparisonPrice` TEXT NOT NULL, `comparisonPriceFactor` TEXT NOT NULL, `unitType` INTEGER NOT NULL, `environmentInfo` INTEGER NOT NULL, `ageLimit` INTEGER NOT NULL, `noOfItems` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `onlyDelete` INTEGER NOT NULL, `verifyPriceOrWeight` INTEGER NOT NULL, `rowTotal` TEXT NOT NULL, `rowDepositValue` TEXT NOT NULL, `unitPrice` TEXT NOT NULL, `priceOrWeight` TEXT NOT NULL, `offerText` TEXT, PRIMARY KEY(`ean`))");
        // deleted is the one INTEGER column in this schema without NOT NULL, so a discount row may
        // hold no deleted value, while a product row must.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MCPDBDiscount` (`id` INTEGER NOT NULL, `receiptId` INTEGER NOT NULL, `rowIndex` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, `itemIds` TEXT NOT NULL, `deleted` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running createAllTables again
        // overwrites the stored hash instead of adding one. This literal must equal the first hash
        // passed to RoomOpenHelper below, or later opens see a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d156be861f7ac0c92e749dc11305732')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No foreign keys link these tables, so the order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `MCPDBReceipt`");
        db.execSQL("DROP TABLE IF EXISTS `MCPDBProduct`");
        db.execSQL("DROP TABLE IF EXISTS `MCPDBDiscount`");
        // Copying the callback list into a local before the null check means the loop works on one
        // list, even if the field changes meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks hear of the destructive migration only after all three tables are gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only forwards creation to the registered callbacks. The tables themselves come from
        // createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and change tracking started before any user callback runs, so a
        // callback that queries through this database finds it open and tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migration steps and drops Room's full-text sync triggers. createAllTables
        // creates no triggers of its own.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild after a migration, since this schema has no triggers or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table and compares it with what SQLite reports. The
      // first mismatch fails validation with a message holding both forms, which Room turns into
      // an error instead of running DAOs against a wrong schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized for the seven MCPDBReceipt columns. In each Column, the fourth argument is the
        // column's position in the primary key: 1 for id, 0 for any column outside the key.
        final HashMap<String, TableInfo.Column> _columnsMCPDBReceipt = new HashMap<String, TableInfo.Column>(7);
        _columnsMCPDBReceipt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("totalCost", new TableInfo.Column("totalCost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("totalDiscount", new TableInfo.Column("totalDiscount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("totalNoOfItems", new TableInfo.Column("totalNoOfItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBReceipt.put("checkoutReceipt", new TableInfo.Column("checkoutReceipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMCPDBReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMCPDBReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMCPDBReceipt = new TableInfo("MCPDBReceipt", _columnsMCPDBReceipt, _foreignKeysMCPDBReceipt, _indicesMCPDBReceipt);
        // TableInfo.read reads SQLite's own metadata for the table as it exists in the file.
        final TableInfo _existingMCPDBReceipt = TableInfo.read(db, "MCPDBReceipt");
        // Any difference counts as a mismatch, such as a column's type, its nullability or its key
        // position.
        if (!_infoMCPDBReceipt.equals(_existingMCPDBReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "MCPDBReceipt(se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt).\n"
                  + " Expected:\n" + _infoMCPDBReceipt + "\n"
                  + " Found:\n" + _existingMCPDBReceipt);
        }
        // Sized for 25 columns. Only ean has key position 1, matching PRIMARY KEY(`ean`) in
        // createAllTables; id has 0 here, unlike in the other two tables.
        final HashMap<String, TableInfo.Column> _columnsMCPDBProduct = new HashMap<String, TableInfo.Column>(25);
        _columnsMCPDBProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("receiptId", new TableInfo.Column("receiptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("rowIndex", new TableInfo.Column("rowIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("currentPrice", new TableInfo.Column("currentPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("ordinaryPrice", new TableInfo.Column("ordinaryPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("currentPriceType", new TableInfo.Column("currentPriceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("depositValue", new TableInfo.Column("depositValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("comparisonPrice", new TableInfo.Column("comparisonPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("comparisonPriceFactor", new TableInfo.Column("comparisonPriceFactor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("unitType", new TableInfo.Column("unitType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("environmentInfo", new TableInfo.Column("environmentInfo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("noOfItems", new TableInfo.Column("noOfItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("onlyDelete", new TableInfo.Column("onlyDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("verifyPriceOrWeight", new TableInfo.Column("verifyPriceOrWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("rowTotal", new TableInfo.Column("rowTotal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("rowDepositValue", new TableInfo.Column("rowDepositValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("unitPrice", new TableInfo.Column("unitPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("priceOrWeight", new TableInfo.Column("priceOrWeight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBProduct.put("offerText", new TableInfo.Column("offerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMCPDBProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMCPDBProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMCPDBProduct = new TableInfo("MCPDBProduct", _columnsMCPDBProduct, _foreignKeysMCPDBProduct, _indicesMCPDBProduct);
        final TableInfo _existingMCPDBProduct = TableInfo.read(db, "MCPDBProduct");
        if (!_infoMCPDBProduct.equals(_existingMCPDBProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "MCPDBProduct(se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct).\n"
                  + " Expected:\n" + _infoMCPDBProduct + "\n"
                  + " Found:\n" + _existingMCPDBProduct);
        }
        // In MCPDBDiscount, id is the key again, as in MCPDBReceipt.
        final HashMap<String, TableInfo.Column> _columnsMCPDBDiscount = new HashMap<String, TableInfo.Column>(7);
        _columnsMCPDBDiscount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBDiscount.put("receiptId", new TableInfo.Column("receiptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBDiscount.put("rowIndex", new TableInfo.Column("rowIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBDiscount.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBDiscount.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMCPDBDiscount.put("itemIds", new TableInfo.Column("itemIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not required, matching the `deleted` column that createAllTables declares without NOT
        // NULL.
        _columnsMCPDBDiscount.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMCPDBDiscount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMCPDBDiscount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMCPDBDiscount = new TableInfo("MCPDBDiscount", _columnsMCPDBDiscount, _foreignKeysMCPDBDiscount, _indicesMCPDBDiscount);
        final TableInfo _existingMCPDBDiscount = TableInfo.read(db, "MCPDBDiscount");
        if (!_infoMCPDBDiscount.equals(_existingMCPDBDiscount)) {
          return new RoomOpenHelper.ValidationResult(false, "MCPDBDiscount(se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount).\n"
                  + " Expected:\n" + _infoMCPDBDiscount + "\n"
                  + " Found:\n" + _existingMCPDBDiscount);
        }
        // All three tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d156be861f7ac0c92e749dc11305732", "70c1010dc44ec98e0fb911939e36e734");
    // The file name comes from the configuration and the callback is the RoomOpenHelper built
    // above, so creation, opening and version changes of this file go through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration chooses the SQLite implementation. The helper comes back
    // unopened and opens the file on first access to a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above; observers of a DAO query learn of writes
    // only to tables named here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MCPDBReceipt","MCPDBProduct","MCPDBDiscount");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming blocks on disk I/O, so this is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so if one throws, none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MCPDBReceipt`");
      _db.execSQL("DELETE FROM `MCPDBProduct`");
      _db.execSQL("DELETE FROM `MCPDBDiscount`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. If setTransactionSuccessful was not
      // reached, it rolls back.
      super.endTransaction();
      // A full checkpoint moves logged pages into the main file, so the VACUUM that follows can
      // reclaim the space of the deleted rows. Only the side effect is wanted, so the cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If clearAllTables ran within an outer
      // transaction, endTransaction only closed the nested one, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs, so Room can check that the database
    // was given instances of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MCPReceiptDao.class, MCPReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MCPProductDao.class, MCPProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MCPDiscountDao.class, MCPDiscountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty. A schema change
    // would need migrations added to the database builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation. The fast path returns the cached DAO without locking. The second
  // null check inside the lock stops two threads that both saw null from building two instances.
  @Override
  public MCPReceiptDao mcpReceiptDao() {
    if (_mcpReceiptDao != null) {
      return _mcpReceiptDao;
    } else {
      synchronized(this) {
        if(_mcpReceiptDao == null) {
          _mcpReceiptDao = new MCPReceiptDao_Impl(this);
        }
        return _mcpReceiptDao;
      }
    }
  }

  // Same double-checked creation as mcpReceiptDao, locking on this database instance.
  @Override
  public MCPProductDao mcpProductDao() {
    if (_mcpProductDao != null) {
      return _mcpProductDao;
    } else {
      synchronized(this) {
        if(_mcpProductDao == null) {
          _mcpProductDao = new MCPProductDao_Impl(this);
        }
        return _mcpProductDao;
      }
    }
  }

  // Same double-checked creation as mcpReceiptDao, locking on this database instance.
  @Override
  public MCPDiscountDao mcpDiscountDao() {
    if (_mcpDiscountDao != null) {
      return _mcpDiscountDao;
    } else {
      synchronized(this) {
        if(_mcpDiscountDao == null) {
          _mcpDiscountDao = new MCPDiscountDao_Impl(this);
        }
        return _mcpDiscountDao;
      }
    }
  }
}
