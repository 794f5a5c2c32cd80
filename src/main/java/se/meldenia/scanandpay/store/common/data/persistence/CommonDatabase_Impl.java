/*
 * Room database for four tables: purchases, stores, products and the welcome popup versions seen
 * per document. createOpenHelper gives Room a delegate that creates the tables on a new file,
 * drops them on a destructive migration, and checks the live schema column by column against the
 * expected TableInfo after a migration. The invalidation tracker watches the same four tables, so
 * observers of DAO queries learn of writes. Each DAO accessor creates its implementation once and
 * shares it. The table definitions appear in createAllTables, onValidateSchema and the tracker,
 * and all three must change together.
 */
package se.meldenia.scanandpay.store.common.data.persistence;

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


/**
 * Room implementation of CommonDatabase at version 22, the version the migrations in use reach. The
 * tables and columns are the ones the checked-in DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDatabase_Impl extends CommonDatabase {
  // volatile, so the unlocked first read in purchaseDao sees a DAO fully built by another thread.
  // The same holds for the three fields below.
  private volatile PurchaseDao _purchaseDao;

  private volatile StoreInformationDao _storeInformationDao;

  private volatile ProductInformationDao _productDao;

  private volatile WelcomePopupVersionDao _welcomePopupVersionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 22 is the schema version, and a file at a lower version is migrated up to it. The two
    // strings after the delegate are the identity hash written in createAllTables and a legacy
    // hash. RoomOpenHelper compares them with what the file holds when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(22) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // paymentId is the primary key, so a second row with the same paymentId violates it.
        // receipt, receiptFile, receiptFileName and currentOrderReference are the only nullable
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DBPurchase` (`paymentId` TEXT NOT NULL, `exitCode` TEXT NOT NULL, `totalCost` INTEGER NOT NULL, `storeId` TEXT NOT NULL, `receipt` TEXT, `receiptFile` BLOB, `receiptFileName` TEXT, `currentOrderReference` TEXT, `created` INTEGER NOT NULL, `itemCount` INTEGER NOT NULL, `checkinProcess` TEXT NOT NULL, `checkoutProcess` TEXT NOT NULL, PRIMARY KEY(`paymentId`))");
        // documentId is the primary key. The nullable columns are wifiNetwork, alternateTimes,
        // divergingAlternateTimes, allowProductRestrictionEighteen, ageLimit and the five
        // welcomePopup columns; every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `store` (`documentId` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `postalAddress` TEXT NOT NULL, `openingHours` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` TEXT NOT NULL, `checkinProcess` TEXT NOT NULL, `checkoutProcess` TEXT NOT NULL, `alternateCheckinProcess` TEXT NOT NULL, `alternateCheckoutProcess` TEXT NOT NULL, `paymentStartRequirement` TEXT NOT NULL, `alternatePaymentStartRequirement` TEXT NOT NULL, `wifiNetwork` TEXT, `alternateTimes` TEXT, `divergingAlternateTimes` TEXT, `alwaysShowWelcomePopup` INTEGER NOT NULL, `allowProductRestrictionEighteen` INTEGER, `ageLimit` INTEGER, `wifiDialogShown` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeCheckinProcess` TEXT NOT NULL, `activeCheckoutProcess` TEXT NOT NULL, `activePaymentStartRequirement` TEXT NOT NULL, `welcomePopupversion` INTEGER, `welcomePopupdescription` TEXT, `welcomePopupheader` TEXT, `welcomePopupimage` TEXT, `welcomePopuptitle` TEXT, PRIMARY KEY(`documentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`ean` TEXT NOT NULL, `contentLabels` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`ean`))");
        // One row per document_id with the popup version seen. Unlike the other tables, its column
        // names are snake_case.
        db.execSQL("CREATE TABLE IF NOT EXISTS `welcome_popup_version` (`document_id` TEXT NOT NULL, `version_seen` INTEGER NOT NULL, PRIMARY KEY(`document_id`))");
        // room_master_table keeps a single row holding the identity hash. On each open, Room
        // compares that hash with the one passed to the helper and throws if they differ, so a
        // file with another schema identity is not used.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90f7a5959016822d84584b098fd973ff')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only on a destructive migration. All four tables are dropped and the callbacks are
        // told; Room then recreates the tables, so every stored purchase, store, product and popup
        // version is lost.
        db.execSQL("DROP TABLE IF EXISTS `DBPurchase`");
        db.execSQL("DROP TABLE IF EXISTS `store`");
        db.execSQL("DROP TABLE IF EXISTS `product`");
        db.execSQL("DROP TABLE IF EXISTS `welcome_popup_version`");
        // mCallbacks is null when no callbacks were registered, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a new file after the tables are created, letting registered callbacks seed
        // rows.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so callbacks
        // run against a database whose writes are already tracked.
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
        // Removes any FTS content-sync triggers Room created, so migrations can alter tables
        // before Room re-creates what it needs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected columns of DBPurchase. Each Column takes the name, type affinity, NOT NULL
        // flag, position in the primary key (1 for paymentId, 0 for columns outside it), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsDBPurchase = new HashMap<String, TableInfo.Column>(12);
        _columnsDBPurchase.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("exitCode", new TableInfo.Column("exitCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("totalCost", new TableInfo.Column("totalCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("receipt", new TableInfo.Column("receipt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("receiptFile", new TableInfo.Column("receiptFile", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("receiptFileName", new TableInfo.Column("receiptFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("currentOrderReference", new TableInfo.Column("currentOrderReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("checkinProcess", new TableInfo.Column("checkinProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBPurchase.put("checkoutProcess", new TableInfo.Column("checkoutProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBPurchase = new TableInfo("DBPurchase", _columnsDBPurchase, _foreignKeysDBPurchase, _indicesDBPurchase);
        // TableInfo.read takes the live definition from SQLite. Equality compares columns, foreign
        // keys and indices, so a changed type, nullability or key position fails the check.
        final TableInfo _existingDBPurchase = TableInfo.read(db, "DBPurchase");
        if (!_infoDBPurchase.equals(_existingDBPurchase)) {
          // Example: a migration that creates receipt as TEXT NOT NULL reads back notNull true
          // against the expected false, and this result carries both definitions. Room then throws
          // instead of opening the database.
          return new RoomOpenHelper.ValidationResult(false, "DBPurchase(se.meldenia.scanandpay.data.model.domain.Purchase).\n"
                  + " Expected:\n" + _infoDBPurchase + "\n"
                  + " Found:\n" + _existingDBPurchase);
        }
        // 32 entries, one per column of the store table. This list must match the store statement
        // in createAllTables column for column.
        final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(32);
        _columnsStore.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("postalAddress", new TableInfo.Column("postalAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("openingHours", new TableInfo.Column("openingHours", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("checkinProcess", new TableInfo.Column("checkinProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("checkoutProcess", new TableInfo.Column("checkoutProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("alternateCheckinProcess", new TableInfo.Column("alternateCheckinProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("alternateCheckoutProcess", new TableInfo.Column("alternateCheckoutProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("paymentStartRequirement", new TableInfo.Column("paymentStartRequirement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("alternatePaymentStartRequirement", new TableInfo.Column("alternatePaymentStartRequirement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("wifiNetwork", new TableInfo.Column("wifiNetwork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("alternateTimes", new TableInfo.Column("alternateTimes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("divergingAlternateTimes", new TableInfo.Column("divergingAlternateTimes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("alwaysShowWelcomePopup", new TableInfo.Column("alwaysShowWelcomePopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("allowProductRestrictionEighteen", new TableInfo.Column("allowProductRestrictionEighteen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("wifiDialogShown", new TableInfo.Column("wifiDialogShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("activeCheckinProcess", new TableInfo.Column("activeCheckinProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("activeCheckoutProcess", new TableInfo.Column("activeCheckoutProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("activePaymentStartRequirement", new TableInfo.Column("activePaymentStartRequirement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("welcomePopupversion", new TableInfo.Column("welcomePopupversion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("welcomePopupdescription", new TableInfo.Column("welcomePopupdescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("welcomePopupheader", new TableInfo.Column("welcomePopupheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("welcomePopupimage", new TableInfo.Column("welcomePopupimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("welcomePopuptitle", new TableInfo.Column("welcomePopuptitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStore = new TableInfo("store", _columnsStore, _foreignKeysStore, _indicesStore);
        final TableInfo _existingStore = TableInfo.read(db, "store");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "store(se.meldenia.scanandpay.data.model.domain.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // ean is the primary key, contentLabels is the only nullable column, and updatedAt is a
        // required integer.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(3);
        _columnsProduct.put("ean", new TableInfo.Column("ean", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("contentLabels", new TableInfo.Column("contentLabels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(db, "product");
        if (!_infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(se.meldenia.scanandpay.data.model.domain.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // The compared names are the SQL column names, so document_id and version_seen must match
        // createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsWelcomePopupVersion = new HashMap<String, TableInfo.Column>(2);
        _columnsWelcomePopupVersion.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcomePopupVersion.put("version_seen", new TableInfo.Column("version_seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWelcomePopupVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWelcomePopupVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWelcomePopupVersion = new TableInfo("welcome_popup_version", _columnsWelcomePopupVersion, _foreignKeysWelcomePopupVersion, _indicesWelcomePopupVersion);
        final TableInfo _existingWelcomePopupVersion = TableInfo.read(db, "welcome_popup_version");
        if (!_infoWelcomePopupVersion.equals(_existingWelcomePopupVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "welcome_popup_version(se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion).\n"
                  + " Expected:\n" + _infoWelcomePopupVersion + "\n"
                  + " Found:\n" + _existingWelcomePopupVersion);
        }
        // Reached only when all four tables matched. Each check above returns on the first
        // mismatch, so in that case the later tables are not checked.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "90f7a5959016822d84584b098fd973ff", "6f1cbff36024c197a85b3cf9de28ebb1");
    // The file name comes from the configuration. The callback wraps the delegate, so version
    // checks, migrations and validation run when the helper first opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper itself is built by the factory held in the configuration; this method supplies
    // only the name and the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no database views to track.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these four tables notify observers. A new table must be listed here as well
    // before queries on it can be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBPurchase","store","product","welcome_popup_version");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all. The schema and room_master_table are left
      // in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBPurchase`");
      _db.execSQL("DELETE FROM `store`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `welcome_popup_version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in finally, so it runs even after a failed delete. The FULL checkpoint moves
      // write-ahead-log pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so VACUUM is skipped when this call is nested
      // in an outer one, and the file then keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes its implementation declares. Room checks at setup
    // that each one was supplied.
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreInformationDao.class, StoreInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductInformationDao.class, ProductInformationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WelcomePopupVersionDao.class, WelcomePopupVersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: there are no auto-migration specs, and getAutoMigrations returns no migrations
    // either. Every version step must come from a migration given when the database is built;
    // otherwise opening an older file fails, unless destructive fallback is enabled.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PurchaseDao purchaseDao() {
    // Double-checked locking. The unlocked read serves every call after the first, and the second
    // check under the lock stops two threads from building two DAOs. The other three accessors
    // follow the same pattern.
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          // One DAO per database object, constructed with this database for running its queries.
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  @Override
  public StoreInformationDao storeInformationDao() {
    if (_storeInformationDao != null) {
      return _storeInformationDao;
    } else {
      synchronized(this) {
        if(_storeInformationDao == null) {
          _storeInformationDao = new StoreInformationDao_Impl(this);
        }
        return _storeInformationDao;
      }
    }
  }

  @Override
  public ProductInformationDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          // The field is named _productDao but holds a ProductInformationDao_Impl; it is created
          // once, like the other DAOs.
          _productDao = new ProductInformationDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public WelcomePopupVersionDao welcomePopupVersionDao() {
    if (_welcomePopupVersionDao != null) {
      return _welcomePopupVersionDao;
    } else {
      synchronized(this) {
        if(_welcomePopupVersionDao == null) {
          // Same pattern as the other accessors: built once under the lock, then returned without
          // locking.
          _welcomePopupVersionDao = new WelcomePopupVersionDao_Impl(this);
        }
        return _welcomePopupVersionDao;
      }
    }
  }
}
