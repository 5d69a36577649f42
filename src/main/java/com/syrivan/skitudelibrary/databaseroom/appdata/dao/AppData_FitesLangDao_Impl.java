/*
 * Room data-access implementation that maps AppData_FitesLang objects to rows of the
 * challenge_gimcana_fites_langs table, keyed by id_challenge_gimcana_fites. The constructor builds
 * three statement adapters and one shared DELETE statement over the RoomDatabase it receives. The
 * write methods run those inside a transaction that commits only when the adapter call returns
 * normally. The read methods build a pooled query, copy the cursor column by column into new
 * entity objects, and close the cursor and release the query in finally blocks. Every public data
 * method first asserts that the caller is not inside a suspending transaction, so these are
 * blocking calls.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_FitesLangDao_Impl implements AppData_FitesLangDao {
  // Database that every adapter and query in this class runs against; the transactions opened here
  // belong to this instance.
  private final RoomDatabase __db;

  // Upsert adapter: its INSERT OR REPLACE statement is reused for every row, so inserting an id
  // that already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<AppData_FitesLang> __insertionAdapterOfAppData_FitesLang;

  // Deletes by primary key only; the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<AppData_FitesLang> __deletionAdapterOfAppData_FitesLang;

  // Rewrites all columns of the row whose key matches the object; if no such row exists, nothing
  // changes and nothing is inserted.
  private final EntityDeletionOrUpdateAdapter<AppData_FitesLang> __updateAdapterOfAppData_FitesLang;

  // One reusable statement that clears the whole table; it must be acquired and released around
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_FitesLangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_FitesLang = new EntityInsertionAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_gimcana_fites_langs` (`id_challenge_gimcana_fites`,`languages`,`name`,`description`,`qr_text`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        // Parameter positions must match the column order in the query above: 1 is the key and 2
        // to 5 are the text columns.
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
        // Text fields may be null, and bindString rejects null, so a null field is bound
        // explicitly as SQL NULL.
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getQr_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr_text());
        }
      }
    };
    this.__deletionAdapterOfAppData_FitesLang = new EntityDeletionOrUpdateAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcana_fites_langs` WHERE `id_challenge_gimcana_fites` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
      }
    };
    this.__updateAdapterOfAppData_FitesLang = new EntityDeletionOrUpdateAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure stops this statement and undoes its changes, and the
        // exception then leaves the caller's transaction unmarked, so it rolls back.
        return "UPDATE OR ABORT `challenge_gimcana_fites_langs` SET `id_challenge_gimcana_fites` = ?,`languages` = ?,`name` = ?,`description` = ?,`qr_text` = ? WHERE `id_challenge_gimcana_fites` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getQr_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr_text());
        }
        // The sixth parameter is the WHERE key and comes from the same getter as the first. An
        // object with id 7 therefore rewrites only row 7 and cannot move that row to another id.
        stmt.bindLong(6, value.getId_challenge_gimcana_fites());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites_langs";
        return _query;
      }
    };
  }

  // Inserts every element within one transaction; if any row throws, setTransactionSuccessful is
  // skipped and none of the list is kept.
  @Override
  public void insert(final List<AppData_FitesLang> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_FitesLang.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally commits only if setTransactionSuccessful was reached; otherwise
      // it rolls back.
      __db.endTransaction();
    }
  }

  // Single-row insert with the same replace-on-conflict rule as the list form.
  @Override
  public void insert(final AppData_FitesLang item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_FitesLang.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row of each given object. Items with no matching id change nothing: deleting ids 3
  // and 9 when only 3 exists removes one row.
  @Override
  public void delete(final AppData_FitesLang... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_FitesLang.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_FitesLang item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so callers
      // cannot tell whether the row existed.
      __updateAdapterOfAppData_FitesLang.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the table with one DELETE that has no WHERE clause.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in finally after it
    // ends, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  // Returns every row in a new list; an empty table yields an empty list, never null.
  @Override
  public List<AppData_FitesLang> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_fites_langs";
    // Pooled query with zero bound arguments; it must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name rather than for each row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfIdChallengeGimcanaFites = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana_fites");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQrText = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_text");
      // Capacity is taken from the row count so the list does not grow while it is filled.
      final List<AppData_FitesLang> _result = new ArrayList<AppData_FitesLang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_FitesLang _item;
        _item = new AppData_FitesLang();
        final int _tmpId_challenge_gimcana_fites;
        _tmpId_challenge_gimcana_fites = _cursor.getInt(_cursorIndexOfIdChallengeGimcanaFites);
        _item.setId_challenge_gimcana_fites(_tmpId_challenge_gimcana_fites);
        final String _tmpLanguages;
        // A NULL text column becomes a null field rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmpLanguages = null;
        } else {
          _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        }
        _item.setLanguages(_tmpLanguages);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpQr_text;
        if (_cursor.isNull(_cursorIndexOfQrText)) {
          _tmpQr_text = null;
        } else {
          _tmpQr_text = _cursor.getString(_cursorIndexOfQrText);
        }
        _item.setQr_text(_tmpQr_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released only after the cursor is closed; the pooled query must not be used after this
      // call.
      _statement.release();
    }
  }

  // COUNT(*) returns one row even on an empty table, with value 0 for no rows; the else branch
  // only covers a cursor that has no rows at all.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_fites_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by key and returns null when no row matches; if several rows match, only the
  // first is read.
  @Override
  public AppData_FitesLang getAppData_FitesLang(final String id_challenge_gimcana_fites) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites_langs WHERE id_challenge_gimcana_fites = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL. Because "= NULL" matches no row in SQL, the method then
    // returns null.
    if (id_challenge_gimcana_fites == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_challenge_gimcana_fites);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdChallengeGimcanaFites = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana_fites");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQrText = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_text");
      final AppData_FitesLang _result;
      if(_cursor.moveToFirst()) {
        _result = new AppData_FitesLang();
        final int _tmpId_challenge_gimcana_fites;
        _tmpId_challenge_gimcana_fites = _cursor.getInt(_cursorIndexOfIdChallengeGimcanaFites);
        _result.setId_challenge_gimcana_fites(_tmpId_challenge_gimcana_fites);
        final String _tmpLanguages;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmpLanguages = null;
        } else {
          _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        }
        _result.setLanguages(_tmpLanguages);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpQr_text;
        if (_cursor.isNull(_cursorIndexOfQrText)) {
          _tmpQr_text = null;
        } else {
          _tmpQr_text = _cursor.getString(_cursorIndexOfQrText);
        }
        _result.setQr_text(_tmpQr_text);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every field maps directly to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
