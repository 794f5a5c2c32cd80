/*
 * Maps Product rows to and from SQLite. Every insert and update binds the same three columns
 * through one shared helper, and reads rebuild a Product from a single row. Suspending methods run
 * their work through Room's coroutine executor, while the blocking update runs on the caller's
 * thread inside its own transaction. Upsert hands off to the interface's default body, wrapped in
 * a Room transaction.
 */
package se.meldenia.scanandpay.store.common.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import se.meldenia.scanandpay.data.model.domain.ContentLabel;
import se.meldenia.scanandpay.data.model.domain.Converters;
import se.meldenia.scanandpay.data.model.domain.Product;

/**
 * Room implementation of ProductInformationDao over the product table. Content labels are stored
 * as the converter's comma-separated text, dates as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductInformationDao_Impl implements ProductInformationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Used by bindProduct and get to turn label lists and dates into column values and back; it is
  // built here rather than supplied by Room.
  private final Converters __converters = new Converters();

  // Update adapter for the partial Product2Update type; it writes the same three columns as the
  // full-Product adapter below, keyed on ean.
  private final EntityDeletionOrUpdateAdapter<ProductInformationDao.Product2Update> __updateAdapterOfProduct2UpdateAsProduct;

  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ProductInformationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that when the new row breaks a uniqueness constraint, SQLite removes
        // the conflicting row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `product` (`ean`,`contentLabels`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        bindProduct(statement, entity.getEan(), entity.getContentLabels(), entity.getUpdatedAt());
      }
    };
    this.__updateAdapterOfProduct2UpdateAsProduct = new EntityDeletionOrUpdateAdapter<ProductInformationDao.Product2Update>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The ean is bound both as the new value and as the WHERE key, so the row keeps its key;
        // an ean with no stored row updates nothing.
        return "UPDATE OR REPLACE `product` SET `ean` = ?,`contentLabels` = ?,`updatedAt` = ? WHERE `ean` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductInformationDao.Product2Update entity) {
        bindProduct(statement, entity.getEan(), entity.getContentLabels(), entity.getUpdatedAt());
        // Index 4 is the WHERE placeholder; bindProduct has already filled indexes 1 to 3.
        statement.bindString(4, entity.getEan());
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `product` SET `ean` = ?,`contentLabels` = ?,`updatedAt` = ? WHERE `ean` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Product entity) {
        bindProduct(statement, entity.getEan(), entity.getContentLabels(), entity.getUpdatedAt());
        statement.bindString(4, entity.getEan());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM product WHERE ean = ?";
        return _query;
      }
    };
  }

  // Fills placeholders 1 to 3 in the order ean, contentLabels, updatedAt, which every insert and
  // update statement here shares. A null result from either converter is bound as SQL NULL rather
  // than as a string or number.
  private void bindProduct(final SupportSQLiteStatement statement, final String ean,
      final List<? extends ContentLabel> contentLabels, final Date updatedAt) {
    statement.bindString(1, ean);
    final String _tmp = __converters.contentLabelsToString(contentLabels);
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    final Long _tmp_1 = __converters.toTimestamp(updatedAt);
    if (_tmp_1 == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmp_1);
    }
  }

  @Override
  public Object insert(final Product product, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a write transaction on its executor. If insert
    // throws, setTransactionSuccessful is never reached, so endTransaction rolls the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ProductInformationDao.Product2Update productUpdates,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE with this object's bindings; an ean that matches no row changes
          // zero rows and raises no error.
          __updateAdapterOfProduct2UpdateAsProduct.handle(productUpdates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final Product product) {
    // Blocking variant: the assertion rejects calls made from within a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final String ean, final List<? extends ContentLabel> contentLabels,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the interface's default upsert body with this instance as the DAO. Any
    // DAO calls that body makes therefore commit together, or roll back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ProductInformationDao.DefaultImpls.upsert(ProductInformationDao_Impl.this, ean, contentLabels, __cont), $completion);
  }

  @Override
  public Object delete(final String ean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared DELETE statement is acquired for each call and bound to this ean. The outer
        // finally returns it even when execution or the transaction fails, so later deletes can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, ean);
        try {
          __db.beginTransaction();
          try {
            // Removes every row with this ean; when nothing matches, nothing is deleted and no
            // error is raised.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String ean, final Continuation<? super Product> $completion) {
    final String _sql = "SELECT * FROM product WHERE ean = ?";
    // Bound here with its one argument at index 1, then released in the callable's finally once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ean);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no column order; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfEan = CursorUtil.getColumnIndexOrThrow(_cursor, "ean");
          final int _cursorIndexOfContentLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLabels");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final Product _result;
          // Only the first matching row is read. When there is no row, the suspended call returns
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpEan;
            _tmpEan = _cursor.getString(_cursorIndexOfEan);
            final List<ContentLabel> _tmpContentLabels;
            final String _tmp;
            // A NULL column is passed to the converter as null, which leaves the meaning of a
            // missing value to it; updatedAt below is handled the same way.
            if (_cursor.isNull(_cursorIndexOfContentLabels)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContentLabels);
            }
            _tmpContentLabels = __converters.storedStringToContentLabels(_tmp);
            final Date _tmpUpdatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
            _result = new Product(_tmpEan,_tmpContentLabels,_tmpUpdatedAt);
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

  // Room uses this to ask for type converters it must be given from outside; none are needed,
  // because __converters is created in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
