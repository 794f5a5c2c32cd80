/*
 * Stores and reads shopping receipts, their products and their discounts in three SQLite tables
 * (MCPDBReceipt, MCPDBProduct, MCPDBDiscount) through Room, implementing the MCPReceiptDao
 * contract. Writes go through insertion and update adapters that bind each entity field to a
 * numbered SQL parameter. BigDecimal, Date, item-id lists and the checkout receipt are turned into
 * text or numbers by one shared Converters instance, and reads pass cursor values back through the
 * inverse converter methods. Deletes reuse shared precompiled statements. The full-receipt reads
 * take the first receipt row and then run batched IN queries keyed by receipt id to attach its
 * products and discounts. Blocking methods run a transaction on the caller's thread, the
 * syn-prefixed ones complete a Kotlin Continuation through Room's coroutine helpers, and
 * getReceipt returns LiveData that re-queries when any of the three tables changes.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.meldenia.scanandpay.data.model.domain.Converters;
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBCheckoutReceipt;
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount;
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBFullReceipt;
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct;
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt;

/**
 * Every adapter and shared statement is built once in the constructor against the same database
 * and reused by each call, so no insert, update or delete compiles its SQL per call; only the
 * SELECT queries build a statement per call.
 */
@SuppressWarnings("unchecked")
public final class MCPReceiptDao_Impl implements MCPReceiptDao {
  /**
   * Database that every adapter, statement and query here runs against; its beginTransaction and
   * endTransaction calls bracket each write and both full-receipt reads.
   */
  private final RoomDatabase __db;

  /**
   * Receipt insert uses INSERT OR REPLACE, so saving a receipt that conflicts on a unique or
   * primary key deletes the old row and writes the new one instead of throwing.
   */
  private final EntityInsertionAdapter<MCPDBReceipt> __insertionAdapterOfMCPDBReceipt;

  /**
   * Product insert, also OR REPLACE: a second save conflicting with an existing row overwrites all
   * 25 columns, including any nullable ones now left null.
   */
  private final EntityInsertionAdapter<MCPDBProduct> __insertionAdapterOfMCPDBProduct;

  /**
   * Discount insert with the same OR REPLACE conflict rule as receipts and products.
   */
  private final EntityInsertionAdapter<MCPDBDiscount> __insertionAdapterOfMCPDBDiscount;

  /**
   * Product update adapter; it matches rows by ean rather than by id, see its query below.
   */
  private final EntityDeletionOrUpdateAdapter<MCPDBProduct> __updateAdapterOfMCPDBProduct;

  /**
   * Discount update adapter; it matches rows by id.
   */
  private final EntityDeletionOrUpdateAdapter<MCPDBDiscount> __updateAdapterOfMCPDBDiscount;

  /**
   * Shared statement that empties the receipt table; delete and synDelete both use it, each
   * pairing acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement that empties the whole product table, for every receipt at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProducts;

  /**
   * Shared statement that removes one product row; its id placeholder is bound on each acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  /**
   * Shared statement that empties the whole discount table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscounts;

  /**
   * Shared statement that removes one discount row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDiscount;

  /**
   * Single converter used in both directions for every BigDecimal, Date, item-id list and checkout
   * receipt, so each to-storage method and its from-storage partner must stay inverse to each
   * other.
   */
  private final Converters __converters = new Converters();

