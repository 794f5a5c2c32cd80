/*
 * Empties the MCPDBDiscount table through Room, with a suspending variant for Kotlin coroutines
 * and a blocking variant. Both reuse a single precompiled DELETE held in a SharedSQLiteStatement.
 * They acquire it, run it inside a transaction, and then end the transaction and release the
 * statement in a finally block.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MCPDiscountDao_Impl implements MCPDiscountDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSynDeleteAll;

  public MCPDiscountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSynDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MCPDBDiscount";
        return _query;
      }
    };
  }

  @Override
  public Object synDeleteAll(final Continuation<? super Unit> continuation) {
    // The true argument tells Room this work runs as a transaction. Unit is delivered through the
    // continuation once the delete commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSynDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSynDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // Throws if the caller is already inside a suspending Room transaction, which this blocking
    // path must not run under.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSynDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSynDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the only query binds no parameters.
    return Collections.emptyList();
  }
}
