/*
 * Maps Purchase objects to and from rows of the DBPurchase table through Room, and for two queries
 * pairs each purchase with data from the store table. Writes go through three prebuilt statements
 * (insert-or-replace, update by paymentId, delete by paymentId) that bind the twelve Purchase
 * columns in one fixed order, turning dates and process values into storable form with a shared
 * Converters instance. Reads come in three shapes: LiveData that reruns its query whenever a
 * watched table changes, suspending calls run through CoroutinesRoom, and plain blocking calls.
 * Store data is attached in a second pass: the purchase cursor is scanned for store ids, those ids
 * are resolved with one IN query per 999 ids, and the cursor is walked again to build the results.
 */
package se.meldenia.scanandpay.store.common.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.meldenia.scanandpay.data.model.domain.CheckinProcess;
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess;
import se.meldenia.scanandpay.data.model.domain.Converters;
import se.meldenia.scanandpay.data.model.domain.PaymentStart;
import se.meldenia.scanandpay.data.model.domain.Purchase;
import se.meldenia.scanandpay.data.model.domain.PurchaseAndStore;
import se.meldenia.scanandpay.data.model.domain.PurchaseWithStoreName;
import se.meldenia.scanandpay.data.model.domain.Store;
import se.meldenia.scanandpay.data.model.domain.WelcomePopup;
import se.meldenia.scanandpay.remote.wifi.WifiNetwork;