  public MCPReceiptDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMCPDBReceipt = new EntityInsertionAdapter<MCPDBReceipt>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 follow this column order; a column added here must be bound at the
        // matching position in bind, or every later value shifts into the wrong column.
        return "INSERT OR REPLACE INTO `MCPDBReceipt` (`id`,`storeId`,`totalCost`,`totalDiscount`,`lastUpdated`,`totalNoOfItems`,`checkoutReceipt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MCPDBReceipt value) {
        // id and totalNoOfItems are primitives and always bind a number; the other five columns
        // may bind NULL.
        stmt.bindLong(1, value.getId());
        // A null getter result binds SQL NULL rather than a string; the same null-to-NULL pattern
        // repeats for each nullable field in every bind method in this class.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreId());
        }
        // Money totals are stored as whatever string the converter returns, not as a numeric
        // column, and come back only through stringToBigDecimal; a null from the converter binds
        // NULL.
        final String _tmp = __converters.bigDecimalToString(value.getTotalCost());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.bigDecimalToString(value.getTotalDiscount());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // lastUpdated is stored as the Long the converter derives from the Date, and readers
        // rebuild the Date from it with fromTimestamp.
        final Long _tmp_2 = __converters.toTimestamp(value.getLastUpdated());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        stmt.bindLong(6, value.getTotalNoOfItems());
        // The whole checkout receipt object is flattened into one text column; reading it back
        // depends on stringToCheckoutReceiptResponse accepting exactly what this method produces.
        final String _tmp_3 = __converters.checkoutReceiptResponseToString(value.getCheckoutReceipt());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfMCPDBProduct = new EntityInsertionAdapter<MCPDBProduct>(__db) {
      @Override
      public String createQuery() {
        // Products carry 25 columns; bind positions 1 to 25 below, the update query and the
        // relationship fetch's fixed cursor positions all follow this same order.
        return "INSERT OR REPLACE INTO `MCPDBProduct` (`id`,`receiptId`,`description`,`quantity`,`rowIndex`,`ean`,`brand`,`currentPrice`,`ordinaryPrice`,`currentPriceType`,`depositValue`,`comparisonPrice`,`comparisonPriceFactor`,`unitType`,`environmentInfo`,`ageLimit`,`noOfItems`,`deleted`,`onlyDelete`,`verifyPriceOrWeight`,`rowTotal`,`rowDepositValue`,`unitPrice`,`priceOrWeight`,`offerText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MCPDBProduct value) {
        stmt.bindLong(1, value.getId());
        // receiptId links the product to its receipt; the product relationship fetch groups
        // products by this value when a full receipt is read.
        stmt.bindLong(2, value.getReceiptId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp = __converters.bigDecimalToString(value.getQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getRowIndex());
        if (value.getEan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEan());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1 = __converters.bigDecimalToString(value.getCurrentPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.bigDecimalToString(value.getOrdinaryPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCurrentPriceType());
        final String _tmp_3 = __converters.bigDecimalToString(value.getDepositValue());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __converters.bigDecimalToString(value.getComparisonPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __converters.bigDecimalToString(value.getComparisonPriceFactor());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        stmt.bindLong(14, value.getUnitType());
        stmt.bindLong(15, value.getEnvironmentInfo());
        stmt.bindLong(16, value.getAgeLimit());
        stmt.bindLong(17, value.getNoOfItems());
        // The three product flags are stored as 1 or 0; every reader here turns any nonzero value
        // back into true.
        final int _tmp_6 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.getOnlyDelete() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getVerifyPriceOrWeight() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final String _tmp_9 = __converters.bigDecimalToString(value.getRowTotal());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getRowDepositValue());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getUnitPrice());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getPriceOrWeight());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        if (value.getOfferText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOfferText());
        }
      }
    };
    this.__insertionAdapterOfMCPDBDiscount = new EntityInsertionAdapter<MCPDBDiscount>(__db) {
      @Override
      public String createQuery() {
        // itemIds holds a whole list in one column, and deleted is nullable for discounts, unlike
        // the product flags.
        return "INSERT OR REPLACE INTO `MCPDBDiscount` (`id`,`receiptId`,`rowIndex`,`description`,`value`,`itemIds`,`deleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MCPDBDiscount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReceiptId());
        stmt.bindLong(3, value.getRowIndex());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp = __converters.bigDecimalToString(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The item id list is collapsed into one string by fromInts; toInts reverses it on read.
        final String _tmp_1 = __converters.fromInts(value.getItemIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // deleted is a nullable Boolean here, so three states survive the round trip: NULL for
        // null, 1 for true, 0 for false.
        final Integer _tmp_2;
        if (value.getDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfMCPDBProduct = new EntityDeletionOrUpdateAdapter<MCPDBProduct>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by ean, and SET rewrites every column, including id and receiptId, with the
        // given object's values. UPDATE OR ABORT stops the statement on a constraint violation and
        // undoes that statement's changes; if several rows share the ean, all of them receive the
        // same values.
        return "UPDATE OR ABORT `MCPDBProduct` SET `id` = ?,`receiptId` = ?,`description` = ?,`quantity` = ?,`rowIndex` = ?,`ean` = ?,`brand` = ?,`currentPrice` = ?,`ordinaryPrice` = ?,`currentPriceType` = ?,`depositValue` = ?,`comparisonPrice` = ?,`comparisonPriceFactor` = ?,`unitType` = ?,`environmentInfo` = ?,`ageLimit` = ?,`noOfItems` = ?,`deleted` = ?,`onlyDelete` = ?,`verifyPriceOrWeight` = ?,`rowTotal` = ?,`rowDepositValue` = ?,`unitPrice` = ?,`priceOrWeight` = ?,`offerText` = ? WHERE `ean` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MCPDBProduct value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReceiptId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final String _tmp = __converters.bigDecimalToString(value.getQuantity());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getRowIndex());
        if (value.getEan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEan());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBrand());
        }
        final String _tmp_1 = __converters.bigDecimalToString(value.getCurrentPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.bigDecimalToString(value.getOrdinaryPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getCurrentPriceType());
        final String _tmp_3 = __converters.bigDecimalToString(value.getDepositValue());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __converters.bigDecimalToString(value.getComparisonPrice());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final String _tmp_5 = __converters.bigDecimalToString(value.getComparisonPriceFactor());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        stmt.bindLong(14, value.getUnitType());
        stmt.bindLong(15, value.getEnvironmentInfo());
        stmt.bindLong(16, value.getAgeLimit());
        stmt.bindLong(17, value.getNoOfItems());
        final int _tmp_6 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.getOnlyDelete() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getVerifyPriceOrWeight() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final String _tmp_9 = __converters.bigDecimalToString(value.getRowTotal());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final String _tmp_10 = __converters.bigDecimalToString(value.getRowDepositValue());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        final String _tmp_11 = __converters.bigDecimalToString(value.getUnitPrice());
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_11);
        }
        final String _tmp_12 = __converters.bigDecimalToString(value.getPriceOrWeight());
        if (_tmp_12 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_12);
        }
        if (value.getOfferText() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOfferText());
        }
        // Parameter 26 is the WHERE value. A null ean binds NULL, and because ean = NULL is never
        // true in SQL, such a product updates no row at all.
        if (value.getEan() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEan());
        }
      }
    };
    this.__updateAdapterOfMCPDBDiscount = new EntityDeletionOrUpdateAdapter<MCPDBDiscount>(__db) {
      @Override
      public String createQuery() {
        // Discount updates match on id, so the object must carry the id of an existing row or the
        // statement changes nothing.
        return "UPDATE OR ABORT `MCPDBDiscount` SET `id` = ?,`receiptId` = ?,`rowIndex` = ?,`description` = ?,`value` = ?,`itemIds` = ?,`deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final MCPDBDiscount value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReceiptId());
        stmt.bindLong(3, value.getRowIndex());
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        final String _tmp = __converters.bigDecimalToString(value.getValue());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.fromInts(value.getItemIds());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getDeleted() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDeleted() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // Parameter 8 repeats the id for the WHERE clause; parameter 1 sets the same value, so
        // this update never changes a discount's id.
        stmt.bindLong(8, value.getId());
      }
    };
    // Of the five shared delete statements, only the two single-row ones take a parameter, which
    // is bound each time the statement is acquired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MCPDBReceipt";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MCPDBProduct";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single product; other products of the same receipt stay in place.
        final String _query = "DELETE FROM MCPDBProduct WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiscounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MCPDBDiscount";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDiscount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single discount; other discounts of the same receipt stay in place.
        final String _query = "DELETE FROM MCPDBDiscount WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspending single-receipt insert. The callable goes to CoroutinesRoom.execute with the
   * transaction flag set to true, and $completion receives Unit once the insert has committed.
   */
  @Override
  public Object synSave(final MCPDBReceipt mcpdbReceipt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally; on an exception,
        // endTransaction in finally rolls the insert back and the exception reaches the awaiting
        // coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMCPDBReceipt.insert(mcpdbReceipt);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking single-product insert on the caller's thread. assertNotSuspendingTransaction throws
   * an IllegalStateException when the call comes from a coroutine that inherited a suspending
   * transaction but is not running on that transaction's thread.
   */
  @Override
  public void saveProduct(final MCPDBProduct mcpdbProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMCPDBProduct.insert(mcpdbProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blocking single-discount insert, with the same assertion and transaction pattern as
   * saveProduct.
   */
  @Override
  public void saveDiscount(final MCPDBDiscount mcpdbDiscount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMCPDBDiscount.insert(mcpdbDiscount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per array element, all inside one transaction, so either
   * every update commits or, if one throws, none do. An empty array runs no update and commits an
   * empty transaction.
   */
  @Override
  public void updateProduct(final MCPDBProduct... mcpdbProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMCPDBProduct.handleMultiple(mcpdbProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Discount counterpart of updateProduct: one UPDATE per element, each matched by id, all
   * committed together or not at all.
   */
  @Override
  public void updateDiscounts(final MCPDBDiscount... mcpdbDiscount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMCPDBDiscount.handleMultiple(mcpdbDiscount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the interface's default upsertProducts body inside one transaction, so every read and
   * write that body makes through this DAO commits or rolls back as a unit.
   */
  @Override
  public void upsertProducts(final MCPDBProduct... mcpdbProducts) {
    __db.beginTransaction();
    try {
      MCPReceiptDao.DefaultImpls.upsertProducts(MCPReceiptDao_Impl.this, mcpdbProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the default upsertDiscounts body in one transaction, like upsertProducts.
   */
  @Override
  public void upsertDiscounts(final MCPDBDiscount... mcpdbDiscounts) {
    __db.beginTransaction();
    try {
      MCPReceiptDao.DefaultImpls.upsertDiscounts(MCPReceiptDao_Impl.this, mcpdbDiscounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending full save. withTransaction wraps the interface's default synFullSave body and
   * passes the receipt, both lists and the clear flag through unchanged, so everything that body
   * writes commits or rolls back as one unit; __cont is the continuation for the lambda's own
   * suspension.
   */
  @Override
  public Object synFullSave(final MCPDBReceipt mcpdbReceipt, final List<MCPDBProduct> mcpdbProducts,
      final List<MCPDBDiscount> mcpdbDiscounts, final boolean clear,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MCPReceiptDao.DefaultImpls.synFullSave(MCPReceiptDao_Impl.this, mcpdbReceipt, mcpdbProducts, mcpdbDiscounts, clear, __cont), $completion);
  }

  /**
   * Blocking delete of every receipt row. This statement touches only MCPDBReceipt; products and
   * discounts are removed by their own delete methods in this class.
   */
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. release runs in finally, after
    // endTransaction, so the statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Suspending form of delete, using the same shared statement; the acquire and release pair lives
   * inside the callable.
   */
  @Override
  public Object synDelete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of all product rows for every receipt, with the same acquire, transaction and
   * release order as delete.
   */
  @Override
  public void deleteProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProducts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProducts.release(_stmt);
    }
  }

  /**
   * The id is bound to the single placeholder before the transaction starts. An id that matches no
   * row deletes nothing and raises no error.
   */
  @Override
  public void deleteProduct(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  /**
   * Blocking delete of all discount rows for every receipt.
   */
  @Override
  public void deleteDiscounts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscounts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiscounts.release(_stmt);
    }
  }

  /**
   * Removes one discount by id; a missing id is a silent no-op, as in deleteProduct.
   */
  @Override
  public void deleteDiscount(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDiscount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDiscount.release(_stmt);
    }
  }

  /**
   * Suspending read of one bare receipt row, without products or discounts. LIMIT 1 without ORDER
   * BY leaves the choice to SQLite when several rows exist, and an empty table yields null. The
   * false flag opens no transaction, and the cancellation signal lets cancelling the awaiting
   * coroutine abort a running query.
   */
  @Override
  public Object synGet(final Continuation<? super MCPDBReceipt> $completion) {
    final String _sql = "SELECT * FROM MCPDBReceipt LIMIT 1";
    // Zero bind arguments. The statement is acquired here and released in the callable's finally,
    // so one run releases it whether the query succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MCPDBReceipt>() {
      @Override
      public MCPDBReceipt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT * the column positions are not fixed, so each index is looked up by name,
          // and a missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNoOfItems");
          final int _cursorIndexOfCheckoutReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutReceipt");
          final MCPDBReceipt _result;
          // moveToFirst returns false only for an empty result, which makes the receipt null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id and totalNoOfItems are read as primitives with no isNull check, so a NULL stored
            // there would read as 0 from an SQLite cursor.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final BigDecimal _tmpTotalCost;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTotalCost)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTotalCost);
            }
            // A NULL column reaches the converter as a null string; what that becomes is decided
            // by stringToBigDecimal.
            _tmpTotalCost = __converters.stringToBigDecimal(_tmp);
            final BigDecimal _tmpTotalDiscount;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalDiscount);
            }
            _tmpTotalDiscount = __converters.stringToBigDecimal(_tmp_1);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            final Date _tmpLastUpdated;
            _tmpLastUpdated = __converters.fromTimestamp(_tmp_2);
            final int _tmpTotalNoOfItems;
            _tmpTotalNoOfItems = _cursor.getInt(_cursorIndexOfTotalNoOfItems);
            final String _tmpCheckoutReceipt;
            if (_cursor.isNull(_cursorIndexOfCheckoutReceipt)) {
              _tmpCheckoutReceipt = null;
            } else {
              _tmpCheckoutReceipt = _cursor.getString(_cursorIndexOfCheckoutReceipt);
            }
            final MCPDBCheckoutReceipt _tmpCheckoutReceipt_1;
            // Rebuilds the checkout receipt object from its stored string, the inverse of
            // checkoutReceiptResponseToString in the insert adapter.
            _tmpCheckoutReceipt_1 = __converters.stringToCheckoutReceiptResponse(_tmpCheckoutReceipt);
            _result = new MCPDBReceipt(_tmpId,_tmpStoreId,_tmpTotalCost,_tmpTotalDiscount,_tmpLastUpdated,_tmpTotalNoOfItems,_tmpCheckoutReceipt_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Observable full receipt. The LiveData re-runs the callable whenever MCPDBProduct,
   * MCPDBDiscount or MCPDBReceipt is invalidated, and its true flag marks each run as a
   * transaction, so the receipt and its child rows are read from one state.
   */
  @Override
  public LiveData<MCPDBFullReceipt> getReceipt() {
    final String _sql = "SELECT * FROM MCPDBReceipt LIMIT 1";
    // Acquired once for the LiveData's lifetime and reused by every re-run, which is why the
    // release sits in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"MCPDBProduct",
        "MCPDBDiscount",
        "MCPDBReceipt"}, true, new Callable<MCPDBFullReceipt>() {
      @Override
      public MCPDBFullReceipt call() throws Exception {
        // The explicit transaction groups the receipt query and both relationship queries;
        // setTransactionSuccessful is reached only after all three finish without throwing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNoOfItems");
            final int _cursorIndexOfCheckoutReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutReceipt");
            // Maps keyed by receipt id, each holding one list per receipt; the relationship
            // fetches fill these lists in place instead of returning new ones.
            final LongSparseArray<ArrayList<MCPDBProduct>> _collectionproducts = new LongSparseArray<ArrayList<MCPDBProduct>>();
            final LongSparseArray<ArrayList<MCPDBDiscount>> _collectiondiscounts = new LongSparseArray<ArrayList<MCPDBDiscount>>();
            // First pass registers an empty list for every receipt id in the cursor. With LIMIT 1
            // there is at most one key: a receipt with id 7 gives {7: []} in both maps.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              // The key is read as a long to suit LongSparseArray, although MCPDBReceipt stores
              // its id as an int.
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MCPDBProduct> _tmpProductsCollection = _collectionproducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<MCPDBProduct>();
                _collectionproducts.put(_tmpKey, _tmpProductsCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MCPDBDiscount> _tmpDiscountsCollection = _collectiondiscounts.get(_tmpKey_1);
              if (_tmpDiscountsCollection == null) {
                _tmpDiscountsCollection = new ArrayList<MCPDBDiscount>();
                _collectiondiscounts.put(_tmpKey_1, _tmpDiscountsCollection);
              }
            }
            // Rewinds to before the first row; moveToFirst below places the cursor on the row
            // again for the second pass.
            _cursor.moveToPosition(-1);
            // Fills each list with the rows whose receiptId equals its key; in the example, every
            // product with receiptId 7 is appended to the list under key 7.
            __fetchRelationshipMCPDBProductAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBProduct(_collectionproducts);
            // Fills each receipt's discount list with the discount rows whose receiptId equals its
            // key, in the same way.
            __fetchRelationshipMCPDBDiscountAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBDiscount(_collectiondiscounts);
            final MCPDBFullReceipt _result;
            if (_cursor.moveToFirst()) {
              final MCPDBReceipt _tmpReceipt;
              // The receipt counts as absent only when all seven columns are NULL. If any one
              // holds a value the row is mapped, and the other nullable columns pass through as
              // null.
              if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfTotalCost) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfTotalNoOfItems) && _cursor.isNull(_cursorIndexOfCheckoutReceipt))) {
                _tmpReceipt = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                final BigDecimal _tmpTotalCost;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTotalCost)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTotalCost);
                }
                _tmpTotalCost = __converters.stringToBigDecimal(_tmp);
                final BigDecimal _tmpTotalDiscount;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTotalDiscount);
                }
                _tmpTotalDiscount = __converters.stringToBigDecimal(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
                }
                final Date _tmpLastUpdated;
                _tmpLastUpdated = __converters.fromTimestamp(_tmp_2);
                final int _tmpTotalNoOfItems;
                _tmpTotalNoOfItems = _cursor.getInt(_cursorIndexOfTotalNoOfItems);
                final String _tmpCheckoutReceipt;
                if (_cursor.isNull(_cursorIndexOfCheckoutReceipt)) {
                  _tmpCheckoutReceipt = null;
                } else {
                  _tmpCheckoutReceipt = _cursor.getString(_cursorIndexOfCheckoutReceipt);
                }
                final MCPDBCheckoutReceipt _tmpCheckoutReceipt_1;
                _tmpCheckoutReceipt_1 = __converters.stringToCheckoutReceiptResponse(_tmpCheckoutReceipt);
                _tmpReceipt = new MCPDBReceipt(_tmpId,_tmpStoreId,_tmpTotalCost,_tmpTotalDiscount,_tmpLastUpdated,_tmpTotalNoOfItems,_tmpCheckoutReceipt_1);
              }
              // Looks up the list the fetch filled. The fallback yields an empty list rather than
              // null, so a receipt with no products still carries a non-null collection.
              ArrayList<MCPDBProduct> _tmpProductsCollection_1 = _collectionproducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<MCPDBProduct>();
              }
              ArrayList<MCPDBDiscount> _tmpDiscountsCollection_1 = _collectiondiscounts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDiscountsCollection_1 == null) {
                _tmpDiscountsCollection_1 = new ArrayList<MCPDBDiscount>();
              }
              // Combines the receipt with its two lists; an empty receipt table leaves the result
              // null instead.
              _result = new MCPDBFullReceipt(_tmpReceipt,_tmpProductsCollection_1,_tmpDiscountsCollection_1);
            } else {
              _result = null;
            }
            // Marking success after all cursor work commits the read transaction; an exception
            // above skips this line, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared statement only when this callable is collected, since the LiveData may
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending form of getReceipt with the same two-pass mapping. Its true flag runs the
   * work in a transaction context, and the cancellation signal lets coroutine cancellation
   * interrupt the query.
   */
  @Override
  public Object synGetReceipt(final Continuation<? super MCPDBFullReceipt> $completion) {
    final String _sql = "SELECT * FROM MCPDBReceipt LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<MCPDBFullReceipt>() {
      @Override
      public MCPDBFullReceipt call() throws Exception {
        // The transaction keeps the receipt row and the two follow-up queries consistent with each
        // other, as in getReceipt.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final int _cursorIndexOfTotalDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiscount");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            final int _cursorIndexOfTotalNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNoOfItems");
            final int _cursorIndexOfCheckoutReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutReceipt");
            final LongSparseArray<ArrayList<MCPDBProduct>> _collectionproducts = new LongSparseArray<ArrayList<MCPDBProduct>>();
            final LongSparseArray<ArrayList<MCPDBDiscount>> _collectiondiscounts = new LongSparseArray<ArrayList<MCPDBDiscount>>();
            // Same first pass as getReceipt: one empty product list and one empty discount list
            // per receipt id.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MCPDBProduct> _tmpProductsCollection = _collectionproducts.get(_tmpKey);
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<MCPDBProduct>();
                _collectionproducts.put(_tmpKey, _tmpProductsCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<MCPDBDiscount> _tmpDiscountsCollection = _collectiondiscounts.get(_tmpKey_1);
              if (_tmpDiscountsCollection == null) {
                _tmpDiscountsCollection = new ArrayList<MCPDBDiscount>();
                _collectiondiscounts.put(_tmpKey_1, _tmpDiscountsCollection);
              }
            }
            // Rewinds before the relationship fetches; moveToFirst below returns to the receipt
            // row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMCPDBProductAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBProduct(_collectionproducts);
            __fetchRelationshipMCPDBDiscountAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBDiscount(_collectiondiscounts);
            final MCPDBFullReceipt _result;
            if (_cursor.moveToFirst()) {
              final MCPDBReceipt _tmpReceipt;
              // Same all-NULL test as getReceipt: a null receipt only when every column is NULL.
              if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfTotalCost) && _cursor.isNull(_cursorIndexOfTotalDiscount) && _cursor.isNull(_cursorIndexOfLastUpdated) && _cursor.isNull(_cursorIndexOfTotalNoOfItems) && _cursor.isNull(_cursorIndexOfCheckoutReceipt))) {
                _tmpReceipt = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                final BigDecimal _tmpTotalCost;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTotalCost)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfTotalCost);
                }
                _tmpTotalCost = __converters.stringToBigDecimal(_tmp);
                final BigDecimal _tmpTotalDiscount;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTotalDiscount)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfTotalDiscount);
                }
                _tmpTotalDiscount = __converters.stringToBigDecimal(_tmp_1);
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfLastUpdated);
                }
                final Date _tmpLastUpdated;
                _tmpLastUpdated = __converters.fromTimestamp(_tmp_2);
                final int _tmpTotalNoOfItems;
                _tmpTotalNoOfItems = _cursor.getInt(_cursorIndexOfTotalNoOfItems);
                final String _tmpCheckoutReceipt;
                if (_cursor.isNull(_cursorIndexOfCheckoutReceipt)) {
                  _tmpCheckoutReceipt = null;
                } else {
                  _tmpCheckoutReceipt = _cursor.getString(_cursorIndexOfCheckoutReceipt);
                }
                final MCPDBCheckoutReceipt _tmpCheckoutReceipt_1;
                _tmpCheckoutReceipt_1 = __converters.stringToCheckoutReceiptResponse(_tmpCheckoutReceipt);
                _tmpReceipt = new MCPDBReceipt(_tmpId,_tmpStoreId,_tmpTotalCost,_tmpTotalDiscount,_tmpLastUpdated,_tmpTotalNoOfItems,_tmpCheckoutReceipt_1);
              }
              // Missing entries fall back to empty lists, never null.
              ArrayList<MCPDBProduct> _tmpProductsCollection_1 = _collectionproducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<MCPDBProduct>();
              }
              ArrayList<MCPDBDiscount> _tmpDiscountsCollection_1 = _collectiondiscounts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDiscountsCollection_1 == null) {
                _tmpDiscountsCollection_1 = new ArrayList<MCPDBDiscount>();
              }
              _result = new MCPDBFullReceipt(_tmpReceipt,_tmpProductsCollection_1,_tmpDiscountsCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released per call here, unlike getReceipt's finalize, because this statement serves
            // exactly one query.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup of one product by id, with no transaction; it returns null when no row has
   * that id.
   */
  @Override
  public MCPDBProduct getProduct(final int id) {
    final String _sql = "SELECT * FROM MCPDBProduct WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes come from column names because SELECT * fixes no order, unlike the hard-coded
      // positions in the product relationship fetch.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rowIndex");
      final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
      final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfOrdinaryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ordinaryPrice");
      final int _cursorIndexOfCurrentPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPriceType");
      final int _cursorIndexOfDepositValue = CursorUtil.getColumnIndexOrThrow(_cursor, "depositValue");
      final int _cursorIndexOfComparisonPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "comparisonPrice");
      final int _cursorIndexOfComparisonPriceFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "comparisonPriceFactor");
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfEnvironmentInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "environmentInfo");
      final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
      final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfOnlyDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "onlyDelete");
      final int _cursorIndexOfVerifyPriceOrWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "verifyPriceOrWeight");
      final int _cursorIndexOfRowTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "rowTotal");
      final int _cursorIndexOfRowDepositValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rowDepositValue");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
      final int _cursorIndexOfPriceOrWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "priceOrWeight");
      final int _cursorIndexOfOfferText = CursorUtil.getColumnIndexOrThrow(_cursor, "offerText");
      final MCPDBProduct _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReceiptId;
        _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final BigDecimal _tmpQuantity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuantity);
        }
        _tmpQuantity = __converters.stringToBigDecimal(_tmp);
        final int _tmpRowIndex;
        _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
        final String _tmpEan;
        if (_cursor.isNull(_cursorIndexOfEan)) {
          _tmpEan = null;
        } else {
          _tmpEan = _cursor.getString(_cursorIndexOfEan);
        }
        final String _tmpBrand;
        if (_cursor.isNull(_cursorIndexOfBrand)) {
          _tmpBrand = null;
        } else {
          _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
        }
        final BigDecimal _tmpCurrentPrice;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrentPrice);
        }
        _tmpCurrentPrice = __converters.stringToBigDecimal(_tmp_1);
        final BigDecimal _tmpOrdinaryPrice;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOrdinaryPrice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOrdinaryPrice);
        }
        _tmpOrdinaryPrice = __converters.stringToBigDecimal(_tmp_2);
        final int _tmpCurrentPriceType;
        _tmpCurrentPriceType = _cursor.getInt(_cursorIndexOfCurrentPriceType);
        final BigDecimal _tmpDepositValue;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDepositValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDepositValue);
        }
        _tmpDepositValue = __converters.stringToBigDecimal(_tmp_3);
        final BigDecimal _tmpComparisonPrice;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfComparisonPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfComparisonPrice);
        }
        _tmpComparisonPrice = __converters.stringToBigDecimal(_tmp_4);
        final BigDecimal _tmpComparisonPriceFactor;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfComparisonPriceFactor)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfComparisonPriceFactor);
        }
        _tmpComparisonPriceFactor = __converters.stringToBigDecimal(_tmp_5);
        final int _tmpUnitType;
        _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
        final int _tmpEnvironmentInfo;
        _tmpEnvironmentInfo = _cursor.getInt(_cursorIndexOfEnvironmentInfo);
        final int _tmpAgeLimit;
        _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
        final int _tmpNoOfItems;
        _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
        // Flags written as 1 or 0 by the adapters read back as true for any nonzero value.
        final boolean _tmpDeleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_6 != 0;
        final boolean _tmpOnlyDelete;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyDelete);
        _tmpOnlyDelete = _tmp_7 != 0;
        final boolean _tmpVerifyPriceOrWeight;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfVerifyPriceOrWeight);
        _tmpVerifyPriceOrWeight = _tmp_8 != 0;
        final BigDecimal _tmpRowTotal;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfRowTotal)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfRowTotal);
        }
        _tmpRowTotal = __converters.stringToBigDecimal(_tmp_9);
        final BigDecimal _tmpRowDepositValue;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfRowDepositValue)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfRowDepositValue);
        }
        _tmpRowDepositValue = __converters.stringToBigDecimal(_tmp_10);
        final BigDecimal _tmpUnitPrice;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUnitPrice);
        }
        _tmpUnitPrice = __converters.stringToBigDecimal(_tmp_11);
        final BigDecimal _tmpPriceOrWeight;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPriceOrWeight)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPriceOrWeight);
        }
        _tmpPriceOrWeight = __converters.stringToBigDecimal(_tmp_12);
        final String _tmpOfferText;
        if (_cursor.isNull(_cursorIndexOfOfferText)) {
          _tmpOfferText = null;
        } else {
          _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
        }
        // Constructor arguments follow the entity's column order; swapping two arguments of the
        // same type would still compile but mix up the fields.
        _result = new MCPDBProduct(_tmpId,_tmpReceiptId,_tmpDescription,_tmpQuantity,_tmpRowIndex,_tmpEan,_tmpBrand,_tmpCurrentPrice,_tmpOrdinaryPrice,_tmpCurrentPriceType,_tmpDepositValue,_tmpComparisonPrice,_tmpComparisonPriceFactor,_tmpUnitType,_tmpEnvironmentInfo,_tmpAgeLimit,_tmpNoOfItems,_tmpDeleted,_tmpOnlyDelete,_tmpVerifyPriceOrWeight,_tmpRowTotal,_tmpRowDepositValue,_tmpUnitPrice,_tmpPriceOrWeight,_tmpOfferText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one discount by id; it returns null when no row matches.
   */
  @Override
  public MCPDBDiscount getDiscount(final int id) {
    final String _sql = "SELECT * FROM MCPDBDiscount WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReceiptId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptId");
      final int _cursorIndexOfRowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "rowIndex");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIds");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final MCPDBDiscount _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpReceiptId;
        _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
        final int _tmpRowIndex;
        _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final BigDecimal _tmpValue;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfValue);
        }
        _tmpValue = __converters.stringToBigDecimal(_tmp);
        // The stored string is expanded back into a list by toInts, the inverse of fromInts used
        // on write.
        final List<Integer> _tmpItemIds;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfItemIds)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfItemIds);
        }
        _tmpItemIds = __converters.toInts(_tmp_1);
        // Keeps deleted's three states: NULL stays null, otherwise any nonzero value is true.
        final Boolean _tmpDeleted;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp_2 == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp_2 != 0;
        }
        _result = new MCPDBDiscount(_tmpId,_tmpReceiptId,_tmpRowIndex,_tmpDescription,_tmpValue,_tmpItemIds,_tmpDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists no converter classes to be supplied from outside; the Converters used here comes from
   * this class's own field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Loads every product whose receiptId is a key of _map and appends it to that key's list.
   * Callers create the lists beforehand, and rows whose receiptId has no entry are skipped.
   */
  private void __fetchRelationshipMCPDBProductAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBProduct(
      @NonNull final LongSparseArray<ArrayList<MCPDBProduct>> _map) {
    // No keys means no query at all, so an empty IN () list is never built.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind are split into chunks no larger than the limit, and
    // each chunk recurses. If the limit is 999, then 2,000 keys run as chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MCPDBProduct>> _tmpInnerMap = new LongSparseArray<ArrayList<MCPDBProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the same list objects as _map, so rows the recursive call appends land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMCPDBProductAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBProduct(_tmpInnerMap);
          // Starts a fresh chunk once a full one has been queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<MCPDBProduct>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and nothing is left to query.
      if (_tmpIndex > 0) {
        __fetchRelationshipMCPDBProductAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBProduct(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key: three keys give IN (?,?,?) and three bound
    // values.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`receiptId`,`description`,`quantity`,`rowIndex`,`ean`,`brand`,`currentPrice`,`ordinaryPrice`,`currentPriceType`,`depositValue`,`comparisonPrice`,`comparisonPriceFactor`,`unitType`,`environmentInfo`,`ageLimit`,`noOfItems`,`deleted`,`onlyDelete`,`verifyPriceOrWeight`,`rowTotal`,`rowDepositValue`,`unitPrice`,`priceOrWeight`,`offerText` FROM `MCPDBProduct` WHERE `receiptId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, and no other parameters exist in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex points to the receiptId column, whose value is the key looked up in _map
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "receiptId");
      // Without a receiptId column no row can be matched to a key, so every list is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions hold because the SELECT above names all 25 columns in this order; changing
      // that column list means shifting these constants too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfReceiptId = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfQuantity = 3;
      final int _cursorIndexOfRowIndex = 4;
      final int _cursorIndexOfEan = 5;
      final int _cursorIndexOfBrand = 6;
      final int _cursorIndexOfCurrentPrice = 7;
      final int _cursorIndexOfOrdinaryPrice = 8;
      final int _cursorIndexOfCurrentPriceType = 9;
      final int _cursorIndexOfDepositValue = 10;
      final int _cursorIndexOfComparisonPrice = 11;
      final int _cursorIndexOfComparisonPriceFactor = 12;
      final int _cursorIndexOfUnitType = 13;
      final int _cursorIndexOfEnvironmentInfo = 14;
      final int _cursorIndexOfAgeLimit = 15;
      final int _cursorIndexOfNoOfItems = 16;
      final int _cursorIndexOfDeleted = 17;
      final int _cursorIndexOfOnlyDelete = 18;
      final int _cursorIndexOfVerifyPriceOrWeight = 19;
      final int _cursorIndexOfRowTotal = 20;
      final int _cursorIndexOfRowDepositValue = 21;
      final int _cursorIndexOfUnitPrice = 22;
      final int _cursorIndexOfPriceOrWeight = 23;
      final int _cursorIndexOfOfferText = 24;
      // The IN list ensures each row's receiptId is one of the keys, and the null check still
      // skips any row whose key is not in the map.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MCPDBProduct> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpReceiptId;
          _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final BigDecimal _tmpQuantity;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfQuantity);
          }
          _tmpQuantity = __converters.stringToBigDecimal(_tmp);
          final int _tmpRowIndex;
          _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
          final String _tmpEan;
          if (_cursor.isNull(_cursorIndexOfEan)) {
            _tmpEan = null;
          } else {
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
          }
          final String _tmpBrand;
          if (_cursor.isNull(_cursorIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
          }
          final BigDecimal _tmpCurrentPrice;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCurrentPrice);
          }
          _tmpCurrentPrice = __converters.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpOrdinaryPrice;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOrdinaryPrice)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfOrdinaryPrice);
          }
          _tmpOrdinaryPrice = __converters.stringToBigDecimal(_tmp_2);
          final int _tmpCurrentPriceType;
          _tmpCurrentPriceType = _cursor.getInt(_cursorIndexOfCurrentPriceType);
          final BigDecimal _tmpDepositValue;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDepositValue)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfDepositValue);
          }
          _tmpDepositValue = __converters.stringToBigDecimal(_tmp_3);
          final BigDecimal _tmpComparisonPrice;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfComparisonPrice)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfComparisonPrice);
          }
          _tmpComparisonPrice = __converters.stringToBigDecimal(_tmp_4);
          final BigDecimal _tmpComparisonPriceFactor;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfComparisonPriceFactor)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfComparisonPriceFactor);
          }
          _tmpComparisonPriceFactor = __converters.stringToBigDecimal(_tmp_5);
          final int _tmpUnitType;
          _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
          final int _tmpEnvironmentInfo;
          _tmpEnvironmentInfo = _cursor.getInt(_cursorIndexOfEnvironmentInfo);
          final int _tmpAgeLimit;
          _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
          final int _tmpNoOfItems;
          _tmpNoOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
          final boolean _tmpDeleted;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfDeleted);
          _tmpDeleted = _tmp_6 != 0;
          final boolean _tmpOnlyDelete;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfOnlyDelete);
          _tmpOnlyDelete = _tmp_7 != 0;
          final boolean _tmpVerifyPriceOrWeight;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfVerifyPriceOrWeight);
          _tmpVerifyPriceOrWeight = _tmp_8 != 0;
          final BigDecimal _tmpRowTotal;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfRowTotal)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfRowTotal);
          }
          _tmpRowTotal = __converters.stringToBigDecimal(_tmp_9);
          final BigDecimal _tmpRowDepositValue;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfRowDepositValue)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfRowDepositValue);
          }
          _tmpRowDepositValue = __converters.stringToBigDecimal(_tmp_10);
          final BigDecimal _tmpUnitPrice;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfUnitPrice);
          }
          _tmpUnitPrice = __converters.stringToBigDecimal(_tmp_11);
          final BigDecimal _tmpPriceOrWeight;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfPriceOrWeight)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfPriceOrWeight);
          }
          _tmpPriceOrWeight = __converters.stringToBigDecimal(_tmp_12);
          final String _tmpOfferText;
          if (_cursor.isNull(_cursorIndexOfOfferText)) {
            _tmpOfferText = null;
          } else {
            _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
          }
          // Appends rather than replaces, so a list gathers rows in cursor order, which SQLite
          // leaves undefined without ORDER BY.
          _tmpRelation.add(new MCPDBProduct(_tmpId,_tmpReceiptId,_tmpDescription,_tmpQuantity,_tmpRowIndex,_tmpEan,_tmpBrand,_tmpCurrentPrice,_tmpOrdinaryPrice,_tmpCurrentPriceType,_tmpDepositValue,_tmpComparisonPrice,_tmpComparisonPriceFactor,_tmpUnitType,_tmpEnvironmentInfo,_tmpAgeLimit,_tmpNoOfItems,_tmpDeleted,_tmpOnlyDelete,_tmpVerifyPriceOrWeight,_tmpRowTotal,_tmpRowDepositValue,_tmpUnitPrice,_tmpPriceOrWeight,_tmpOfferText));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Discount counterpart of the product fetch: the same empty-map exit, the same chunking by the
   * bind limit and the same in-place filling of shared lists.
   */
  private void __fetchRelationshipMCPDBDiscountAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBDiscount(
      @NonNull final LongSparseArray<ArrayList<MCPDBDiscount>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<MCPDBDiscount>> _tmpInnerMap = new LongSparseArray<ArrayList<MCPDBDiscount>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipMCPDBDiscountAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBDiscount(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<MCPDBDiscount>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMCPDBDiscountAsseCoopScanandpayStoreMcpDataPersistenceModelMCPDBDiscount(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names the seven columns explicitly, and the fixed cursor positions below rely on this order.
    _stringBuilder.append("SELECT `id`,`receiptId`,`rowIndex`,`description`,`value`,`itemIds`,`deleted` FROM `MCPDBDiscount` WHERE `receiptId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _itemKeyIndex points to the receiptId column, whose value is the key looked up in _map
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "receiptId");
      // With no receiptId column nothing can be grouped, so the lists stay unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 6 mirror the SELECT list order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfReceiptId = 1;
      final int _cursorIndexOfRowIndex = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfValue = 4;
      final int _cursorIndexOfItemIds = 5;
      final int _cursorIndexOfDeleted = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MCPDBDiscount> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpReceiptId;
          _tmpReceiptId = _cursor.getInt(_cursorIndexOfReceiptId);
          final int _tmpRowIndex;
          _tmpRowIndex = _cursor.getInt(_cursorIndexOfRowIndex);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final BigDecimal _tmpValue;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfValue);
          }
          _tmpValue = __converters.stringToBigDecimal(_tmp);
          final List<Integer> _tmpItemIds;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfItemIds)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfItemIds);
          }
          // Rebuilds the item id list from its stored string.
          _tmpItemIds = __converters.toInts(_tmp_1);
          final Boolean _tmpDeleted;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          if (_tmp_2 == null) {
            _tmpDeleted = null;
          } else {
            _tmpDeleted = _tmp_2 != 0;
          }
          // Adds each matching discount to its receipt's list in cursor order.
          _tmpRelation.add(new MCPDBDiscount(_tmpId,_tmpReceiptId,_tmpRowIndex,_tmpDescription,_tmpValue,_tmpItemIds,_tmpDeleted));
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
