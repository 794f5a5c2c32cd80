/*
 * Stores and reads shop records in the SQLite table `store` through Room, turning rows into Store
 * objects and back. The constructor prepares four entity adapters (insert, delete and two kinds of
 * update) and four shared statements; the write methods bind a Store or a Store2Update to one of
 * these inside a transaction. The read methods run SELECT queries and build each Store from its
 * cursor one column at a time. Every non-primitive field goes through one shared Converters
 * instance, booleans are stored as 1 or 0, and a WelcomePopup is split into five prefixed columns.
 * Suspend methods go through CoroutinesRoom or withTransaction, LiveData methods run their query
 * again whenever `store` changes, and the remaining methods block the caller.
 */
package se.meldenia.scanandpay.store.common.data.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import se.meldenia.scanandpay.data.model.domain.CheckinProcess;
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess;
import se.meldenia.scanandpay.data.model.domain.Converters;
import se.meldenia.scanandpay.data.model.domain.PaymentStart;
import se.meldenia.scanandpay.data.model.domain.Store;
import se.meldenia.scanandpay.data.model.domain.WelcomePopup;
import se.meldenia.scanandpay.remote.wifi.WifiNetwork;

/**
 * Turns off unchecked and deprecation warnings for the whole class. Behaviour is unchanged.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreInformationDao_Impl implements StoreInformationDao {
  // Every adapter, shared statement and query below uses this database. Transactions begin and end
  // on it, and its invalidation tracker is what makes the LiveData queries run again after a
  // write.
  private final RoomDatabase __db;

  // Built once and reused for each inserted Store. Its INSERT OR IGNORE skips any row that would
  // break a key or unique constraint. Inserting a store that is already present keeps the stored
  // row as it was: the row is not replaced and no error is raised.
  private final EntityInsertionAdapter<Store> __insertionAdapterOfStore;

  // Deletes rows by documentId alone. Every other field of the Store passed in is ignored, so a
  // Store whose documentId is correct is enough to remove its row.
  private final EntityDeletionOrUpdateAdapter<Store> __deletionAdapterOfStore;

  // Writes a Store2Update over the row that has the same documentId. It sets 27 columns and leaves
  // wifiDialogShown, selected and the three active* columns alone, so those local values survive
  // the update. A constraint clash is ignored instead of raised.
  private final EntityDeletionOrUpdateAdapter<StoreInformationDao.Store2Update> __updateAdapterOfStore2UpdateAsStore;

  // Full-row update from a Store. It rewrites all 32 columns, including the local flags and active
  // columns. Because of UPDATE OR ABORT, a constraint clash throws instead of being skipped.
  private final EntityDeletionOrUpdateAdapter<Store> __updateAdapterOfStore;

  // Shared statement that empties the table. Every acquire must be matched by a release so that
  // the one cached compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that sets selected on a single row. It takes two parameters: the flag value
  // first, then the documentId.
  private final SharedSQLiteStatement __preparedStmtOfSelect;

  // Shared statement that clears the flag on every row where selected is 1. It has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfRemoveSelection;

  // Shared statement that sets wifiDialogShown on every row that is selected when it runs. If no
  // row is selected, it changes nothing.
  private final SharedSQLiteStatement __preparedStmtOfSetWifiDialogShown;

  // A single converter instance shared by all adapters and queries. Each enum, list, network and
  // date column is therefore encoded and decoded by the same pair of methods, so values read back
  // as they were written.
  private final Converters __converters = new Converters();

  // Builds each adapter and shared statement on top of the given database. No SQL is compiled
  // here: a SharedSQLiteStatement asks createQuery for its text only the first time a statement is
  // acquired.
  public StoreInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind method must fill placeholders 1 to 32 in exactly the column order of the INSERT
    // text. A new column has to be added in both places at the same position, or values will land
    // in the wrong columns.
    this.__insertionAdapterOfStore = new EntityInsertionAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // Lists 32 columns and 32 placeholders. The five columns starting with welcomePopup hold
        // the fields of the embedded popup.
        return "INSERT OR IGNORE INTO `store` (`documentId`,`id`,`name`,`address`,`postalAddress`,`openingHours`,`latitude`,`longitude`,`type`,`checkinProcess`,`checkoutProcess`,`alternateCheckinProcess`,`alternateCheckoutProcess`,`paymentStartRequirement`,`alternatePaymentStartRequirement`,`wifiNetwork`,`alternateTimes`,`divergingAlternateTimes`,`alwaysShowWelcomePopup`,`allowProductRestrictionEighteen`,`ageLimit`,`wifiDialogShown`,`selected`,`updatedAt`,`activeCheckinProcess`,`activeCheckoutProcess`,`activePaymentStartRequirement`,`welcomePopupversion`,`welcomePopupdescription`,`welcomePopupheader`,`welcomePopupimage`,`welcomePopuptitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once for each Store. Every index from 1 to 32 gets either a value or NULL, because
      // the same compiled statement is reused across the whole batch and no placeholder may keep
      // the value of the previous Store.
      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // Nullable strings are bound as NULL, not left out. A Store with a null documentId
        // therefore goes in with NULL in that column, if the table allows it.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPostalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalAddress());
        }
        if (value.getOpeningHours() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeningHours());
        }
        // Coordinates are primitive doubles and are bound directly. They cannot be null, so there
        // is no null branch.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        // The store type is turned into text by fromStoreType. If the converter returns null, NULL
        // is stored, and on read that NULL is passed back to toStoreType.
        final String _tmp = __converters.fromStoreType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Each of the three process kinds (check-in, checkout, payment start) appears as a
        // regular, an alternate and an active column. All three columns of a kind share one
        // converter pair, so their encoding always matches.
        final String _tmp_1 = __converters.fromCheckinProcess(value.getCheckinProcess());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The checkout process is encoded with fromCheckoutProcess and read back with
        // toCheckoutProcess. The regular, alternate and active checkout columns all use this pair.
        final String _tmp_2 = __converters.fromCheckoutProcess(value.getCheckoutProcess());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // The alternate check-in process goes through the same converter as the regular one, at
        // index 12 instead of 10.
        final String _tmp_3 = __converters.fromCheckinProcess(value.getAlternateCheckinProcess());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromCheckoutProcess(value.getAlternateCheckoutProcess());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // The payment start requirement is written with fromPaymentVerification and read back with
        // toPaymentVerification. The converter names differ from the field name, but these two are
        // the pair used for every PaymentStart column.
        final String _tmp_5 = __converters.fromPaymentVerification(value.getPaymentStartRequirement());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __converters.fromPaymentVerification(value.getAlternatePaymentStartRequirement());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // The Wi-Fi network is stored as a single text value produced by fromWifiNetwork. Its
        // inner fields do not get columns of their own, so SQL cannot filter on them.
        final String _tmp_7 = __converters.fromWifiNetwork(value.getWifiNetwork());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // Each list of strings is packed into one text column by fromStrings and unpacked by
        // toStrings when read.
        final String _tmp_8 = __converters.fromStrings(value.getAlternateTimes());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // The diverging alternate times use the same list encoding as alternateTimes, at index 18.
        final String _tmp_9 = __converters.fromStrings(value.getDivergingAlternateTimes());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // A primitive boolean is stored as 1 for true and 0 for false. This column is never NULL.
        final int _tmp_10 = value.getAlwaysShowWelcomePopup() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        // The nullable Boolean keeps three states. Null is stored as NULL, true as 1 and false as
        // 0, so an unset value stays distinct from an explicit false after a round trip.
        final Integer _tmp_11;
        if (value.getAllowProductRestrictionEighteen() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getAllowProductRestrictionEighteen() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_11);
        }
        // The nullable age limit is stored as an integer or as NULL. For example, 18 is bound as
        // 18 and null is bound as NULL.
        if (value.getAgeLimit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAgeLimit());
        }
        // The local flags wifiDialogShown and selected are bound as 1 or 0. Only the insert and
        // the full-row update write these columns; the Store2Update adapter does not.
        final int _tmp_12 = value.getWifiDialogShown() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = value.getSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
        // toTimestamp turns the date into a long. Whatever it returns for a null date is bound as
        // NULL. lastUpdated sorts such NULLs below every real timestamp.
        final Long _tmp_14 = __converters.toTimestamp(value.getUpdatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_14);
        }
        // The three active columns, at indices 25 to 27, are written by this adapter and the
        // full-row update only, never by the partial update.
        final String _tmp_15 = __converters.fromCheckinProcess(value.getActiveCheckinProcess());
        if (_tmp_15 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_15);
        }
        final String _tmp_16 = __converters.fromCheckoutProcess(value.getActiveCheckoutProcess());
        if (_tmp_16 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_16);
        }
        final String _tmp_17 = __converters.fromPaymentVerification(value.getActivePaymentStartRequirement());
        if (_tmp_17 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_17);
        }
        // The embedded popup is read once. When it is null, all five popup columns are bound as
        // NULL, so the row reads back with no popup.
        final WelcomePopup _tmpWelcomePopup = value.getWelcomePopup();
        if (_tmpWelcomePopup != null) {
          // When a popup is present, each of its fields is still checked for null on its own. A
          // popup holding only a title stores NULL in the other four columns.
          if (_tmpWelcomePopup.getVersion() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpWelcomePopup.getVersion());
          }
          if (_tmpWelcomePopup.getDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpWelcomePopup.getDescription());
          }
          if (_tmpWelcomePopup.getHeader() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpWelcomePopup.getHeader());
          }
          if (_tmpWelcomePopup.getImage() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpWelcomePopup.getImage());
          }
          if (_tmpWelcomePopup.getTitle() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpWelcomePopup.getTitle());
          }
        } else {
          // No popup: indices 28 to 32 are cleared so that none of them keeps a value bound for an
          // earlier Store in the same batch.
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // The delete adapter matches rows only on documentId, the same column the two update adapters
    // use in their WHERE clause.
    this.__deletionAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // One DELETE per Store. handleMultiple in delete runs it once for each element of the
        // array.
        return "DELETE FROM `store` WHERE `documentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        // A null documentId binds NULL. In SQL, documentId = NULL is never true, so such a Store
        // deletes nothing and raises nothing.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
      }
    };
    // Partial update for a Store2Update. Its SET list has 27 columns, and placeholder 28 is the
    // WHERE key.
    this.__updateAdapterOfStore2UpdateAsStore = new EntityDeletionOrUpdateAdapter<StoreInformationDao.Store2Update>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR IGNORE, a row whose new values would break a constraint is left unchanged
        // without an error. If no row has the given documentId, nothing happens: UPDATE never
        // inserts.
        return "UPDATE OR IGNORE `store` SET `documentId` = ?,`id` = ?,`name` = ?,`address` = ?,`postalAddress` = ?,`openingHours` = ?,`latitude` = ?,`longitude` = ?,`type` = ?,`checkinProcess` = ?,`checkoutProcess` = ?,`alternateCheckinProcess` = ?,`alternateCheckoutProcess` = ?,`paymentStartRequirement` = ?,`alternatePaymentStartRequirement` = ?,`wifiNetwork` = ?,`alternateTimes` = ?,`divergingAlternateTimes` = ?,`alwaysShowWelcomePopup` = ?,`allowProductRestrictionEighteen` = ?,`updatedAt` = ?,`ageLimit` = ?,`welcomePopupversion` = ?,`welcomePopupdescription` = ?,`welcomePopupheader` = ?,`welcomePopupimage` = ?,`welcomePopuptitle` = ? WHERE `documentId` = ?";
      }

      // Placeholders are filled in the order of this SET list, which is not the insert order. Here
      // updatedAt is index 21 and ageLimit is 22, while the insert puts ageLimit at 21 and
      // updatedAt at 24.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoreInformationDao.Store2Update value) {
        // Index 1 writes documentId as a SET value. The same id is bound again at index 28 as the
        // match key.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPostalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalAddress());
        }
        if (value.getOpeningHours() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeningHours());
        }
        // Coordinates take the same positions 7 and 8 as in the insert.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        // Uses the same converters as the insert adapter, so a row written by either path reads
        // back through the same to* methods.
        final String _tmp = __converters.fromStoreType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The check-in and checkout columns at 10 to 13 match the insert layout.
        final String _tmp_1 = __converters.fromCheckinProcess(value.getCheckinProcess());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromCheckoutProcess(value.getCheckoutProcess());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromCheckinProcess(value.getAlternateCheckinProcess());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromCheckoutProcess(value.getAlternateCheckoutProcess());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // Both payment start columns, at 14 and 15, use fromPaymentVerification as in the insert.
        final String _tmp_5 = __converters.fromPaymentVerification(value.getPaymentStartRequirement());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __converters.fromPaymentVerification(value.getAlternatePaymentStartRequirement());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        // The Wi-Fi network text goes to index 16, the same slot as in the insert.
        final String _tmp_7 = __converters.fromWifiNetwork(value.getWifiNetwork());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        // Both string lists go to 17 and 18, as in the insert.
        final String _tmp_8 = __converters.fromStrings(value.getAlternateTimes());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStrings(value.getDivergingAlternateTimes());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // The welcome-popup flag is bound as 1 or 0 at index 19.
        final int _tmp_10 = value.getAlwaysShowWelcomePopup() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final Integer _tmp_11;
        // The nullable restriction flag keeps its three states here as well: null, 0 or 1.
        if (value.getAllowProductRestrictionEighteen() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getAllowProductRestrictionEighteen() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_11);
        }
        // In this statement updatedAt comes right after the restriction flag, so it sits at index
        // 21, not 24.
        final Long _tmp_12 = __converters.toTimestamp(value.getUpdatedAt());
        if (_tmp_12 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_12);
        }
        // ageLimit is index 22 here, one place after updatedAt.
        if (value.getAgeLimit() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getAgeLimit());
        }
        // The popup columns are at 23 to 27 in this statement, five slots earlier than in the
        // insert, because the two local flags and the three active columns are left out.
        final WelcomePopup _tmpWelcomePopup = value.getWelcomePopup();
        if (_tmpWelcomePopup != null) {
          if (_tmpWelcomePopup.getVersion() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpWelcomePopup.getVersion());
          }
          if (_tmpWelcomePopup.getDescription() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpWelcomePopup.getDescription());
          }
          if (_tmpWelcomePopup.getHeader() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpWelcomePopup.getHeader());
          }
          if (_tmpWelcomePopup.getImage() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpWelcomePopup.getImage());
          }
          if (_tmpWelcomePopup.getTitle() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpWelcomePopup.getTitle());
          }
        } else {
          // A null popup writes NULL to all five popup columns. An update whose popup is null
          // therefore erases a popup stored earlier.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The key at index 28 carries the same documentId as the SET value at index 1. The matched
        // row gets its own id written back, so the row cannot move to a different key through this
        // path.
        if (value.getDocumentId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getDocumentId());
        }
      }
    };
    // UPDATE OR ABORT rewrites all 32 columns of a Store, including selected, wifiDialogShown and
    // the active columns. The Store passed in must already hold the local flag values that should
    // be kept.
    this.__updateAdapterOfStore = new EntityDeletionOrUpdateAdapter<Store>(__db) {
      @Override
      public String createQuery() {
        // 33 placeholders: 32 SET values in the same order as the insert, followed by the WHERE
        // key.
        return "UPDATE OR ABORT `store` SET `documentId` = ?,`id` = ?,`name` = ?,`address` = ?,`postalAddress` = ?,`openingHours` = ?,`latitude` = ?,`longitude` = ?,`type` = ?,`checkinProcess` = ?,`checkoutProcess` = ?,`alternateCheckinProcess` = ?,`alternateCheckoutProcess` = ?,`paymentStartRequirement` = ?,`alternatePaymentStartRequirement` = ?,`wifiNetwork` = ?,`alternateTimes` = ?,`divergingAlternateTimes` = ?,`alwaysShowWelcomePopup` = ?,`allowProductRestrictionEighteen` = ?,`ageLimit` = ?,`wifiDialogShown` = ?,`selected` = ?,`updatedAt` = ?,`activeCheckinProcess` = ?,`activeCheckoutProcess` = ?,`activePaymentStartRequirement` = ?,`welcomePopupversion` = ?,`welcomePopupdescription` = ?,`welcomePopupheader` = ?,`welcomePopupimage` = ?,`welcomePopuptitle` = ? WHERE `documentId` = ?";
      }

      // Indices 1 to 32 follow the insert adapter's bind order exactly, so the two bind bodies
      // must be edited together.
      @Override
      public void bind(SupportSQLiteStatement stmt, Store value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
        if (value.getPostalAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostalAddress());
        }
        if (value.getOpeningHours() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeningHours());
        }
        // Coordinates again go to 7 and 8.
        stmt.bindDouble(7, value.getLatitude());
        stmt.bindDouble(8, value.getLongitude());
        // The type and process conversions match the insert, so a Store written by either path is
        // encoded the same way.
        final String _tmp = __converters.fromStoreType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final String _tmp_1 = __converters.fromCheckinProcess(value.getCheckinProcess());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final String _tmp_2 = __converters.fromCheckoutProcess(value.getCheckoutProcess());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        final String _tmp_3 = __converters.fromCheckinProcess(value.getAlternateCheckinProcess());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __converters.fromCheckoutProcess(value.getAlternateCheckoutProcess());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __converters.fromPaymentVerification(value.getPaymentStartRequirement());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
        final String _tmp_6 = __converters.fromPaymentVerification(value.getAlternatePaymentStartRequirement());
        if (_tmp_6 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_6);
        }
        final String _tmp_7 = __converters.fromWifiNetwork(value.getWifiNetwork());
        if (_tmp_7 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_7);
        }
        final String _tmp_8 = __converters.fromStrings(value.getAlternateTimes());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        final String _tmp_9 = __converters.fromStrings(value.getDivergingAlternateTimes());
        if (_tmp_9 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_9);
        }
        // The welcome-popup flag is stored as 1 or 0 at index 19.
        final int _tmp_10 = value.getAlwaysShowWelcomePopup() ? 1 : 0;
        stmt.bindLong(19, _tmp_10);
        final Integer _tmp_11;
        if (value.getAllowProductRestrictionEighteen() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getAllowProductRestrictionEighteen() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_11);
        }
        // In this statement ageLimit is at 21, as in the insert, not at 22 as in the partial
        // update.
        if (value.getAgeLimit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getAgeLimit());
        }
        // Unlike the partial update, this path overwrites wifiDialogShown and selected. A Store
        // built with both set to false clears them on the stored row.
        final int _tmp_12 = value.getWifiDialogShown() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = value.getSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
        // updatedAt is at 24 here, as in the insert.
        final Long _tmp_14 = __converters.toTimestamp(value.getUpdatedAt());
        if (_tmp_14 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_14);
        }
        // The active process columns 25 to 27 are overwritten with whatever this Store holds,
        // including null.
        final String _tmp_15 = __converters.fromCheckinProcess(value.getActiveCheckinProcess());
        if (_tmp_15 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_15);
        }
        final String _tmp_16 = __converters.fromCheckoutProcess(value.getActiveCheckoutProcess());
        if (_tmp_16 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_16);
        }
        final String _tmp_17 = __converters.fromPaymentVerification(value.getActivePaymentStartRequirement());
        if (_tmp_17 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_17);
        }
        // The popup fills 28 to 32 using the same null handling as the insert.
        final WelcomePopup _tmpWelcomePopup = value.getWelcomePopup();
        if (_tmpWelcomePopup != null) {
          if (_tmpWelcomePopup.getVersion() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpWelcomePopup.getVersion());
          }
          if (_tmpWelcomePopup.getDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpWelcomePopup.getDescription());
          }
          if (_tmpWelcomePopup.getHeader() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpWelcomePopup.getHeader());
          }
          if (_tmpWelcomePopup.getImage() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpWelcomePopup.getImage());
          }
          if (_tmpWelcomePopup.getTitle() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpWelcomePopup.getTitle());
          }
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // Index 33 is the WHERE key. The row changed is the one whose documentId equals this
        // Store's, and a Store with no matching row changes nothing.
        if (value.getDocumentId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDocumentId());
        }
      }
    };
    // Deletes every row of the table in one statement that has no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed, selected or not.
        final String _query = "DELETE FROM store";
        return _query;
      }
    };
    // Sets the flag on one row picked by documentId.
    this.__preparedStmtOfSelect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the flag value and parameter 2 is the documentId. select binds them in
        // that order.
        final String _query = "UPDATE store SET selected = ? WHERE documentId = ?";
        return _query;
      }
    };
    // Clears the selection across the whole table.
    this.__preparedStmtOfRemoveSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows where selected is 1 are touched, so rows that are already 0 are not rewritten.
        final String _query = "UPDATE store SET selected = 0 WHERE selected = 1";
        return _query;
      }
    };
    // Sets the Wi-Fi dialog flag by selection state, not by documentId.
    this.__preparedStmtOfSetWifiDialogShown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Picks rows by selected at run time, so the change applies to whichever store is selected
        // when the statement runs.
        final String _query = "UPDATE store SET wifiDialogShown = 1 WHERE selected = 1";
        return _query;
      }
    };
  }

  // Suspends while every Store in the array is inserted. Stores that clash with an existing row
  // are skipped without an error, and the continuation receives Unit when the transaction has
  // ended.
  @Override
  public Object insert(final Store[] stores, final Continuation<? super Unit> continuation) {
    // Passing true marks this as a write that needs a transaction, so Room runs the Callable on
    // its transaction executor. If called inside a transaction that is already open, Room runs it
    // at once on the current thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole array a single unit. If any insert throws,
        // setTransactionSuccessful is never reached and endTransaction rolls back every row of the
        // batch.
        __db.beginTransaction();
        try {
          // Rows that clash are dropped by OR IGNORE without an exception, so a batch that
          // contains one existing store still inserts all the others.
          __insertionAdapterOfStore.insert(stores);
          __db.setTransactionSuccessful();
          // Only Unit is returned; the row ids produced by the inserts are not passed back.
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally so the transaction is always closed. It commits only if
          // setTransactionSuccessful was called; otherwise it rolls back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes any number of stores by documentId and blocks the caller. An empty argument list
  // deletes nothing.
  @Override
  public void delete(final Store... stores) {
    // Throws if called inside a suspending withTransaction block, where a blocking call would hold
    // the transaction's thread. Blocking methods of this class must be called outside such blocks.
    __db.assertNotSuspendingTransaction();
    // All deletes of this call share one transaction, so a failure partway through rolls back the
    // deletes already done.
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per Store. Stores with unknown or null ids
      // match no row.
      __deletionAdapterOfStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend partial update of many stores at once. The local flags and active columns of every row
  // keep their stored values.
  @Override
  public Object update(final StoreInformationDao.Store2Update[] storeUpdates,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable in Room's transaction path. The per-element updates inside
    // then commit or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element updates at most the one row with its documentId. Elements whose id is
          // unknown change nothing, and OR IGNORE swallows constraint clashes.
          __updateAdapterOfStore2UpdateAsStore.handleMultiple(storeUpdates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking full-row update. Each Store replaces every column of the row with the same
  // documentId, including the local flags.
  @Override
  public void update(final Store... stores) {
    // Like delete, this must not be called from inside a suspending Room transaction, or the
    // assertion throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR ABORT, a constraint clash throws here. setTransactionSuccessful is then
      // skipped, and every update made in this call is rolled back.
      __updateAdapterOfStore.handleMultiple(stores);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own upsert body inside a single Room transaction. Every statement that
  // body issues through this DAO commits or rolls back together.
  @Override
  public Object upsert(final Store[] stores, final Continuation<? super Unit> continuation) {
    // withTransaction suspends and hands its own continuation, __cont, to the default body. The
    // caller's continuation resumes only after the transaction has ended.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoreInformationDao.DefaultImpls.upsert(StoreInformationDao_Impl.this, stores, __cont), continuation);
  }

  // Wraps the interface's own upsertWithDelete body in one transaction. Any deletes and writes it
  // makes are kept only if the whole body finishes without throwing.
  @Override
  public Object upsertWithDelete(final Store[] stores, final Continuation<? super Unit> continuation) {
    // This instance is passed as the DAO argument, so the default body calls the adapters and
    // statements of this same class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoreInformationDao.DefaultImpls.upsertWithDelete(StoreInformationDao_Impl.this, stores, __cont), continuation);
  }

  // Runs the interface's own selectDistinct body in one transaction, passing documentId and
  // isSelected through unchanged. Blocking methods of this class that call
  // assertNotSuspendingTransaction would throw if reached from inside that body.
  @Override
  public Object selectDistinct(final String documentId, final boolean isSelected,
      final Continuation<? super Unit> continuation) {
    // The transaction is a suspending one, so from inside it the suspend methods here run at once
    // on the current thread rather than waiting for the transaction executor.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoreInformationDao.DefaultImpls.selectDistinct(StoreInformationDao_Impl.this, documentId, isSelected, __cont), continuation);
  }

  // Runs the interface's own setAlternateTimeState body in one transaction. It takes no arguments
  // besides the continuation.
  @Override
  public Object setAlternateTimeState(final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> StoreInformationDao.DefaultImpls.setAlternateTimeState(StoreInformationDao_Impl.this, __cont), continuation);
  }

  // Suspend delete of every row. The Integer delivered is the number of rows removed: 3 for a
  // table of three stores, 0 for an empty one.
  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    // true marks this as a write, so it runs on Room's transaction path like the other suspend
    // writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends.
        // It goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows the statement changed, and that count is
          // boxed and returned as the result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so no other caller can reacquire it
          // while this transaction is still closing.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking update of one row's selected flag. Other rows keep their flags, so setting true here
  // while another store is selected leaves both selected. removeSelection clears the others.
  @Override
  public void select(final String documentId, final boolean isSelected) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelect.acquire();
    int _argIndex = 1;
    // true becomes 1 and false becomes 0. For example, select("A", true) runs UPDATE store SET
    // selected = 1 WHERE documentId = 'A'.
    final int _tmp = isSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null documentId binds NULL, which matches no row, so the call finishes without changing
    // anything.
    if (documentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentId);
    }
    // Parameters are bound before the transaction opens; the transaction only wraps the execution.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release always hands the shared statement back. If it were skipped, every later
      // acquire would build and compile a new statement instead of reusing this one.
      __preparedStmtOfSelect.release(_stmt);
    }
  }

  // Blocking clear of every selected flag. Afterwards selected() and selectedSync() yield null
  // until a store is selected again.
  @Override
  public void removeSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSelection.acquire();
    __db.beginTransaction();
    try {
      // The number of rows changed is discarded; the method returns nothing whether zero or
      // several rows were cleared.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSelection.release(_stmt);
    }
  }

  // Suspend version of removeSelection with the same effect. Both acquire the same shared
  // statement, and if it is already in use the second caller gets a freshly built statement
  // instead of waiting.
  @Override
  public Object synRemoveSelection(final Continuation<? super Unit> continuation) {
    // true sends the clear through Room's transaction executor, as for the other suspend writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire and release pair up in finally, just as in the blocking version.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSelection.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveSelection.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking; sets wifiDialogShown to 1 on every selected row. In this class only the insert and
  // the full-row update write the column, so those are the only paths that can set it back to 0.
  @Override
  public void setWifiDialogShown() {
    // Must be called outside any suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetWifiDialogShown.acquire();
    __db.beginTransaction();
    try {
      // If no row is selected, zero rows change and the call still commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetWifiDialogShown.release(_stmt);
    }
  }

  // Suspend read of the newest updatedAt in the table. Resumes with a Date, or with null when the
  // table is empty.
  @Override
  public Object lastUpdated(final Continuation<? super Date> continuation) {
    // SQLite sorts NULL below every other value, so with DESC a non-null timestamp wins whenever
    // one exists. For stored values 100, NULL and 250 the query returns 250.
    final String _sql = "SELECT updatedAt from store ORDER BY updatedAt DESC LIMIT 1";
    // acquire takes the SQL and its parameter count, here 0, and returns a pooled query object
    // that is released after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the running query stop if the coroutine that is waiting for it
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that needs no transaction, so Room runs it on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          // An empty table has no first row, so the result is null. If the newest value is NULL,
          // because every updatedAt is NULL, null is passed to fromTimestamp, which decides the
          // result.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            // The stored long is turned back into a Date by the converter that turned it into a
            // long on write.
            _result = __converters.fromTimestamp(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object returned to Room's pool in finally, because
          // this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup of one store by documentId. Resumes with null when no row matches.
  @Override
  public Object synGetStoreByDocumentId(final String documentId,
      final Continuation<? super Store> continuation) {
    // There is no LIMIT. If several rows matched, moveToFirst below would keep only the first row
    // the cursor yields and ignore the rest.
    final String _sql = "SELECT * FROM store WHERE documentId = ?";
    // One parameter is declared, and it is bound just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null documentId binds NULL, which matches no row, so the result is null.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // false asks DBUtil not to copy the cursor. The cursor is read completely and closed
        // within this call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the order of
          // SELECT * does not matter. A missing column throws here instead of reading the wrong
          // data.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          // The popup's columns are found by their prefixed names, although the local index
          // variables drop the prefix.
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // moveToFirst returns false when there is no row, which leads to the null result at the
          // end.
          if(_cursor.moveToFirst()) {
            final String _tmpDocumentId;
            // Each nullable text column is checked with isNull before getString, so an SQL NULL
            // becomes a Java null and never an empty string.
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
            // Coordinates are read with getDouble without a null check, matching the primitive
            // double fields of Store.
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
            // The type text, or null, goes to toStoreType. What an unknown or null text turns into
            // is decided in that converter.
            _tmpType = __converters.toStoreType(_tmp);
            final CheckinProcess _tmpCheckinProcess;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCheckinProcess)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCheckinProcess);
            }
            // The check-in column is decoded by the converter that encoded it on write.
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
            _tmpAlternateCheckinProcess = __converters.toCheckinProcess(_tmp_3);
            final CheckoutProcess _tmpAlternateCheckoutProcess;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAlternateCheckoutProcess)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAlternateCheckoutProcess);
            }
            // The alternate checkout uses the same toCheckoutProcess as the regular and active
            // checkout columns.
            _tmpAlternateCheckoutProcess = __converters.toCheckoutProcess(_tmp_4);
            final PaymentStart _tmpPaymentStartRequirement;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPaymentStartRequirement)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPaymentStartRequirement);
            }
            // Both payment start columns are decoded by toPaymentVerification, the counterpart of
            // fromPaymentVerification.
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
            // The stored Wi-Fi text is turned back into a WifiNetwork object by toWifiNetwork.
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
            // toStrings unpacks the alternate times list from its single text column.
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
            // The stored flag is read as an int, and any non-zero value counts as true. A stored 1
            // or 2 reads as true; only 0 reads as false.
            _tmp_10 = _cursor.getInt(_cursorIndexOfAlwaysShowWelcomePopup);
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            // The nullable flag is read in two steps. NULL stays null; otherwise 0 gives false and
            // any other number gives true.
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
              // The age limit is read as an int only when the column is not NULL, so null is kept.
              _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            }
            final boolean _tmpWifiDialogShown;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfWifiDialogShown);
            _tmpWifiDialogShown = _tmp_12 != 0;
            final boolean _tmpSelected;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
            // The selected flag comes back as true for any non-zero value, the same as the other
            // primitive flags.
            _tmpSelected = _tmp_13 != 0;
            final Date _tmpUpdatedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            // The stored long, or null, becomes a Date through fromTimestamp.
            _tmpUpdatedAt = __converters.fromTimestamp(_tmp_14);
            final CheckinProcess _tmpActiveCheckinProcess;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfActiveCheckinProcess)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfActiveCheckinProcess);
            }
            // The three active columns are decoded after updatedAt, in the same order they were
            // bound.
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
            // The popup is rebuilt only if at least one of its five columns is not NULL. A popup
            // saved with all five fields null reads back as a null popup. One saved with only
            // version 2 reads back as a popup with version 2 and four null fields.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              // Fields are passed by position: version, description, header, image, title.
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // The constructor order is not the column order. The popup comes right after ageLimit
            // and before wifiDialogShown, selected and updatedAt. Two arguments of the same type
            // placed in the wrong slot would still compile, so edit this call with care.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            // No matching row: the continuation receives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query object are both freed here, as in lastUpdated, because the query runs
          // only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend lookup by the id column instead of documentId. LIMIT 1 keeps at most one row; if
  // several stores share an id, the one returned is whichever SQLite yields first.
  @Override
  public Object synGetStoreById(final String id, final Continuation<? super Store> continuation) {
    final String _sql = "SELECT * FROM store WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false and a cancellation signal, as in the other one-shot reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup by name, as in synGetStoreByDocumentId, so this mapping is independent
          // of the table's column order.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // LIMIT 1 means moveToFirst is the only row move needed.
          if(_cursor.moveToFirst()) {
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
            // Coordinates are read directly as doubles.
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
            // The Wi-Fi network is decoded from its text column, as in the other readers.
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            // The welcome-popup flag is non-zero for true.
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              // The three-state restriction flag is rebuilt: null, or true or false from 0 and
              // non-zero.
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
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
            // Same five-column test as in synGetStoreByDocumentId: if every popup column is NULL,
            // the popup is null.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Arguments are in the same order as in synGetStoreByDocumentId; every reader in this
            // class has to keep that order.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released after this single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable lookup by documentId. The query runs when the LiveData is first observed and again
  // whenever Room reports a change to store, and each run delivers the current Store or null.
  @Override
  public LiveData<Store> getStoreByDocumentId(final String documentId) {
    // No LIMIT here either, so with several matching rows the first row the cursor yields is
    // delivered.
    final String _sql = "SELECT * FROM store WHERE documentId = ?";
    // The query object is created and bound once and then reused by every rerun of the Callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    // createLiveData watches the tables named in the array. false means each run is not wrapped in
    // a transaction. Any write to store, even to a different row, causes a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        // Each rerun opens a new cursor on the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up again on every rerun, because each run has its own
          // cursor.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // No matching row gives null, so observers see null after the store is deleted.
          if(_cursor.moveToFirst()) {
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
            // The type is decoded with toStoreType, as in the one-shot lookups.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            // Non-zero means true, as everywhere in this class.
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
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
            // The popup is null only when all five of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Builds the Store with the same argument order as the other readers.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after a run. The query object stays bound because the
          // LiveData runs the same Callable again on every change.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this Callable is garbage collected, since
      // until then the LiveData may call it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable lookup by the name column. With no LIMIT, if several stores share a name, the first
  // row the cursor yields is delivered.
  @Override
  public LiveData<Store> load(final String name) {
    final String _sql = "SELECT * FROM store WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches no row, so the LiveData holds null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Watches store as a whole, so a rename of any row triggers a new run and a new emission.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // The first matching row is the only one read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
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
            // The enum and object columns are decoded through the same shared Converters instance
            // used for writing.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            // The welcome-popup flag is non-zero for true.
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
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
            // Same rule as in the other readers: a popup exists if at least one of its five
            // columns holds a value.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Same argument order as in every other reader in this class.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object lives on for later reruns.
          _cursor.close();
        }
      }

      // Releases the query object once the Callable is collected, matching the other LiveData
      // readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of every store. The whole list is rebuilt and emitted again after each change
  // to the table.
  @Override
  public LiveData<List<Store>> all() {
    final String _sql = "SELECT * FROM store";
    // Has no parameters, so the query object is shared unchanged by every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<List<Store>>() {
      @Override
      public List<Store> call() throws Exception {
        // Each run reads the full table, so cost grows with the number of stores on every change.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          // The list is sized to the row count in advance. An empty table gives an empty list,
          // never null.
          final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
          // moveToNext starts before the first row and visits each row once. The query has no
          // ORDER BY, so the order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            // A Store is built for each row with the same column handling as the single-row
            // readers.
            final Store _item;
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
            // The type is decoded per row, so a row with an unknown type string is handled by
            // toStoreType like any other.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
              _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            }
            final boolean _tmpWifiDialogShown;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfWifiDialogShown);
            _tmpWifiDialogShown = _tmp_12 != 0;
            final boolean _tmpSelected;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
            // Each row's selected flag is read on its own, so the list shows every row marked as
            // selected, one or many.
            _tmpSelected = _tmp_13 != 0;
            final Date _tmpUpdatedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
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
            // The popup rule is applied per row: a row whose five popup columns are all NULL gets
            // a null popup.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Argument order matches the single-row readers.
            _item = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
            // Rows are added in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object is kept for the next rerun.
          _cursor.close();
        }
      }

      // Releases the query object when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend snapshot of every store, read once. An empty table gives an empty list.
  @Override
  public Object synAll(final Continuation<? super List<Store>> continuation) {
    final String _sql = "SELECT * FROM store";
    // The query object is pooled and released after this single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false plus a cancellation signal: a read that stops if the waiting coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Store>>() {
      @Override
      public List<Store> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          // Sized to the row count up front, as in all().
          final List<Store> _result = new ArrayList<Store>(_cursor.getCount());
          // Visits each row once, in SQLite's order, because there is no ORDER BY.
          while(_cursor.moveToNext()) {
            final Store _item;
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
            // Decoded with the shared converter, the same as the other readers.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
              _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            }
            final boolean _tmpWifiDialogShown;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfWifiDialogShown);
            _tmpWifiDialogShown = _tmp_12 != 0;
            final boolean _tmpSelected;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
            // The selected flag is read per row: non-zero means true.
            _tmpSelected = _tmp_13 != 0;
            final Date _tmpUpdatedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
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
            // The popup is rebuilt only when at least one of its columns is not NULL.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Builds each Store with the shared argument order.
            _item = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released, because the query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable row count. COUNT(*) always yields one row, 0 for an empty table, and the LiveData
  // emits again after each write to store.
  @Override
  public LiveData<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, delete or update on store reruns the count, even when the number stays the same.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The single result row holds the count in column 0.
          if(_cursor.moveToFirst()) {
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
          // The cursor is closed after each run; the query object stays for reruns.
          _cursor.close();
        }
      }

      // Releases the query object when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend count. Resumes with the number of rows, for example 0 for an empty table.
  @Override
  public Object syncCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM store";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path with a cancellation signal, as in the other one-shot queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // COUNT(*) fits in an int here and is read from column 0.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to the pool after its only run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable selected store. With no selected row it delivers null. If more than one row is
  // flagged, LIMIT 1 picks whichever SQLite returns first, since there is no ORDER BY.
  @Override
  public LiveData<Store> selected() {
    // The filter uses the stored value 1, the value select writes for true.
    final String _sql = "SELECT * FROM store WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns after any write to store, including removeSelection and select, so observers follow
    // the selection as it changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"store"}, false, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // No row with selected = 1 leads to the null result.
          if(_cursor.moveToFirst()) {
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
            // Decoding the type follows the other readers.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
              _tmpAgeLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
            }
            final boolean _tmpWifiDialogShown;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfWifiDialogShown);
            _tmpWifiDialogShown = _tmp_12 != 0;
            final boolean _tmpSelected;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfSelected);
            // Always true for a row matched by this query, since the filter requires 1.
            _tmpSelected = _tmp_13 != 0;
            final Date _tmpUpdatedAt;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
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
            // The popup is built only if at least one of its five columns holds a value.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Same argument order as the other readers.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object is kept for reruns.
          _cursor.close();
        }
      }

      // Releases the query object once the LiveData's Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of the selected store. Resumes with null when nothing is selected, and
  // otherwise with the first flagged row SQLite returns.
  @Override
  public Object selectedSync(final Continuation<? super Store> continuation) {
    final String _sql = "SELECT * FROM store WHERE selected = 1 LIMIT 1";
    // No parameters; the pooled query object is released after this run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read path with cancellation, as in synAll.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Store>() {
      @Override
      public Store call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostalAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "postalAddress");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkinProcess");
          final int _cursorIndexOfCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "checkoutProcess");
          final int _cursorIndexOfAlternateCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckinProcess");
          final int _cursorIndexOfAlternateCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateCheckoutProcess");
          final int _cursorIndexOfPaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStartRequirement");
          final int _cursorIndexOfAlternatePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "alternatePaymentStartRequirement");
          final int _cursorIndexOfWifiNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiNetwork");
          final int _cursorIndexOfAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "alternateTimes");
          final int _cursorIndexOfDivergingAlternateTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "divergingAlternateTimes");
          final int _cursorIndexOfAlwaysShowWelcomePopup = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowWelcomePopup");
          final int _cursorIndexOfAllowProductRestrictionEighteen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowProductRestrictionEighteen");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfWifiDialogShown = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiDialogShown");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfActiveCheckinProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckinProcess");
          final int _cursorIndexOfActiveCheckoutProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCheckoutProcess");
          final int _cursorIndexOfActivePaymentStartRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "activePaymentStartRequirement");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupversion");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupdescription");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupheader");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopupimage");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "welcomePopuptitle");
          final Store _result;
          // An empty result leads to null, so callers must handle the no-selection case.
          if(_cursor.moveToFirst()) {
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
            // The type goes through toStoreType, as in every reader.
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
            _tmpWifiNetwork = __converters.toWifiNetwork(_tmp_7);
            final List<String> _tmpAlternateTimes;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAlternateTimes)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAlternateTimes);
            }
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
            _tmpAlwaysShowWelcomePopup = _tmp_10 != 0;
            final Boolean _tmpAllowProductRestrictionEighteen;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfAllowProductRestrictionEighteen)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowProductRestrictionEighteen);
            }
            if (_tmp_11 == null) {
              _tmpAllowProductRestrictionEighteen = null;
            } else {
              _tmpAllowProductRestrictionEighteen = _tmp_11 != 0;
            }
            final Integer _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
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
            // Same rule as the other readers: all five popup columns NULL means no popup.
            if (!(_cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfHeader) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle))) {
              final Integer _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpHeader;
              if (_cursor.isNull(_cursorIndexOfHeader)) {
                _tmpHeader = null;
              } else {
                _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpWelcomePopup = new WelcomePopup(_tmpVersion,_tmpDescription,_tmpHeader,_tmpImage,_tmpTitle);
            } else {
              _tmpWelcomePopup = null;
            }
            // Argument order must stay in step with the Store constructor used by every reader
            // here.
            _result = new Store(_tmpDocumentId,_tmpId,_tmpName,_tmpAddress,_tmpPostalAddress,_tmpOpeningHours,_tmpLatitude,_tmpLongitude,_tmpType,_tmpCheckinProcess,_tmpCheckoutProcess,_tmpAlternateCheckinProcess,_tmpAlternateCheckoutProcess,_tmpPaymentStartRequirement,_tmpAlternatePaymentStartRequirement,_tmpWifiNetwork,_tmpAlternateTimes,_tmpDivergingAlternateTimes,_tmpAlwaysShowWelcomePopup,_tmpAllowProductRestrictionEighteen,_tmpAgeLimit,_tmpWelcomePopup,_tmpWifiDialogShown,_tmpSelected,_tmpUpdatedAt,_tmpActiveCheckinProcess,_tmpActiveCheckoutProcess,_tmpActivePaymentStartRequirement);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object goes back to the pool once the single run is over.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Room asks for this list to learn which converter classes must be supplied from outside. It is
  // empty, so nothing is injected and the Converters field is built with its no-argument
  // constructor.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
