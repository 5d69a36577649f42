/*
 * Room data-access implementation that stores AppData_GimcanaConfig objects as rows of
 * challenge_gimcana_configurations, whose key is the integer fites_ordered and which also holds a
 * text id_challenge. Writes go through adapters built once in the constructor and run inside a
 * database transaction that commits only when the adapter call returns normally. Reads build a
 * pooled RoomSQLiteQuery, walk a cursor and copy each row into a new entity. Cursors and queries
 * are closed and released in finally blocks, so an exception while mapping does not leak them.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_GimcanaConfigDao_Impl implements AppData_GimcanaConfigDao {
  // Target database shared by the adapters below and by each query method.
  private final RoomDatabase __db;

  // Insert adapter that uses INSERT OR REPLACE, so a row with an existing fites_ordered value is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<AppData_GimcanaConfig> __insertionAdapterOfAppData_GimcanaConfig;

  // Matches rows by fites_ordered alone.
  private final EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig> __deletionAdapterOfAppData_GimcanaConfig;

  // Rewrites id_challenge of the row keyed by fites_ordered.
  private final EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig> __updateAdapterOfAppData_GimcanaConfig;

  // Reusable statement that deletes every configuration row.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_GimcanaConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_GimcanaConfig = new EntityInsertionAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_gimcana_configurations` (`fites_ordered`,`id_challenge`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        // Binding order follows the column list: fites_ordered at 1 and id_challenge at 2.
        stmt.bindLong(1, value.getFites_ordered());
        // A null id_challenge is stored as SQL NULL.
        if (value.getId_challenge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_challenge());
        }
      }
    };
    this.__deletionAdapterOfAppData_GimcanaConfig = new EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcana_configurations` WHERE `fites_ordered` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        stmt.bindLong(1, value.getFites_ordered());
      }
    };
    this.__updateAdapterOfAppData_GimcanaConfig = new EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `challenge_gimcana_configurations` SET `fites_ordered` = ?,`id_challenge` = ? WHERE `fites_ordered` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        stmt.bindLong(1, value.getFites_ordered());
        if (value.getId_challenge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_challenge());
        }
        // The third parameter is the WHERE key. Because it repeats the value bound at 1, the key
        // column is set to itself and only id_challenge can actually change.
        stmt.bindLong(3, value.getFites_ordered());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_configurations";
        return _query;
      }
    };
  }

  // The whole list goes into one transaction: a failure on, say, the third of five items rolls
  // back the first two as well.
  @Override
  public void insert(final List<AppData_GimcanaConfig> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_GimcanaConfig.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single insert with the same replace-on-conflict rule as the list form.
  @Override
  public void insert(final AppData_GimcanaConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_GimcanaConfig.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs delete; an empty array runs no statement and commits an empty transaction.
  @Override
  public void delete(final AppData_GimcanaConfig... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_GimcanaConfig.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the object's fites_ordered, the update affects zero rows and raises no error.
  @Override
  public void update(final AppData_GimcanaConfig item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_GimcanaConfig.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before beginTransaction and handed back in finally after
    // endTransaction.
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

  // Reads the full table; an empty table gives an empty list.
  @Override
  public List<AppData_GimcanaConfig> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails immediately if the SELECT * result lacks a mapped column.
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final List<AppData_GimcanaConfig> _result = new ArrayList<AppData_GimcanaConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_GimcanaConfig _item;
        _item = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _item.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        // A NULL id_challenge stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfIdChallenge)) {
          _tmpId_challenge = null;
        } else {
          _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        }
        _item.setId_challenge(_tmpId_challenge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the configurations whose id_challenge equals idChallenge, with the int bound through
  // bindLong; no match yields an empty list.
  @Override
  public List<AppData_GimcanaConfig> getItems(final int idChallenge) {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations WHERE id_challenge = ?";
    // The query has one placeholder, so the pooled query is acquired with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idChallenge);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final List<AppData_GimcanaConfig> _result = new ArrayList<AppData_GimcanaConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_GimcanaConfig _item;
        _item = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _item.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        if (_cursor.isNull(_cursorIndexOfIdChallenge)) {
          _tmpId_challenge = null;
        } else {
          _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        }
        _item.setId_challenge(_tmpId_challenge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows, falling back to 0 if the cursor is empty; COUNT(*) itself returns a single
  // row.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_configurations";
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

  // Fetches at most one configuration by fites_ordered and returns null when no row matches. A
  // null argument is bound as SQL NULL, which matches no row.
  @Override
  public AppData_GimcanaConfig getAppData_GimcanaConfig(final String fites_ordered) {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations WHERE fites_ordered = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fites_ordered == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fites_ordered);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final AppData_GimcanaConfig _result;
      // Only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _result.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        if (_cursor.isNull(_cursorIndexOfIdChallenge)) {
          _tmpId_challenge = null;
        } else {
          _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        }
        _result.setId_challenge(_tmpId_challenge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because these two columns need no converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
