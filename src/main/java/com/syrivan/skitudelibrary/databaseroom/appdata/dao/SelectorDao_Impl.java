/*
 * Implements SelectorDao on a RoomDatabase, in three ways. Inserts go through a prepared INSERT OR
 * REPLACE adapter, the wipe reuses one shared DELETE statement, and the lookup binds its two
 * arguments to a pooled query and maps each cursor row into a new SelectorEntity. Each write runs
 * inside a transaction that is marked successful only after the statement finishes, so an
 * exception rolls the whole batch back. Every method first asserts that the caller is not inside a
 * suspending transaction, so these are blocking calls.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.SelectorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the selectors table, in the form Room generates for SelectorDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectorDao_Impl implements SelectorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectorEntity> __insertionAdapterOfSelectorEntity;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public SelectorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectorEntity = new EntityInsertionAdapter<SelectorEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 is id_version, 2 is
        // timeofyear and 3 is items.
        return "INSERT OR REPLACE INTO `selectors` (`id_version`,`timeofyear`,`items`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectorEntity value) {
        // The entity's id is written to the id_version column.
        stmt.bindLong(1, value.getId());
        if (value.getTimeOfYear() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeOfYear());
        }
        if (value.getItems() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItems());
        }
      }
    };
    // One compiled DELETE is shared, so each acquire must be paired with a release before the
    // statement can be reused.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM selectors";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<SelectorEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in a single transaction, and rows whose key already exists are
      // replaced.
      __insertionAdapterOfSelectorEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction hands it back for the next call to empty.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<SelectorEntity> getByIdAndTimeOfYear(final int idVersion, final String timeofyear) {
    final String _sql = "SELECT * FROM selectors WHERE id_version = ? AND timeofyear = ?";
    // The pooled query is sized for two arguments and is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idVersion);
    _argIndex = 2;
    // A null time of year binds SQL NULL, and NULL never compares equal to anything, so that call
    // finds no rows.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor count so it does not grow while rows are added.
      final List<SelectorEntity> _result = new ArrayList<SelectorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterSelectorEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row. A column missing from the result (index -1)
  // leaves that field at the entity's default, and a SQL NULL string becomes null.
  private SelectorEntity __entityCursorConverterSelectorEntity(Cursor cursor) {
    final SelectorEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfTimeOfYear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfItems = CursorUtil.getColumnIndex(cursor, "items");
    _entity = new SelectorEntity();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTimeOfYear != -1) {
      final String _tmpTimeOfYear;
      if (cursor.isNull(_cursorIndexOfTimeOfYear)) {
        _tmpTimeOfYear = null;
      } else {
        _tmpTimeOfYear = cursor.getString(_cursorIndexOfTimeOfYear);
      }
      _entity.setTimeOfYear(_tmpTimeOfYear);
    }
    if (_cursorIndexOfItems != -1) {
      final String _tmpItems;
      if (cursor.isNull(_cursorIndexOfItems)) {
        _tmpItems = null;
      } else {
        _tmpItems = cursor.getString(_cursorIndexOfItems);
      }
      _entity.setItems(_tmpItems);
    }
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
