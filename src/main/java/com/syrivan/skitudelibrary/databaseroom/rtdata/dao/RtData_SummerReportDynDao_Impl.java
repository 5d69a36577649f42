/*
 * Stores and reads RtData_SummerReportDyn rows in the SummerReportDyn table of a Room database.
 * Writes go through statements prepared in the constructor: insert-or-replace, delete by _id,
 * update by _id, and a shared delete-all. Each write runs inside its own transaction. Reads run
 * SELECTs and copy the thirteen string columns of each cursor row into a new
 * RtData_SummerReportDyn, turning SQL NULL into Java null. The fixed queries require every column
 * to be present, while caller-built queries passed to get fill only the columns they select. Each
 * read and write method first asserts that no suspending transaction is active, and each cursor is
 * closed in a finally block.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RtData_SummerReportDynDao_Impl implements RtData_SummerReportDynDao {
  /**
   * Database that runs every statement, transaction and query here. All adapters below are built
   * on it, so they share its connection and its transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both insert overloads. Because the SQL is INSERT OR REPLACE, an insert that breaks
   * a uniqueness constraint, such as a repeated key, removes the clashing row and writes the new
   * one instead of failing.
   */
  private final EntityInsertionAdapter<RtData_SummerReportDyn> __insertionAdapterOfRtData_SummerReportDyn;

  /**
   * Matches rows by _id alone; the other fields of the object passed in play no part in which row
   * is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn> __deletionAdapterOfRtData_SummerReportDyn;

  /**
   * Matches a row by _id and rewrites all thirteen columns from the object, so any field left null
   * in the object becomes NULL in the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn> __updateAdapterOfRtData_SummerReportDyn;

  /**
   * Delete-all statement used by empty(). It must be acquired before use and released afterwards
   * so the compiled statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Only builds the adapters and the shared statement. No SQL runs here; each statement is
   * compiled the first time it is acquired.
   */
  public RtData_SummerReportDynDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_SummerReportDyn = new EntityInsertionAdapter<RtData_SummerReportDyn>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder indexes that bind uses: _id is 1 and
        // icon_url_file is 13. A new column needs an entry here and a bind call at the matching
        // index.
        return "INSERT OR REPLACE INTO `SummerReportDyn` (`_id`,`layout_order`,`key`,`value`,`value_metric`,`value_imperial`,`value_unit`,`report_type`,`zone`,`layout`,`icon_url`,`icon_url_base`,`icon_url_file`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
        // bindString on an Android SQLite statement does not take null, so each getter is checked
        // and NULL is bound instead. For example, an item with no zone stores SQL NULL in
        // placeholder 9.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLayout_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayout_order());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue_metric() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue_metric());
        }
        if (value.getValue_imperial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue_imperial());
        }
        if (value.getValue_unit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue_unit());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReport_type());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLayout());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIcon_url());
        }
        if (value.getIcon_url_base() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon_url_base());
        }
        if (value.getIcon_url_file() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url_file());
        }
      }
    };
    this.__deletionAdapterOfRtData_SummerReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn>(__db) {
      @Override
      public String createQuery() {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an item deletes
        // nothing.
        return "DELETE FROM `SummerReportDyn` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRtData_SummerReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Because the calling method then never marks
        // its transaction successful, endTransaction rolls the update back.
        return "UPDATE OR ABORT `SummerReportDyn` SET `_id` = ?,`layout_order` = ?,`key` = ?,`value` = ?,`value_metric` = ?,`value_imperial` = ?,`value_unit` = ?,`report_type` = ?,`zone` = ?,`layout` = ?,`icon_url` = ?,`icon_url_base` = ?,`icon_url_file` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLayout_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayout_order());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue_metric() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue_metric());
        }
        if (value.getValue_imperial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue_imperial());
        }
        if (value.getValue_unit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue_unit());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReport_type());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLayout());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIcon_url());
        }
        if (value.getIcon_url_base() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon_url_base());
        }
        if (value.getIcon_url_file() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url_file());
        }
        // Placeholder 14 is the WHERE key. It is bound from the same get_id as placeholder 1, so
        // an update rewrites the other columns but never moves a row to another _id. An item with
        // no matching row changes nothing and raises no error.
        if (value.get_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM SummerReportDyn";
        return _query;
      }
    };
  }

  /**
   * All items go in through one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole list, so either every row lands or none does.
   * An empty list commits a transaction that changes nothing.
   */
  @Override
  public void insert(final List<RtData_SummerReportDyn> item) {
    // Throws if a suspending transaction is active, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SummerReportDyn.insert(item);
      // Marks the transaction for commit. It stays the last step in the try block because
      // endTransaction commits even if something after this call throws.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed: it commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the list insert. Inserting an item whose key is already stored
   * replaces that row.
   */
  @Override
  public void insert(final RtData_SummerReportDyn item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SummerReportDyn.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete statement once per item inside a single transaction. Items
   * whose _id has no row are passed over without error. Calling with no arguments commits an empty
   * transaction.
   */
  @Override
  public void delete(final RtData_SummerReportDyn... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_SummerReportDyn.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_SummerReportDyn item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is discarded here, so a caller
      // cannot tell whether any row matched.
      __updateAdapterOfRtData_SummerReportDyn.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction begins and released in finally after it ends.
   * This returns the shared statement even when the delete throws, so the next call can reuse it.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list, which is empty rather than null for an empty table. With no
   * ORDER BY, the row order is whatever SQLite yields. getColumnIndexOrThrow fails before any row
   * is read if the table lacks one of the thirteen columns.
   */
  @Override
  public List<RtData_SummerReportDyn> getAllItems() {
    final String _sql = "SELECT * FROM SummerReportDyn";
    // Borrows a pooled query object sized for zero arguments. The release call in finally returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
      final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
      final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
      final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      // Sized from the row count so adding the rows does not reallocate the list.
      final List<RtData_SummerReportDyn> _result = new ArrayList<RtData_SummerReportDyn>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. The loop
      // ends after the last row, or at once if the table is empty.
      while(_cursor.moveToNext()) {
        final RtData_SummerReportDyn _item;
        _item = new RtData_SummerReportDyn();
        final String _tmp;
        // Checking isNull first keeps a SQL NULL as Java null rather than relying on how getString
        // handles NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLayoutOrder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLayoutOrder);
        }
        _item.setLayout_order(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValueMetric)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfValueMetric);
        }
        _item.setValue_metric(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValueImperial)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValueImperial);
        }
        _item.setValue_imperial(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValueUnit)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfValueUnit);
        }
        _item.setValue_unit(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReportType);
        }
        _item.setReport_type(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLayout);
        }
        _item.setLayout(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _item.setIcon_url(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIconUrlBase)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfIconUrlBase);
        }
        _item.setIcon_url_base(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIconUrlFile)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIconUrlFile);
        }
        _item.setIcon_url_file(_tmp_12);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always returns exactly one row, so an empty table reaches getInt and yields 0. The
   * else branch covers only a cursor with no rows.
   */
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM SummerReportDyn";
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

  /**
   * Returns the first row whose _id equals id, or null when none matches. A null id binds NULL,
   * which matches no row, so the result is also null.
   */
  @Override
  public RtData_SummerReportDyn getRtData_SummerReportDyn(final String id) {
    final String _sql = "SELECT * FROM SummerReportDyn WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Index 1 is the single ? in _sql, which is why the query was acquired with an argument count
    // of 1.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
      final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
      final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
      final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final RtData_SummerReportDyn _result;
      // moveToFirst is false when no row matched, which leads to the null result. Only the first
      // row is read, even if the cursor holds more.
      if(_cursor.moveToFirst()) {
        _result = new RtData_SummerReportDyn();
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLayoutOrder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLayoutOrder);
        }
        _result.setLayout_order(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfValueMetric)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfValueMetric);
        }
        _result.setValue_metric(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfValueImperial)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfValueImperial);
        }
        _result.setValue_imperial(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfValueUnit)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfValueUnit);
        }
        _result.setValue_unit(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReportType);
        }
        _result.setReport_type(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfZone);
        }
        _result.setZone(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLayout);
        }
        _result.setLayout(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfIconUrl);
        }
        _result.setIcon_url(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfIconUrlBase)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfIconUrlBase);
        }
        _result.setIcon_url_base(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIconUrlFile)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfIconUrlFile);
        }
        _result.setIcon_url_file(_tmp_12);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs SQL built by the caller, who keeps ownership of query, so it is not released here as the
   * fixed queries are. Rows are mapped by column name, so a partial select works. For example,
   * SELECT _id, zone yields items with only those two fields set and the rest left as the
   * no-argument constructor sets them. No rows gives an empty list.
   */
  @Override
  public List<RtData_SummerReportDyn> get(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RtData_SummerReportDyn> _result = new ArrayList<RtData_SummerReportDyn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        RtData_SummerReportDyn _item;
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataSummerReportDyn(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because every column is bound and read as a plain String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row. It uses getColumnIndex, which returns -1 for
   * an absent column instead of throwing. The column indexes are looked up again on each call, so
   * once per row inside get.
   */
  private RtData_SummerReportDyn __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataSummerReportDyn(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndex(cursor, "layout_order");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndex(cursor, "value_metric");
    final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndex(cursor, "value_imperial");
    final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndex(cursor, "value_unit");
    final int _cursorIndexOfReportType = CursorUtil.getColumnIndex(cursor, "report_type");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    final int _cursorIndexOfLayout = CursorUtil.getColumnIndex(cursor, "layout");
    final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndex(cursor, "icon_url");
    final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndex(cursor, "icon_url_base");
    final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndex(cursor, "icon_url_file");
    final RtData_SummerReportDyn _entity = new RtData_SummerReportDyn();
    // Sets a field only when its column is present. Fields whose columns the query did not select
    // keep their defaults.
    if (_cursorIndexOfId != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfId);
      }
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfLayoutOrder != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLayoutOrder)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLayoutOrder);
      }
      _entity.setLayout_order(_tmp);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmp);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmp);
    }
    if (_cursorIndexOfValueMetric != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfValueMetric)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfValueMetric);
      }
      _entity.setValue_metric(_tmp);
    }
    if (_cursorIndexOfValueImperial != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfValueImperial)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfValueImperial);
      }
      _entity.setValue_imperial(_tmp);
    }
    if (_cursorIndexOfValueUnit != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfValueUnit)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfValueUnit);
      }
      _entity.setValue_unit(_tmp);
    }
    if (_cursorIndexOfReportType != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfReportType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfReportType);
      }
      _entity.setReport_type(_tmp);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfZone)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfZone);
      }
      _entity.setZone(_tmp);
    }
    if (_cursorIndexOfLayout != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLayout)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLayout);
      }
      _entity.setLayout(_tmp);
    }
    if (_cursorIndexOfIconUrl != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIconUrl)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIconUrl);
      }
      _entity.setIcon_url(_tmp);
    }
    if (_cursorIndexOfIconUrlBase != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIconUrlBase)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIconUrlBase);
      }
      _entity.setIcon_url_base(_tmp);
    }
    if (_cursorIndexOfIconUrlFile != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfIconUrlFile)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfIconUrlFile);
      }
      _entity.setIcon_url_file(_tmp);
    }
    return _entity;
  }
}
