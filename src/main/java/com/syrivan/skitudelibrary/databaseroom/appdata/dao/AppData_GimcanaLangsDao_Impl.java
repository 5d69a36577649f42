/*
 * Runs the challenge_gimcana_langs operations on a RoomDatabase; writes find rows by id_challenge,
 * and each row also holds a languages string and a final_text string. The constructor builds the
 * insert, delete and update adapters and a shared DELETE statement. Write methods call these
 * inside a transaction that commits only when the call returns normally. Reads acquire a pooled
 * query, map rows through the private cursor converter, and close the cursor and release the query
 * in finally. Two lookups find a row by id_challenge, one binding an int and one a string.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the challenge_gimcana_langs table, in the form Room generates for AppData_GimcanaLangsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_GimcanaLangsDao_Impl implements AppData_GimcanaLangsDao {
  // Database that every adapter and query here uses; write methods open their transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_GimcanaLangs> __insertionAdapterOfAppData_GimcanaLangs;

  private final EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs> __deletionAdapterOfAppData_GimcanaLangs;

  private final EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs> __updateAdapterOfAppData_GimcanaLangs;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_GimcanaLangsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_GimcanaLangs = new EntityInsertionAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a reload with the same id_challenge overwrite the stored languages and
        // final_text instead of failing.
        return "INSERT OR REPLACE INTO `challenge_gimcana_langs` (`id_challenge`,`languages`,`final_text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        // Each nullable string binds SQL NULL in place of bindString, which rejects null.
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getFinal_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinal_text());
        }
      }
    };
    this.__deletionAdapterOfAppData_GimcanaLangs = new EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only id_challenge. A null id_challenge binds NULL, which equals nothing
        // in SQL, so no row is removed.
        return "DELETE FROM `challenge_gimcana_langs` WHERE `id_challenge` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
      }
    };
    this.__updateAdapterOfAppData_GimcanaLangs = new EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        // id_challenge fills both SET and WHERE, so the row is found by the item's current
        // id_challenge and only languages and final_text can change. OR ABORT makes a constraint
        // failure throw and roll back.
        return "UPDATE OR ABORT `challenge_gimcana_langs` SET `id_challenge` = ?,`languages` = ?,`final_text` = ? WHERE `id_challenge` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getFinal_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinal_text());
        }
        if (value.getId_challenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_challenge());
        }
      }
    };
    // Compiled once and reused by empty() through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_langs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_GimcanaLangs> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any item stores none of them. An
      // empty list writes nothing.
      __insertionAdapterOfAppData_GimcanaLangs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_GimcanaLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_GimcanaLangs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_GimcanaLangs... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per item inside a single transaction. The returned affected-row count is
      // dropped, and no items means an empty commit.
      __deletionAdapterOfAppData_GimcanaLangs.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_GimcanaLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id_challenge matches no row changes nothing and raises no error.
      __updateAdapterOfAppData_GimcanaLangs.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in finally after endTransaction, so the shared
    // statement returns even when the delete throws.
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

  @Override
  public List<AppData_GimcanaLangs> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count. A table with no rows gives an empty list, never null.
      final List<AppData_GimcanaLangs> _result = new ArrayList<AppData_GimcanaLangs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_GimcanaLangs(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 branch covers only a cursor with no rows.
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

  @Override
  public AppData_GimcanaLangs getItem(final int id) {
    final String _sql = "SELECT * FROM challenge_gimcana_langs WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as an integer. With no LIMIT, only the first matching row is mapped, and null is
    // returned when nothing matches.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_GimcanaLangs _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_GimcanaLangs(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_GimcanaLangs getAppData_GimcanaLangs(final String id_challenge) {
    final String _sql = "SELECT * FROM challenge_gimcana_langs WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id_challenge binds NULL, which never compares equal in SQL, so the result is then
    // null. Otherwise the first matching row is mapped.
    if (id_challenge == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_challenge);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_GimcanaLangs _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_GimcanaLangs(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name. A missing column (index -1) leaves that field at the entity's
  // default, and SQL NULL becomes a Java null string.
  private AppData_GimcanaLangs __entityCursorConverterAppData_GimcanaLangs(Cursor cursor) {
    final AppData_GimcanaLangs _entity;
    final int _cursorIndexOfId_challenge = CursorUtil.getColumnIndex(cursor, "id_challenge");
    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndex(cursor, "languages");
    final int _cursorIndexOfFinal_text = CursorUtil.getColumnIndex(cursor, "final_text");
    _entity = new AppData_GimcanaLangs();
    if (_cursorIndexOfId_challenge != -1) {
      final String _tmpId_challenge;
      if (cursor.isNull(_cursorIndexOfId_challenge)) {
        _tmpId_challenge = null;
      } else {
        _tmpId_challenge = cursor.getString(_cursorIndexOfId_challenge);
      }
      _entity.setId_challenge(_tmpId_challenge);
    }
    if (_cursorIndexOfLanguages != -1) {
      final String _tmpLanguages;
      if (cursor.isNull(_cursorIndexOfLanguages)) {
        _tmpLanguages = null;
      } else {
        _tmpLanguages = cursor.getString(_cursorIndexOfLanguages);
      }
      _entity.setLanguages(_tmpLanguages);
    }
    if (_cursorIndexOfFinal_text != -1) {
      final String _tmpFinal_text;
      if (cursor.isNull(_cursorIndexOfFinal_text)) {
        _tmpFinal_text = null;
      } else {
        _tmpFinal_text = cursor.getString(_cursorIndexOfFinal_text);
      }
      _entity.setFinal_text(_tmpFinal_text);
    }
    return _entity;
  }

  // Empty, because all three columns map straight to String and need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
