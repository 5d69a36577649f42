/*
 * Implements RtData_SlopePlansDao for the slope_plans table, where rows are identified by the
 * String column key rather than a numeric id. The constructor prepares insert, delete and update
 * adapters and a shared DELETE statement on the given RoomDatabase, and each write method runs
 * them in a transaction per call. Reads use pooled RoomSQLiteQuery objects and map rows through
 * the private converter. getAllItems calls the converter for every row, and getRtData_SlopePlans
 * calls it for at most one. All three columns are Strings, so every bind and every read has a null
 * branch.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the slope_plans table, in the form Room generates for RtData_SlopePlansDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_SlopePlansDao_Impl implements RtData_SlopePlansDao {
  // Database shared by all adapters, statements and queries in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_SlopePlans> __insertionAdapterOfRtData_SlopePlans;

  private final EntityDeletionOrUpdateAdapter<RtData_SlopePlans> __deletionAdapterOfRtData_SlopePlans;

  private final EntityDeletionOrUpdateAdapter<RtData_SlopePlans> __updateAdapterOfRtData_SlopePlans;

  // Compiled DELETE of the whole table, used by empty() and reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_SlopePlansDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_SlopePlans = new EntityInsertionAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        // key, url and nom_fitxer fill placeholders 1 to 3 in that order, matching the bind calls
        // below.
        return "INSERT OR REPLACE INTO `slope_plans` (`key`,`url`,`nom_fitxer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        // bindString does not accept null, so each getter is checked and a null is bound as SQL
        // NULL.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getNom_fitxer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom_fitxer());
        }
      }
    };
    this.__deletionAdapterOfRtData_SlopePlans = new EntityDeletionOrUpdateAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by key only, so the url and nom_fitxer of the passed entity are
        // ignored.
        return "DELETE FROM `slope_plans` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        // A null key binds NULL, and key = NULL matches no row, so deleting such an entity removes
        // nothing.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_SlopePlans = new EntityDeletionOrUpdateAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        // SET key and WHERE key both come from the entity's own key, so the row is found and
        // rewritten under that same key.
        return "UPDATE OR ABORT `slope_plans` SET `key` = ?,`url` = ?,`nom_fitxer` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getNom_fitxer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom_fitxer());
        }
        // Fourth placeholder for the WHERE clause. An entity with key "north" updates only the row
        // stored under "north".
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM slope_plans";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_SlopePlans> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements are inserted in list order within one transaction. If two elements share a key,
      // the later one replaces the earlier, so the last one's url and nom_fitxer remain.
      __insertionAdapterOfRtData_SlopePlans.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_SlopePlans item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key that is already stored has its row replaced, and a new key adds a row.
      __insertionAdapterOfRtData_SlopePlans.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_SlopePlans... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity. A failure on any of them rolls back the whole call.
      __deletionAdapterOfRtData_SlopePlans.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_SlopePlans item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose key is not stored updates zero rows and raises no error.
      __updateAdapterOfRtData_SlopePlans.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is held across the transaction and released in finally after endTransaction,
    // whether or not the DELETE succeeds.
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
  public List<RtData_SlopePlans> getAllItems() {
    final String _sql = "SELECT * FROM slope_plans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, and the cursor is read directly without being copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RtData_SlopePlans> _result = new ArrayList<RtData_SlopePlans>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // One entity is built per row, and an empty table returns an empty list.
        _result.add(__entityCursorConverterRtData_SlopePlans(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM slope_plans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row. For example, 5 stored plans give 5.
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
  public RtData_SlopePlans getRtData_SlopePlans(final String key) {
    final String _sql = "SELECT * FROM slope_plans WHERE `key` = ? LIMIT 1";
    // Pool entry holding the single key argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, which matches no row, so the method returns null for it.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_SlopePlans _result;
      // LIMIT 1 gives at most one row. When there is no match, moveToFirst returns false and the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_SlopePlans(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a new entity from the current row, skipping any of the three columns that the cursor
  // lacks.
  private RtData_SlopePlans __entityCursorConverterRtData_SlopePlans(Cursor cursor) {
    final RtData_SlopePlans _entity;
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfNom_fitxer = CursorUtil.getColumnIndex(cursor, "nom_fitxer");
    _entity = new RtData_SlopePlans();
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // isNull is checked before getString so that SQL NULL becomes Java null.
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfNom_fitxer != -1) {
      final String _tmpNom_fitxer;
      if (cursor.isNull(_cursorIndexOfNom_fitxer)) {
        _tmpNom_fitxer = null;
      } else {
        _tmpNom_fitxer = cursor.getString(_cursorIndexOfNom_fitxer);
      }
      _entity.setNom_fitxer(_tmpNom_fitxer);
    }
    return _entity;
  }

  // Returns an empty list because the three String fields need no TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