/**
 * Implements PurchaseDao on the RoomDatabase handed to the constructor. The unchecked suppression
 * covers the casts of ArrayMap to Map inside the two relationship fetchers, where chunk results
 * are merged back with putAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  // Database every statement and query runs against; it also provides the transactions used by the
  // write methods and the invalidation tracker that makes the LiveData queries re-emit after
  // writes.
  private final RoomDatabase __db;

  // Insert adapter shared by save and synSave; its statement text and bind order are fixed once in
  // the constructor and reused for every insert.
  private final EntityInsertionAdapter<Purchase> __insertionAdapterOfPurchase;

  // One Converters instance used by all binding and reading code in this class: it turns a Date
  // into a Long timestamp and back, and the process, store type, payment start, wifi and
  // string-list values into strings and back.
  private final Converters __converters = new Converters();

  // Update adapter used only by update; it matches rows by paymentId and rewrites all twelve
  // columns of the matched row.
  private final EntityDeletionOrUpdateAdapter<Purchase> __updateAdapterOfPurchase;

  // Compiled delete statement that delete acquires, binds and releases on every call instead of
  // compiling the SQL again each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the statement holders; no SQL is compiled or run until one of the DAO methods
  // first uses an adapter or the shared statement.
  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes with an existing row on a unique or
        // primary key makes SQLite delete the old row and insert this one, so save acts as an
        // upsert. The twelve placeholders line up with bind indices 1 to 12 below, in this order;
        // adding or moving a column means changing the column list, the VALUES count and the bind
        // method together.
        return "INSERT OR REPLACE INTO `DBPurchase` (`paymentId`,`exitCode`,`totalCost`,`storeId`,`receipt`,`receiptFile`,`receiptFileName`,`currentOrderReference`,`created`,`itemCount`,`checkinProcess`,`checkoutProcess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // Every nullable reference field gets an explicit bindNull, because bindString and
        // bindBlob are only ever called with a non-null value.
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
        if (value.getExitCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExitCode());
        }
        // totalCost is bound with bindLong without a null check, so this column always receives a
        // number from this adapter; itemCount at index 10 is handled the same way.
        stmt.bindLong(3, value.getTotalCost());
        if (value.getStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreId());
        }
        if (value.getReceipt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceipt());
        }
        if (value.getReceiptFile() == null) {
          stmt.bindNull(6);
        } else {
          // The receipt file is stored as raw bytes in a BLOB column; a missing file becomes NULL,
          // not an empty blob.
          stmt.bindBlob(6, value.getReceiptFile());
        }
        if (value.getReceiptFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiptFileName());
        }
        if (value.getCurrentOrderReference() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentOrderReference());
        }
        final Long _tmp;
        // The created Date is turned into a Long by toTimestamp; when that yields null the column
        // is NULL, and such rows sort after all dated rows in the ORDER BY created DESC queries
        // below.
        _tmp = __converters.toTimestamp(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, value.getItemCount());
        final String _tmp_1;
        // The checkin process is stored as the string fromCheckinProcess produces, and read back
        // later with toCheckinProcess; the two converters must stay inverse for a saved purchase
        // to load unchanged.
        _tmp_1 = __converters.fromCheckinProcess(value.getCheckinProcess());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        // Same string round trip as the checkin process, using fromCheckoutProcess here and
        // toCheckoutProcess on every read path.
        _tmp_2 = __converters.fromCheckoutProcess(value.getCheckoutProcess());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfPurchase = new EntityDeletionOrUpdateAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all twelve columns of the row whose paymentId equals the thirteenth argument.
        // OR ABORT means a constraint clash throws; update then never reaches
        // setTransactionSuccessful, so the whole batch in that transaction is rolled back.
        return "UPDATE OR ABORT `DBPurchase` SET `paymentId` = ?,`exitCode` = ?,`totalCost` = ?,`storeId` = ?,`receipt` = ?,`receiptFile` = ?,`receiptFileName` = ?,`currentOrderReference` = ?,`created` = ?,`itemCount` = ?,`checkinProcess` = ?,`checkoutProcess` = ? WHERE `paymentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // Indices 1 to 12 repeat the insert adapter's binding exactly; a column change has to be
        // made in both adapters and in every read path.
        if (value.getPaymentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentId());
        }
        if (value.getExitCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExitCode());
        }
        stmt.bindLong(3, value.getTotalCost());
        if (value.getStoreId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStoreId());
        }
        if (value.getReceipt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceipt());
        }
        if (value.getReceiptFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, value.getReceiptFile());
        }
        if (value.getReceiptFileName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReceiptFileName());
        }
        if (value.getCurrentOrderReference() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCurrentOrderReference());
        }
        final Long _tmp;
        _tmp = __converters.toTimestamp(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        stmt.bindLong(10, value.getItemCount());
        final String _tmp_1;
        _tmp_1 = __converters.fromCheckinProcess(value.getCheckinProcess());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromCheckoutProcess(value.getCheckoutProcess());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // The WHERE key comes from the same getter as column 1, so an update never changes a row's
        // paymentId. A Purchase whose paymentId matches no row changes nothing, and a null
        // paymentId binds NULL, which `paymentId = NULL` never matches in SQL.
        if (value.getPaymentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentId());
        }
      }
    };
    // Holder for the single-parameter delete statement; its SQL is compiled the first time acquire
    // is called.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DBPurchase WHERE paymentId = ?";
        return _query;
      }
    };
  }

  // Blocking insert of one purchase inside its own transaction, so a failing insert leaves no
  // partial write behind.
  @Override
  public void save(final Purchase purchase) {
    // Fails fast when called from a thread that is inside a coroutine-based Room transaction,
    // where a blocking transaction of its own is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchase.insert(purchase);
      // Reached only when insert did not throw; endTransaction in the finally block commits when
      // this flag was set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of save. Following the Kotlin suspend convention, the Object result is either
  // Unit or the marker that the coroutine suspended, and $completion receives the outcome later.
  @Override
  public Object synSave(final Purchase purchase, final Continuation<? super Unit> $completion) {
    // The true argument tells CoroutinesRoom the callable performs a transaction, so it is
    // dispatched on Room's transaction executor rather than its query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same begin, mark successful, end sequence as save; the Unit returned is what the
        // suspending caller receives once the insert commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchase.insert(purchase);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates any number of purchases in one transaction; handleMultiple runs the update statement
  // once per element, and an exception from any of them rolls back all earlier ones. With no
  // arguments the transaction commits without touching a row.
  @Override
  public void update(final Purchase... purchases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPurchase.handleMultiple(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose paymentId equals the argument; the parameter is matched against the
  // paymentId column despite its name. A missing id deletes nothing and does not throw.
  @Override
  public void delete(final String transactionId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement, or a fresh one when another thread is
    // already using the shared copy, so concurrent deletes do not overwrite each other's bound
    // argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `paymentId = NULL` is never true in SQL, so delete(null) removes
    // no row.
    if (transactionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, transactionId);
    }
    // The transaction starts only after binding, so a failure while binding never leaves an open
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and inside finally, so the statement goes back for reuse
      // even when the delete throws; without it every later delete would compile a new statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Observable lookup of one purchase by paymentId; the LiveData emits the matching Purchase, or
  // null while no row matches, and emits again after each change to DBPurchase.
  @Override
  public LiveData<Purchase> get(final String paymentOrderId) {
    final String _sql = "SELECT * FROM DBPurchase WHERE paymentId = ?";
    // Takes a pooled query object with room for one argument; it stays bound to this id for the
    // LiveData's lifetime, so every rerun queries the same paymentId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentOrderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentOrderId);
    }
    // Watches only DBPurchase: any write to that table through Room reruns call and emits the new
    // value. The false argument runs the query without a transaction, and the query runs only
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBPurchase"}, false, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        // Runs the bound query; the cursor is closed in finally on every path, including when a
        // column lookup below throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read;
          // getColumnIndexOrThrow throws if SELECT * no longer returns a column, for example after
          // a schema change without a matching update here.
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final Purchase _result;
          // Only the first row is used; when the query finds nothing, moveToFirst is false and the
          // LiveData emits null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            // totalCost is read as a primitive int, so a NULL in this column would arrive as 0
            // rather than failing; itemCount is read the same way further down.
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            // created is read into a nullable Long so that a NULL timestamp reaches fromTimestamp
            // as null instead of being turned into 0 by getLong.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            // toCheckinProcess receives null when the column is NULL; what it returns for null is
            // decided inside Converters, not here.
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            // Constructor arguments follow the table's column order, the same order the insert and
            // update adapters bind in.
            _result = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query can only be released when this callable is garbage collected, since the
      // LiveData reruns the same bound query on every invalidation and needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending one-shot lookup by paymentId that returns the Purchase, or null when no row
  // matches; unlike get it runs once and does not watch the table.
  @Override
  public Object synGet(final String paymentOrderId, final Continuation<? super Purchase> $completion) {
    // Same SQL and single bound argument as get, but here the pooled query is used once and
    // released in the finally block of the callable.
    final String _sql = "SELECT * FROM DBPurchase WHERE paymentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentOrderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentOrderId);
    }
    // A cancellation signal is created for this call and handed to CoroutinesRoom.execute together
    // with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final Purchase _result;
          // Same single-row mapping as get: the first row becomes a Purchase, and an empty result
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _result = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the one run, since nothing reuses this query; the LiveData
          // readers instead release in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the most recent purchase by created timestamp. SQLite sorts NULLs lowest, so in DESC
  // order they come last: with rows created at 100, 250 and NULL, the row at 250 is emitted, and
  // an undated row appears only when no dated row exists.
  @Override
  public LiveData<Purchase> getLatest() {
    final String _sql = "SELECT * FROM DBPurchase ORDER BY created DESC LIMIT 1";
    // Zero arguments, since the SQL has no placeholders; the query is still held until finalize
    // because the LiveData reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after any change to DBPurchase, so a newer save makes this LiveData emit the new
    // latest purchase.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBPurchase"}, false, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final Purchase _result;
          // An empty table yields null; otherwise the single newest row is mapped exactly as in
          // get.
          if(_cursor.moveToFirst()) {
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _result = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the newest purchase together with its Store. Because it watches both the store and
  // DBPurchase tables, a change to the store row alone also makes it emit again.
  @Override
  public LiveData<PurchaseAndStore> getLatestWithStore() {
    final String _sql = "SELECT * FROM DBPurchase ORDER BY created DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument marks the computation as transactional; the callable opens the transaction
    // itself so the purchase row and the store rows it then fetches are read as one consistent
    // state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store","DBPurchase"}, true, new Callable<PurchaseAndStore>() {
      @Override
      public PurchaseAndStore call() throws Exception {
        __db.beginTransaction();
        try {
          // This query and the store lookup below both run inside the transaction begun just
          // above.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
            final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
            final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
            final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
            final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
            final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
            final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
            final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
            // Collects the store ids seen in the cursor as map keys with null values; an ArrayMap
            // holds each key once, so several purchases sharing a store cause one lookup, not one
            // per purchase.
            final ArrayMap<String, Store> _collectionStore = new ArrayMap<String, Store>();
            // First pass over the cursor only gathers keys. A NULL storeId becomes a null key,
            // which ArrayMap accepts.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfStoreId);
              _collectionStore.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the cursor can be read again from the start after
            // the key pass.
            _cursor.moveToPosition(-1);
            // Replaces the null values with Store objects for every id that has a row in store;
            // ids without a store row keep null.
            __fetchRelationshipstoreAsseCoopScanandpayDataModelDomainStore(_collectionStore);
            final PurchaseAndStore _result;
            if(_cursor.moveToFirst()) {
              final Purchase _tmpPurchase;
              // The purchase is treated as absent only when all twelve columns are NULL; any
              // non-null column leads to a Purchase built the same way as in get.
              if (! (_cursor.isNull(_cursorIndexOfPaymentId) && _cursor.isNull(_cursorIndexOfExitCode) && _cursor.isNull(_cursorIndexOfTotalCost) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfReceipt) && _cursor.isNull(_cursorIndexOfReceiptFile) && _cursor.isNull(_cursorIndexOfReceiptFileName) && _cursor.isNull(_cursorIndexOfCurrentOrderReference) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfCheckinProcess) && _cursor.isNull(_cursorIndexOfCheckoutProcess))) {
                final String _tmpPaymentId;
                if (_cursor.isNull(_cursorIndexOfPaymentId)) {
                  _tmpPaymentId = null;
                } else {
                  _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
                }
                final String _tmpExitCode;
                if (_cursor.isNull(_cursorIndexOfExitCode)) {
                  _tmpExitCode = null;
                } else {
                  _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
                }
                final int _tmpTotalCost;
                _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                final String _tmpReceipt;
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                  _tmpReceipt = null;
                } else {
                  _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                final byte[] _tmpReceiptFile;
                if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
                  _tmpReceiptFile = null;
                } else {
                  _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
                }
                final String _tmpReceiptFileName;
                if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
                  _tmpReceiptFileName = null;
                } else {
                  _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
                }
                final String _tmpCurrentOrderReference;
                if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
                  _tmpCurrentOrderReference = null;
                } else {
                  _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
                }
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(_cursorIndexOfCreated);
                }
                final Date _tmpCreated;
                _tmpCreated = __converters.fromTimestamp(_tmp);
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
                }
                final CheckinProcess _tmpCheckinProcess;
                _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
                }
                final CheckoutProcess _tmpCheckoutProcess;
                _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
                _tmpPurchase = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
              } else {
                _tmpPurchase = null;
              }
              final Store _tmpStore;
              final String _tmpKey_1;
              // Looks the store up under the same storeId string used as the key in the first
              // pass; a null or unknown id gives a null Store inside a non-null PurchaseAndStore.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfStoreId);
              _tmpStore = _collectionStore.get(_tmpKey_1);
              _result = new PurchaseAndStore(_tmpPurchase,_tmpStore);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built; the inner finally closes the
            // cursor before the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same deferred release as the other LiveData readers, since every invalidation of store or
      // DBPurchase reruns this query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Purchase> getLatestWithValidExitCode() {
    // Excludes rows whose exitCode is NULL or the empty string, then takes the newest by created.
    // If the newest row has exitCode '' and an older one has a non-empty code, the older row is
    // emitted.
    final String _sql = "SELECT * FROM DBPurchase WHERE exitCode IS NOT NULL AND exitCode IS NOT '' ORDER BY created DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches DBPurchase only, so setting an exitCode on a purchase through this DAO makes the
    // LiveData pick it up.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBPurchase"}, false, new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final Purchase _result;
          // No row with a usable exitCode yields null rather than an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _result = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot form of getLatestWithValidExitCode with the same SQL and mapping; it
  // returns the Purchase or null directly to the caller's thread.
  @Override
  public Purchase synGetLatestWithValidExitCode() {
    final String _sql = "SELECT * FROM DBPurchase WHERE exitCode IS NOT NULL AND exitCode IS NOT '' ORDER BY created DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after acquiring the pooled query but before querying; a blocking read from inside a
    // coroutine transaction fails here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
      final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
      final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
      final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
      final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
      final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
      final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
      final Purchase _result;
      if(_cursor.moveToFirst()) {
        final String _tmpPaymentId;
        if (_cursor.isNull(_cursorIndexOfPaymentId)) {
          _tmpPaymentId = null;
        } else {
          _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
        }
        final String _tmpExitCode;
        if (_cursor.isNull(_cursorIndexOfExitCode)) {
          _tmpExitCode = null;
        } else {
          _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
        }
        final int _tmpTotalCost;
        _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpReceipt;
        if (_cursor.isNull(_cursorIndexOfReceipt)) {
          _tmpReceipt = null;
        } else {
          _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
        }
        final byte[] _tmpReceiptFile;
        if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
          _tmpReceiptFile = null;
        } else {
          _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
        }
        final String _tmpReceiptFileName;
        if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
          _tmpReceiptFileName = null;
        } else {
          _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
        }
        final String _tmpCurrentOrderReference;
        if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
          _tmpCurrentOrderReference = null;
        } else {
          _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreated);
        }
        final Date _tmpCreated;
        _tmpCreated = __converters.fromTimestamp(_tmp);
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
        }
        final CheckinProcess _tmpCheckinProcess;
        _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
        }
        final CheckoutProcess _tmpCheckoutProcess;
        _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
        _result = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, because this method runs the query
      // exactly once.
      _cursor.close();
      _statement.release();
    }
  }

  // Emits every purchase as a list and re-emits after each change to DBPurchase. The SQL has no
  // ORDER BY, so the list order is whatever SQLite returns; an empty table gives an empty list,
  // never null.
  @Override
  public LiveData<List<Purchase>> all() {
    final String _sql = "SELECT * FROM DBPurchase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBPurchase"}, false, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          // The list is presized to the cursor's row count so adding every row does not grow it.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          // Each row becomes one Purchase with the same column mapping as get; nothing is filtered
          // out.
          while(_cursor.moveToNext()) {
            final Purchase _item;
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _item = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL, watched table and row mapping as all, and it likewise returns LiveData.
  @Override
  public LiveData<List<Purchase>> allRx() {
    final String _sql = "SELECT * FROM DBPurchase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"DBPurchase"}, false, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          // Presized the same way as in all; an empty table again yields an empty list.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purchase _item;
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _item = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending snapshot of every purchase, newest first; rows with a NULL created come after all
  // dated rows because SQLite sorts NULL lowest.
  @Override
  public Object synAll(final Continuation<? super List<Purchase>> $completion) {
    final String _sql = "SELECT * FROM DBPurchase ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Signal created for this call and passed to CoroutinesRoom.execute along with the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentId");
          final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "exitCode");
          final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCost");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
          final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFile");
          final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptFileName");
          final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOrderReference");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          // Filled in descending created order, exactly as the ORDER BY returns the rows.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purchase _item;
            final String _tmpPaymentId;
            if (_cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = _cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (_cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = _cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = _cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (_cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = _cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (_cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = _cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (_cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = _cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (_cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = _cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _item = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, like synGet.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Paged list of purchases, newest first, each paired with its store's name.
  // LimitOffsetPagingSource runs the statement with a LIMIT and OFFSET per page and invalidates
  // itself after changes to store or DBPurchase; convertRows maps one page's cursor.
  @Override
  public PagingSource<Integer, PurchaseWithStoreName> purchasesWithStoreName() {
    final String _sql = "SELECT * FROM DBPurchase ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are passed so that renaming a store, not only changing a purchase,
    // refreshes the pages.
    return new LimitOffsetPagingSource<PurchaseWithStoreName>(_statement, __db, "store","DBPurchase") {
      @Override
      protected List<PurchaseWithStoreName> convertRows(final Cursor cursor) {
        final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(cursor, "paymentId");
        final int _cursorIndexOfExitCode = CursorUtil.getColumnIndexOrThrow(cursor, "exitCode");
        final int _cursorIndexOfTotalCost = CursorUtil.getColumnIndexOrThrow(cursor, "totalCost");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(cursor, "storeId");
        final int _cursorIndexOfReceipt = CursorUtil.getColumnIndexOrThrow(cursor, "receipt");
        final int _cursorIndexOfReceiptFile = CursorUtil.getColumnIndexOrThrow(cursor, "receiptFile");
        final int _cursorIndexOfReceiptFileName = CursorUtil.getColumnIndexOrThrow(cursor, "receiptFileName");
        final int _cursorIndexOfCurrentOrderReference = CursorUtil.getColumnIndexOrThrow(cursor, "currentOrderReference");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(cursor, "itemCount");
        final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(cursor, "checkinProcess");
        final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(cursor, "checkoutProcess");
        // Maps store id to store name; each id appears once however many purchases on the page
        // share it.
        final ArrayMap<String, String> _collectionStore = new ArrayMap<String, String>();
        while (cursor.moveToNext()) {
          final String _tmpKey;
          _tmpKey = cursor.getString(_cursorIndexOfStoreId);
          _collectionStore.put(_tmpKey, null);
        }
        // The next loop uses moveToNext, so the cursor must be rewound first; without this the key
        // pass leaves it after the last row and the page would come back empty.
        cursor.moveToPosition(-1);
        // Fills the name for every id present in store; others keep null.
        __fetchRelationshipstoreAsjavaLangString(_collectionStore);
        final List<PurchaseWithStoreName> _result = new ArrayList<PurchaseWithStoreName>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PurchaseWithStoreName _item;
          final Purchase _tmpPurchase;
          // As in getLatestWithStore, only an all-NULL row yields a null Purchase; the item itself
          // is still added to the page.
          if (! (cursor.isNull(_cursorIndexOfPaymentId) && cursor.isNull(_cursorIndexOfExitCode) && cursor.isNull(_cursorIndexOfTotalCost) && cursor.isNull(_cursorIndexOfStoreId) && cursor.isNull(_cursorIndexOfReceipt) && cursor.isNull(_cursorIndexOfReceiptFile) && cursor.isNull(_cursorIndexOfReceiptFileName) && cursor.isNull(_cursorIndexOfCurrentOrderReference) && cursor.isNull(_cursorIndexOfCreated) && cursor.isNull(_cursorIndexOfItemCount) && cursor.isNull(_cursorIndexOfCheckinProcess) && cursor.isNull(_cursorIndexOfCheckoutProcess))) {
            final String _tmpPaymentId;
            if (cursor.isNull(_cursorIndexOfPaymentId)) {
              _tmpPaymentId = null;
            } else {
              _tmpPaymentId = cursor.getString(_cursorIndexOfPaymentId);
            }
            final String _tmpExitCode;
            if (cursor.isNull(_cursorIndexOfExitCode)) {
              _tmpExitCode = null;
            } else {
              _tmpExitCode = cursor.getString(_cursorIndexOfExitCode);
            }
            final int _tmpTotalCost;
            _tmpTotalCost = cursor.getInt(_cursorIndexOfTotalCost);
            final String _tmpStoreId;
            if (cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpReceipt;
            if (cursor.isNull(_cursorIndexOfReceipt)) {
              _tmpReceipt = null;
            } else {
              _tmpReceipt = cursor.getString(_cursorIndexOfReceipt);
            }
            final byte[] _tmpReceiptFile;
            if (cursor.isNull(_cursorIndexOfReceiptFile)) {
              _tmpReceiptFile = null;
            } else {
              _tmpReceiptFile = cursor.getBlob(_cursorIndexOfReceiptFile);
            }
            final String _tmpReceiptFileName;
            if (cursor.isNull(_cursorIndexOfReceiptFileName)) {
              _tmpReceiptFileName = null;
            } else {
              _tmpReceiptFileName = cursor.getString(_cursorIndexOfReceiptFileName);
            }
            final String _tmpCurrentOrderReference;
            if (cursor.isNull(_cursorIndexOfCurrentOrderReference)) {
              _tmpCurrentOrderReference = null;
            } else {
              _tmpCurrentOrderReference = cursor.getString(_cursorIndexOfCurrentOrderReference);
            }
            final Long _tmp;
            if (cursor.isNull(_cursorIndexOfCreated)) {
              _tmp = null;
            } else {
              _tmp = cursor.getLong(_cursorIndexOfCreated);
            }
            final Date _tmpCreated;
            _tmpCreated = __converters.fromTimestamp(_tmp);
            final int _tmpItemCount;
            _tmpItemCount = cursor.getInt(_cursorIndexOfItemCount);
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfCheckinProcess);
            }
            final CheckinProcess _tmpCheckinProcess;
            _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfCheckoutProcess)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfCheckoutProcess);
            }
            final CheckoutProcess _tmpCheckoutProcess;
            _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
            _tmpPurchase = new Purchase(_tmpPaymentId,_tmpExitCode,_tmpTotalCost,_tmpStoreId,_tmpReceipt,_tmpReceiptFile,_tmpReceiptFileName,_tmpCurrentOrderReference,_tmpCreated,_tmpItemCount,_tmpCheckinProcess,_tmpCheckoutProcess);
          } else {
            _tmpPurchase = null;
          }
          final String _tmpStoreName;
          final String _tmpKey_1;
          // Purchases whose storeId is null or has no store row get a null name, not a skipped
          // item.
          _tmpKey_1 = cursor.getString(_cursorIndexOfStoreId);
          _tmpStoreName = _collectionStore.get(_tmpKey_1);
          _item = new PurchaseWithStoreName(_tmpPurchase,_tmpStoreName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list, so the database needs to supply no converter instances; this class
  // creates its own Converters in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // On entry the map's keys are store documentIds with null values; on return each key whose store
  // row exists maps to a fully built Store and the rest stay null. An empty map returns at once
  // without running a query.
  private void __fetchRelationshipstoreAsseCoopScanandpayDataModelDomainStore(
      final ArrayMap<String, Store> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bound arguments each.
    if (_map.size() > 999) {
      // Large maps are split into chunks of at most 999 keys; each chunk recurses with 999 or
      // fewer keys, so it takes the direct query path below. For 2100 keys this gives three
      // queries of 999, 999 and 102 keys.
      final ArrayMap<String, Store> _tmpInnerMap = new ArrayMap<String, Store>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are taken by index in the ArrayMap's own order; the chunk's values start as null
        // just like the outer map's.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstoreAsseCoopScanandpayDataModelDomainStore(_tmpInnerMap);
          // Copies the filled chunk back; its keys already exist in the outer map, so only their
          // values change.
          _map.putAll((Map<String, Store>) _tmpInnerMap);
          // Emptied for reuse so the next chunk does not query the previous chunk's keys again.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk, the 102 leftover keys in the 2100-key example; when the
      // count is an exact multiple of 999 nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshipstoreAsseCoopScanandpayDataModelDomainStore(_tmpInnerMap);
        _map.putAll((Map<String, Store>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list fixes each column's position, which the hard-coded indices 0 to 31
    // below depend on; reordering or adding a column here requires renumbering them.
    _stringBuilder.append("SELECT `documentId`,`id`,`name`,`address`,`postalAddress`,`openingHours`,`latitude`,`longitude`,`type`,`checkinProcess`,`checkoutProcess`,`alternateCheckinProcess`,`alternateCheckoutProcess`,`paymentStartRequirement`,`alternatePaymentStartRequirement`,`wifiNetwork`,`alternateTimes`,`divergingAlternateTimes`,`alwaysShowWelcomePopup`,`allowProductRestrictionEighteen`,`ageLimit`,`wifiDialogShown`,`selected`,`updatedAt`,`activeCheckinProcess`,`activeCheckoutProcess`,`activePaymentStartRequirement`,`welcomePopupversion`,`welcomePopupdescription`,`welcomePopupheader`,`welcomePopupimage`,`welcomePopuptitle` FROM `store` WHERE `documentId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key separated by commas: three keys give `?,?,?`, so the IN list
    // and the bind loop always agree in size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, and never exceeds 999 because larger maps were
    // split above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order starting at index 1. A null key binds NULL, which matches no
    // documentId in an IN list, so that key's value stays null.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // When called from getLatestWithStore this runs inside that method's open transaction; from
    // convertRows it runs inside whatever LimitOffsetPagingSource uses for the page.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name while the other columns use fixed positions; -1 means it
      // is missing, and the map is then left with all values null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "documentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // documentId is listed first in the SELECT, so it sits at position 0, matching the name
      // lookup above.
      final int _cursorIndexOfDocumentId = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfAddress = 3;
      final int _cursorIndexOfPostalAddress = 4;
      final int _cursorIndexOfOpeningHours = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfLongitude = 7;
      final int _cursorIndexOfType = 8;
      final int _cursorIndexOfCheckinProcess = 9;
      final int _cursorIndexOfCheckoutProcess = 10;
      final int _cursorIndexOfAlternateCheckinProcess = 11;
      final int _cursorIndexOfAlternateCheckoutProcess = 12;
      final int _cursorIndexOfPaymentStartRequirement = 13;
      final int _cursorIndexOfAlternatePaymentStartRequirement = 14;
      final int _cursorIndexOfWifiNetwork = 15;
      final int _cursorIndexOfAlternateTimes = 16;
      final int _cursorIndexOfDivergingAlternateTimes = 17;
      final int _cursorIndexOfAlwaysShowWelcomePopup = 18;
      final int _cursorIndexOfAllowProductRestrictionEighteen = 19;
      final int _cursorIndexOfAgeLimit = 20;
      final int _cursorIndexOfWifiDialogShown = 21;
      final int _cursorIndexOfSelected = 22;
      final int _cursorIndexOfUpdatedAt = 23;
      final int _cursorIndexOfActiveCheckinProcess = 24;
      final int _cursorIndexOfActiveCheckoutProcess = 25;
      final int _cursorIndexOfActivePaymentStartRequirement = 26;
      final int _cursorIndexOfWelcomePopupversion = 27;
      final int _cursorIndexOfWelcomePopupdescription = 28;
      final int _cursorIndexOfWelcomePopupheader = 29;
      final int _cursorIndexOfWelcomePopupimage = 30;
      final int _cursorIndexOfWelcomePopuptitle = 31;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are written back only under keys already in the map, so the map never gains new
        // keys from this query.
        if (_map.containsKey(_tmpKey)) {
          final Store _item_1;
          final String _tmpDocumentId;
          if (_cursor.isNull(_cursorIndexOfDocumentId)) {
            _tmpDocumentId = null;
          } else {
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpPostalAddress;
          if (_cursor.isNull(_cursorIndexOfPostalAddress)) {
            _tmpPostalAddress = null;
          } else {
            _tmpPostalAddress = _cursor.getString(_cursorIndexOfPostalAddress);
          }
          final String _tmpOpeningHours;
          if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
            _tmpOpeningHours = null;
          } else {
            _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
          }
          final double _tmpLatitude;
          // Latitude and longitude are primitive doubles, so a NULL in either column reads as 0.0.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          final Store.StoreType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // The stored type string is turned back into a Store.StoreType by toStoreType; null
          // input is passed through to the converter.
          _tmpType = __converters.toStoreType(_tmp);
          final CheckinProcess _tmpCheckinProcess;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
          }
          _tmpCheckinProcess = __converters.toCheckinProcess(_tmp_1);
          final CheckoutProcess _tmpCheckoutProcess;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCheckoutProcess)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCheckoutProcess);
          }
          _tmpCheckoutProcess = __converters.toCheckoutProcess(_tmp_2);
          final CheckinProcess _tmpAlternateCheckinProcess;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfAlternateCheckinProcess)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfAlternateCheckinProcess);
          }
          // The alternate processes reuse the same converters as the main processes, so both pairs
          // share one string format.
          _tmpAlternateCheckinProcess = __converters.toCheckinProcess(_tmp_3);
          final CheckoutProcess _tmpAlternateCheckoutProcess;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfAlternateCheckoutProcess)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfAlternateCheckoutProcess);
          }
          _tmpAlternateCheckoutProcess = __converters.toCheckoutProcess(_tmp_4);
          final PaymentStart _tmpPaymentStartRequirement;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfPaymentStartRequirement)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfPaymentStartRequirement);
          }
          // All three payment start columns are turned into PaymentStart values through
          // toPaymentVerification.
          _tmpPaymentStartRequirement = __converters.toPaymentVerification(_tmp_5);
          final PaymentStart _tmpAlternatePaymentStartRequirement;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAlternatePaymentStartRequirement)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfAlternatePaymentStartRequirement);
          }
          _tmpAlternatePaymentStartRequirement = __converters.toPaymentVerification(_tmp_6);
          final WifiNetwork _tmpWifiNetwork;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfWifiNetwork)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfWifiNetwork);
          }
          // The wifi network is stored as one string column and parsed back by toWifiNetwork.
          _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
          final List<String> _tmpAlternateTimes;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
          }
          // Both time lists come from single string columns parsed by toStrings; the same
          // converter handles the diverging times below.
          _tmpAlternateTimes = __converters.toStrings(_tmp_8);
          final List<String> _tmpDivergingAlternateTimes;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfDivergingAlternateTimes)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfDivergingAlternateTimes);
          }
          _tmpDivergingAlternateTimes = __converters.toStrings(_tmp_9);
          final boolean _tmpAlwaysShowWelcomePopup;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAlwaysShowWelcomePopup);
          // Stored as an integer: any nonzero value reads as true, and NULL reads as 0 and
          // therefore false.
          _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
          final Boolean _tmpAllowProductRestrictionEighteen;
          final Integer _tmp_11;
          if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
          }
          // Keeps three states: NULL gives null, 0 gives false and any other integer gives true.
          _tmpAllowProductRestrictionEighteen = _tmp_11 == null ? null : _tmp_11 != 0;
          final Integer _tmpAgeLimit;
          if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
            _tmpAgeLimit = null;
          } else {
            // The age limit stays a nullable Integer, so a missing limit is null rather than 0.
            _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
          }
          final boolean _tmpWifiDialogShown;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfWifiDialogShown);
          _tmpWifiDialogShown = _tmp_12 != 0;
          final boolean _tmpSelected;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_13 != 0;
          final Date _tmpUpdatedAt;
          final Long _tmp_14;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          // updatedAt uses the same Long to Date converter as the purchase's created column.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_14);
          final CheckinProcess _tmpActiveCheckinProcess;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfActiveCheckinProcess)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfActiveCheckinProcess);
          }
          _tmpActiveCheckinProcess = __converters.toCheckinProcess(_tmp_15);
          final CheckoutProcess _tmpActiveCheckoutProcess;
          final String _tmp_16;
          if (_cursor.isNull(_cursorIndexOfActiveCheckoutProcess)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = _cursor.getString(_cursorIndexOfActiveCheckoutProcess);
          }
          _tmpActiveCheckoutProcess = __converters.toCheckoutProcess(_tmp_16);
          final PaymentStart _tmpActivePaymentStartRequirement;
          final String _tmp_17;
          if (_cursor.isNull(_cursorIndexOfActivePaymentStartRequirement)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = _cursor.getString(_cursorIndexOfActivePaymentStartRequirement);
          }
          _tmpActivePaymentStartRequirement = __converters.toPaymentVerification(_tmp_17);
          final WelcomePopup _tmpWelcomePopup;
          // The embedded WelcomePopup is null only when all five of its prefixed columns are NULL;
          // if any one is set, a popup is built with the remaining fields null.
          if (! (_cursor.isNull(_cursorIndexOfWelcomePopupversion) && _cursor.isNull(_cursorIndexOfWelcomePopupdescription) && _cursor.isNull(_cursorIndexOfWelcomePopupheader) && _cursor.isNull(_cursorIndexOfWelcomePopupimage) && _cursor.isNull(_cursorIndexOfWelcomePopuptitle))) {
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfWelcomePopupversion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfWelcomePopupversion);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfWelcomePopupdescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfWelcomePopupdescription);
            }
            final String _tmpHeader;
            if (_cursor.isNull(_cursorIndexOfWelcomePopupheader)) {
              _tmpHeader = null;
            } else {
              _tmpHeader = _cursor.getString(_cursorIndexOfWelcomePopupheader);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfWelcomePopupimage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfWelcomePopupimage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfWelcomePopuptitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfWelcomePopuptitle);
            }
            _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
          }  else  {
            _tmpWelcomePopup = null;
          }
          // The constructor order differs from the column order: the welcome popup comes right
          // after ageLimit and before wifiDialogShown, although its columns are read last.
          _item_1 = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          // Replaces the null placeholder for this id with the built Store.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same key contract and 999-key chunking as the Store fetcher, but each value becomes only the
  // store's name.
  private void __fetchRelationshipstoreAsjavaLangString(final ArrayMap<String, String> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 bound arguments each.
    if (_map.size() > 999) {
      final ArrayMap<String, String> _tmpInnerMap = new ArrayMap<String, String>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipstoreAsjavaLangString(_tmpInnerMap);
          _map.putAll((Map<String, String>) _tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipstoreAsjavaLangString(_tmpInnerMap);
        _map.putAll((Map<String, String>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only two columns are selected: name at position 0, and documentId as the key column found by
    // name below.
    _stringBuilder.append("SELECT `name`,`documentId` FROM `store` WHERE `documentId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "documentId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Position 0 is valid only because name is listed first in the SELECT above.
      final int _cursorIndexOfName = 0;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfName);
          }
          // A store whose name column is NULL stores null, which callers cannot tell apart from a
          // missing store row.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
