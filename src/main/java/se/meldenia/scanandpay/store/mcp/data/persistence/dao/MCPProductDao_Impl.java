/*
 * Clears every row of MCPDBProduct via Room, in a coroutine-suspending form and a blocking form
 * with identical steps. One precompiled DELETE in a SharedSQLiteStatement serves both. Each call
 * acquires it, runs it inside a transaction that is marked successful only if the delete returns,
 * then ends the transaction and releases the statement in finally.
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

public final class MCPProductDao_Impl implements MCPProductDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfSynDeleteAll;

  public MCPProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfSynDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MCPDBProduct";
        return _query;
      }
    };
  }

  @Override
  public Object synDeleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSynDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // If executeUpdateDelete throws, this line is skipped, so endTransaction rolls the
          // delete back instead of committing it.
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
    // Guards against calling this blocking method from within a suspending Room transaction; Room
    // throws instead of running it.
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
    // The list is empty because the DELETE has no bound arguments or custom column types to
    // convert.
    return Collections.emptyList();
  }
}
