/*
 * Runs the ResortsTakeMeThereDao operations on the ResortsTakeMeThere table through the
 * RoomDatabase given to the constructor. The constructor prepares one insertion adapter, one
 * delete adapter, one update adapter and one reusable DELETE statement. Each write method reuses
 * them inside its own begin, mark-successful and end transaction sequence. Each read borrows a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query and maps cursor rows with the private
 * converter. Every public method first asserts that no suspending transaction is active, so all of
 * them are blocking calls.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the ResortsTakeMeThere table, in the form Room generates for RtData_ResortsTakeMeThereDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_ResortsTakeMeThereDao_Impl implements RtData_ResortsTakeMeThereDao {
  // Database that every adapter, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_ResortsTakeMeThere> __insertionAdapterOfRtData_ResortsTakeMeThere;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere> __deletionAdapterOfRtData_ResortsTakeMeThere;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere> __updateAdapterOfRtData_ResortsTakeMeThere;

  // Compiled DELETE statement used only by empty(). It is acquired and released around each call
  // so that it can be reused rather than recompiled.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortsTakeMeThereDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortsTakeMeThere = new EntityInsertionAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column list. The bind indexes below must stay in the
        // same order, so adding a column means changing both.
        return "INSERT OR REPLACE INTO `ResortsTakeMeThere` (`id`,`internal_order`,`default_language`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        // default_language is the only String of the five fields, so it alone needs a null branch.
        // The int and double fields are bound directly.
        if (value.getDefault_language() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefault_language());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
      }
    };
    // Rows are matched by id only, so the other fields of the passed entity have no effect. An id
    // with no stored row deletes nothing and raises no error.
    this.__deletionAdapterOfRtData_ResortsTakeMeThere = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResortsTakeMeThere` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_ResortsTakeMeThere = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes.
        return "UPDATE OR ABORT `ResortsTakeMeThere` SET `id` = ?,`internal_order` = ?,`default_language` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getDefault_language() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefault_language());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // The sixth placeholder feeds the WHERE clause from the same getter as the SET id, so the
        // row is found by its current id and that id cannot change here. For example, an entity
        // with id 7 runs SET id = 7, ... WHERE id = 7.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResortsTakeMeThere";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortsTakeMeThere> item) {
    // Throws IllegalStateException if a Room suspending transaction is active, because these
    // blocking calls must not run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn. An exception on any element skips
      // setTransactionSuccessful, so the rows already written in this call are rolled back.
      __insertionAdapterOfRtData_ResortsTakeMeThere.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. When this call is nested in
      // an outer transaction, the outer one decides the final outcome.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortsTakeMeThere item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortsTakeMeThere.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortsTakeMeThere... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the DELETE once per array element. The affected-row count that handleMultiple
      // returns is dropped, so callers cannot tell whether any row matched.
      __deletionAdapterOfRtData_ResortsTakeMeThere.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortsTakeMeThere item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id is not stored updates zero rows and raises no error.
      __updateAdapterOfRtData_ResortsTakeMeThere.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the DELETE throws.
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
  public List<RtData_ResortsTakeMeThere> getAllItems() {
    final String _sql = "SELECT * FROM ResortsTakeMeThere";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false turns off copying the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. A table of 3 rows gives capacity 3, and moveToNext then
      // yields exactly 3 entities.
      final List<RtData_ResortsTakeMeThere> _result = new ArrayList<RtData_ResortsTakeMeThere>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_ResortsTakeMeThere(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool. It runs only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM ResortsTakeMeThere";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the else branch only guards an empty cursor.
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

  // Builds one entity from the cursor's current row, finding each column by name. Column indexes
  // are looked up again for every row that getAllItems passes in.
  private RtData_ResortsTakeMeThere __entityCursorConverterRtData_ResortsTakeMeThere(Cursor cursor) {
    final RtData_ResortsTakeMeThere _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfDefault_language = CursorUtil.getColumnIndex(cursor, "default_language");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    _entity = new RtData_ResortsTakeMeThere();
    // -1 means the cursor lacks the column, and the matching field then keeps the default set by
    // the entity's constructor.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfDefault_language != -1) {
      final String _tmpDefault_language;
      // SQL NULL is turned into Java null here, matching the bindNull branch in the adapters.
      if (cursor.isNull(_cursorIndexOfDefault_language)) {
        _tmpDefault_language = null;
      } else {
        _tmpDefault_language = cursor.getString(_cursorIndexOfDefault_language);
      }
      _entity.setDefault_language(_tmpDefault_language);
    }
    if (_cursorIndexOfLatitude != -1) {
      final double _tmpLatitude;
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final double _tmpLongitude;
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
    }
    return _entity;
  }

  // Returns an empty list because no field of this entity needs a Room TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
