/*
 * Records which version of a welcome popup has been seen, keyed by document id. setVersionSeen
 * writes on the caller's thread through a replace-on-conflict insert. getVersionById reads the
 * stored number back through Room's coroutine executor and returns null when nothing is recorded.
 */
package se.meldenia.scanandpay.store.common.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion;

/**
 * Room implementation of WelcomePopupVersionDao over the welcome_popup_version table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WelcomePopupVersionDao_Impl implements WelcomePopupVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WelcomePopupVersion> __insertionAdapterOfWelcomePopupVersion;

  public WelcomePopupVersionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWelcomePopupVersion = new EntityInsertionAdapter<WelcomePopupVersion>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If a new row conflicts with an existing one on a uniqueness constraint, the old row is
        // replaced, so the version from the most recent write wins.
        return "INSERT OR REPLACE INTO `welcome_popup_version` (`document_id`,`version_seen`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WelcomePopupVersion entity) {
        statement.bindString(1, entity.getDocumentId());
        // Stored as a 64-bit integer, but read back below with getInt, so the stored value has to
        // fit in an int.
        statement.bindLong(2, entity.getVersionSeen());
      }
    };
  }

  @Override
  public void setVersionSeen(final WelcomePopupVersion welcomePopupVersion) {
    // Blocking write: the assertion rejects calls from inside a suspending Room transaction, and
    // the insert is rolled back if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWelcomePopupVersion.insert(welcomePopupVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getVersionById(final String documentId,
      final Continuation<? super Integer> $completion) {
    // Only one column is selected, so the cursor reads it at index 0; LIMIT 1 fetches a single row
    // even if several match.
    final String _sql = "SELECT version_seen FROM welcome_popup_version WHERE document_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, documentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Null comes back both when no row exists and when version_seen is NULL. For example, a
          // document never marked as seen yields null, not 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Empty because this DAO binds its values directly and uses no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
