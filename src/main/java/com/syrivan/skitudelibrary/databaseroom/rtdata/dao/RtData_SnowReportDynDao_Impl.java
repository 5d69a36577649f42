/*
 * Implements the snow report DAO on a RoomDatabase. The constructor builds reusable insert,
 * delete, update and empty statements, and each write method runs one of them inside a transaction
 * that is committed only when no exception is thrown. Read methods take a pooled query, run it
 * through DBUtil.query, and turn each row into an entity with the private converter or read column
 * 0 directly. They then close the cursor and release the query in finally. All ten columns are
 * text, bound with bindString or bindNull and read back with getString. Every method calls
 * assertNotSuspendingTransaction before touching the database.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the SnowReportDyn table, in the form Room generates for RtData_SnowReportDynDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_SnowReportDynDao_Impl implements RtData_SnowReportDynDao {
  // Database that every statement and query here runs against; it also supplies the begin, success
  // and end transaction calls the write methods use.
  private final RoomDatabase __db;

  // Binds all ten entity fields into the INSERT OR REPLACE statement; both insert overloads share
  // it.
  private final EntityInsertionAdapter<RtData_SnowReportDyn> __insertionAdapterOfRtData_SnowReportDyn;

  // Matches rows by _id alone, so the other fields of an entity passed to delete are ignored.
  private final EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn> __deletionAdapterOfRtData_SnowReportDyn;

  // Rewrites every column of the row whose _id equals the entity's _id.
  private final EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn> __updateAdapterOfRtData_SnowReportDyn;

  // Shared statement for empty(); each acquire must be paired with a release so the same compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Each adapter keeps the given database and takes its SQL from its createQuery override; the
  // database must be the one that holds the SnowReportDyn table.
  public RtData_SnowReportDynDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_SnowReportDyn = new EntityInsertionAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row with the same _id before inserting the new one; the
        // placeholder order must match the bind indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `SnowReportDyn` (`_id`,`layout_order`,`key`,`value`,`value_metric`,`value_imperial`,`value_unit`,`report_type`,`zone`,`layout`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
        // bindString does not accept null, so each null field is bound as SQL NULL instead; the
        // same pattern repeats for all ten columns.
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
      }
    };
    this.__deletionAdapterOfRtData_SnowReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an entity deletes
        // nothing.
        return "DELETE FROM `SnowReportDyn` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRtData_SnowReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw. Because SET and WHERE
        // both take _id from the same entity, the key cannot be renamed this way: putting a new
        // _id on the object targets the row that already has that new _id.
        return "UPDATE OR ABORT `SnowReportDyn` SET `_id` = ?,`layout_order` = ?,`key` = ?,`value` = ?,`value_metric` = ?,`value_imperial` = ?,`value_unit` = ?,`report_type` = ?,`zone` = ?,`layout` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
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
        // Slot 11 is the WHERE key; for an entity whose _id is "a1", only the row with _id 'a1'
        // changes, and if there is none nothing changes.
        if (value.get_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table and its schema.
        final String _query = "DELETE FROM SnowReportDyn";
        return _query;
      }
    };
  }

  // The whole list goes in under one transaction, so if any row throws, none of the list is kept;
  // an empty list commits without writing.
  @Override
  public void insert(final List<RtData_SnowReportDyn> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowReportDyn.insert(item);
      // Success is marked only after the adapter call returns; if that call throws, endTransaction
      // in finally rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_SnowReportDyn item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowReportDyn.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_SnowReportDyn... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each entity given; entities with no matching _id change nothing
      // and raise no error.
      __deletionAdapterOfRtData_SnowReportDyn.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_SnowReportDyn item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which this void method drops, so an update that
      // matched zero rows is silent.
      __updateAdapterOfRtData_SnowReportDyn.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it goes back even when the delete throws.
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
  public List<RtData_SnowReportDyn> getAllItems() {
    final String _sql = "SELECT * FROM SnowReportDyn";
    // No bind arguments; the pooled query object is handed back with release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<RtData_SnowReportDyn> _result = new ArrayList<RtData_SnowReportDyn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter looks up the column indexes by name on each row it converts.
        _result.add(__entityCursorConverterRtData_SnowReportDyn(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM SnowReportDyn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only covers a cursor with no rows.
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
  public List<String> getReportType() {
    // DISTINCT with IS NOT NULL returns each non-null report_type once, in no fixed order since
    // there is no ORDER BY.
    final String _sql = "SELECT DISTINCT(report_type) FROM SnowReportDyn WHERE report_type IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller supplies the whole SQL and its arguments; only column 0 of each row is read, as a
  // String or null. A query selecting zone over three rows with zones A, A, B returns [A, A, B]
  // unless it uses DISTINCT.
  @Override
  public List<String> getResortConditionsZones(final SupportSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query object belongs to the caller and is not
      // released.
      _cursor.close();
    }
  }

  // Builds one entity from the cursor's current row, so the caller must have moved the cursor onto
  // a valid row.
  private RtData_SnowReportDyn __entityCursorConverterRtData_SnowReportDyn(Cursor cursor) {
    final RtData_SnowReportDyn _entity;
    // CursorUtil.getColumnIndex returns -1 for a column the cursor does not have, which the checks
    // below rely on.
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfLayout_order = CursorUtil.getColumnIndex(cursor, "layout_order");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfValue_metric = CursorUtil.getColumnIndex(cursor, "value_metric");
    final int _cursorIndexOfValue_imperial = CursorUtil.getColumnIndex(cursor, "value_imperial");
    final int _cursorIndexOfValue_unit = CursorUtil.getColumnIndex(cursor, "value_unit");
    final int _cursorIndexOfReport_type = CursorUtil.getColumnIndex(cursor, "report_type");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    final int _cursorIndexOfLayout = CursorUtil.getColumnIndex(cursor, "layout");
    // Fields keep whatever the no-argument constructor sets unless a matching column is present.
    _entity = new RtData_SnowReportDyn();
    // For a cursor that holds only a zone column, every index except the zone one is -1, so
    // setZone is the only setter called.
    if (_cursorIndexOf_id != -1) {
      final String _tmp_id;
      // SQL NULL becomes a Java null rather than an empty string.
      if (cursor.isNull(_cursorIndexOf_id)) {
        _tmp_id = null;
      } else {
        _tmp_id = cursor.getString(_cursorIndexOf_id);
      }
      _entity.set_id(_tmp_id);
    }
    if (_cursorIndexOfLayout_order != -1) {
      final String _tmpLayout_order;
      if (cursor.isNull(_cursorIndexOfLayout_order)) {
        _tmpLayout_order = null;
      } else {
        _tmpLayout_order = cursor.getString(_cursorIndexOfLayout_order);
      }
      _entity.setLayout_order(_tmpLayout_order);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfValue_metric != -1) {
      final String _tmpValue_metric;
      if (cursor.isNull(_cursorIndexOfValue_metric)) {
        _tmpValue_metric = null;
      } else {
        _tmpValue_metric = cursor.getString(_cursorIndexOfValue_metric);
      }
      _entity.setValue_metric(_tmpValue_metric);
    }
    if (_cursorIndexOfValue_imperial != -1) {
      final String _tmpValue_imperial;
      if (cursor.isNull(_cursorIndexOfValue_imperial)) {
        _tmpValue_imperial = null;
      } else {
        _tmpValue_imperial = cursor.getString(_cursorIndexOfValue_imperial);
      }
      _entity.setValue_imperial(_tmpValue_imperial);
    }
    if (_cursorIndexOfValue_unit != -1) {
      final String _tmpValue_unit;
      if (cursor.isNull(_cursorIndexOfValue_unit)) {
        _tmpValue_unit = null;
      } else {
        _tmpValue_unit = cursor.getString(_cursorIndexOfValue_unit);
      }
      _entity.setValue_unit(_tmpValue_unit);
    }
    if (_cursorIndexOfReport_type != -1) {
      final String _tmpReport_type;
      if (cursor.isNull(_cursorIndexOfReport_type)) {
        _tmpReport_type = null;
      } else {
        _tmpReport_type = cursor.getString(_cursorIndexOfReport_type);
      }
      _entity.setReport_type(_tmpReport_type);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmpZone;
      if (cursor.isNull(_cursorIndexOfZone)) {
        _tmpZone = null;
      } else {
        _tmpZone = cursor.getString(_cursorIndexOfZone);
      }
      _entity.setZone(_tmpZone);
    }
    if (_cursorIndexOfLayout != -1) {
      final String _tmpLayout;
      if (cursor.isNull(_cursorIndexOfLayout)) {
        _tmpLayout = null;
      } else {
        _tmpLayout = cursor.getString(_cursorIndexOfLayout);
      }
      _entity.setLayout(_tmpLayout);
    }
    return _entity;
  }

  // Every column is bound and read as a String, so no TypeConverter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
