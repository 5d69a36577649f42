/*
 * Maps the widget resort conditions DAO onto the widget_resort_conditions table of a RoomDatabase,
 * turning each interface call into SQL over the five columns internal_order, slide, identifier,
 * json and timeofyear. The constructor builds the insertion, deletion and update adapters and a
 * shared statement for clearing the table. Each write method runs its adapter inside a transaction
 * that is marked successful only if no exception escapes. Read methods run a query, walk the
 * cursor and copy each column into a fresh entity, turning SQL NULL into Java null. Every method
 * first calls assertNotSuspendingTransaction before touching the database.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_WidgetResortConditionsDao_Impl implements RtData_WidgetResortConditionsDao {
  // The one database that all adapters and queries are bound to; it also supplies the begin,
  // mark-successful and end calls that wrap every write here.
  private final RoomDatabase __db;

  // Its statement uses INSERT OR REPLACE, so a row that clashes with an existing row on a unique
  // or primary key constraint replaces that row instead of making the insert fail.
  private final EntityInsertionAdapter<RtData_WidgetResortConditions> __insertionAdapterOfRtData_WidgetResortConditions;

  // Its statement matches rows by internal_order alone, so every other field of the entity passed
  // in is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions> __deletionAdapterOfRtData_WidgetResortConditions;

  // Its statement uses UPDATE OR ABORT and finds the target row by internal_order, so a constraint
  // violation aborts the statement instead of replacing rows.
  private final EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions> __updateAdapterOfRtData_WidgetResortConditions;

  // Reused by empty() through acquire and release, so the DELETE statement is compiled once rather
  // than on every call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_WidgetResortConditionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_WidgetResortConditions = new EntityInsertionAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `widget_resort_conditions` (`internal_order`,`slide`,`identifier`,`json`,`timeofyear`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        // Positions 1 to 5 follow the column list in the INSERT text. Each boxed or String value
        // is checked for null first, because bindLong would have to unbox a null Integer and
        // throw, so NULL is bound explicitly instead.
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
        if (value.getSlide() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlide());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfRtData_WidgetResortConditions = new EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `widget_resort_conditions` WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        // When internal_order is null the WHERE clause becomes internal_order = NULL, which is
        // never true in SQL, so such an entity deletes no row.
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
      }
    };
    this.__updateAdapterOfRtData_WidgetResortConditions = new EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `widget_resort_conditions` SET `internal_order` = ?,`slide` = ?,`identifier` = ?,`json` = ?,`timeofyear` = ? WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
        if (value.getSlide() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlide());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTimeofyear());
        }
        // Position 6 is the WHERE key and repeats the value bound at position 1, so the matched
        // row keeps its internal_order. A null key matches nothing and updates no row.
        if (value.getInternal_order() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getInternal_order());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this statement removes every row of the table.
        final String _query = "DELETE FROM widget_resort_conditions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_WidgetResortConditions> item) {
    // One transaction covers the whole list, so if any row fails with an error the rows inserted
    // before it in the same call are rolled back too.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_WidgetResortConditions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_WidgetResortConditions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_WidgetResortConditions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_WidgetResortConditions... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed DELETE once for each item inside this single transaction.
      // Items whose internal_order has no matching row change nothing.
      __deletionAdapterOfRtData_WidgetResortConditions.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_WidgetResortConditions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it, so a missing row
      // gives no signal to the caller.
      __updateAdapterOfRtData_WidgetResortConditions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and given back in the finally block
    // after endTransaction, so it returns to the shared pool even when the delete throws.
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
  public List<RtData_WidgetResortConditions> getAllItems() {
    final String _sql = "SELECT * FROM widget_resort_conditions";
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Missing columns throw here, unlike the lenient converter used by getItems, because this
      // SELECT * is expected to return all five columns.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfSlide = CursorUtil.getColumnIndexOrThrow(_cursor, "slide");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // The list is sized to the cursor's row count, so an empty table gives an empty list rather
      // than null.
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_WidgetResortConditions _item;
        _item = new RtData_WidgetResortConditions();
        final Integer _tmpInternal_order;
        // isNull is checked before getInt so that a NULL column stays null in the entity instead
        // of becoming whatever value getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfInternalOrder)) {
          _tmpInternal_order = null;
        } else {
          _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        }
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpSlide;
        if (_cursor.isNull(_cursorIndexOfSlide)) {
          _tmpSlide = null;
        } else {
          _tmpSlide = _cursor.getString(_cursorIndexOfSlide);
        }
        _item.setSlide(_tmpSlide);
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_WidgetResortConditions> getWidgets(final String timeofyear) {
    // Returns rows whose timeofyear equals the argument plus rows tagged 'always'; for example,
    // passing winter yields both winter rows and always rows. Passing null binds NULL, which never
    // matches, so only always rows come back.
    final String _sql = "SELECT * FROM widget_resort_conditions WHERE timeofyear = ? OR timeofyear = 'always'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfSlide = CursorUtil.getColumnIndexOrThrow(_cursor, "slide");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_WidgetResortConditions _item;
        _item = new RtData_WidgetResortConditions();
        final Integer _tmpInternal_order;
        if (_cursor.isNull(_cursorIndexOfInternalOrder)) {
          _tmpInternal_order = null;
        } else {
          _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        }
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpSlide;
        if (_cursor.isNull(_cursorIndexOfSlide)) {
          _tmpSlide = null;
        } else {
          _tmpSlide = _cursor.getString(_cursorIndexOfSlide);
        }
        _item.setSlide(_tmpSlide);
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item.setJson(_tmpJson);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM widget_resort_conditions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the fallback to 0 only applies if the cursor is
      // unexpectedly empty.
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
  public List<RtData_WidgetResortConditions> getItems(final SupportSQLiteQuery query) {
    // The query is built and owned by the caller, so unlike the other readers this method does not
    // release a pooled statement. It only closes the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_WidgetResortConditions _item;
        // Uses the lenient converter because a caller-built query may select only some of the
        // columns.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataWidgetResortConditions(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list because every column maps directly to an Integer or a String, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Looks up each column with getColumnIndex, which gives -1 when the column is absent. Fields for
  // absent columns are skipped and keep the value a new entity starts with. For example, a query
  // selecting only identifier and json sets just those two fields and leaves internal_order, slide
  // and timeofyear untouched.
  private RtData_WidgetResortConditions __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataWidgetResortConditions(
      final Cursor cursor) {
    final RtData_WidgetResortConditions _entity;
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfSlide = CursorUtil.getColumnIndex(cursor, "slide");
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(cursor, "identifier");
    final int _cursorIndexOfJson = CursorUtil.getColumnIndex(cursor, "json");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    _entity = new RtData_WidgetResortConditions();
    if (_cursorIndexOfInternal_order != -1) {
      final Integer _tmpInternal_order;
      if (cursor.isNull(_cursorIndexOfInternal_order)) {
        _tmpInternal_order = null;
      } else {
        _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      }
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfSlide != -1) {
      final String _tmpSlide;
      if (cursor.isNull(_cursorIndexOfSlide)) {
        _tmpSlide = null;
      } else {
        _tmpSlide = cursor.getString(_cursorIndexOfSlide);
      }
      _entity.setSlide(_tmpSlide);
    }
    if (_cursorIndexOfIdentifier != -1) {
      final String _tmpIdentifier;
      if (cursor.isNull(_cursorIndexOfIdentifier)) {
        _tmpIdentifier = null;
      } else {
        _tmpIdentifier = cursor.getString(_cursorIndexOfIdentifier);
      }
      _entity.setIdentifier(_tmpIdentifier);
    }
    if (_cursorIndexOfJson != -1) {
      final String _tmpJson;
      if (cursor.isNull(_cursorIndexOfJson)) {
        _tmpJson = null;
      } else {
        _tmpJson = cursor.getString(_cursorIndexOfJson);
      }
      _entity.setJson(_tmpJson);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    return _entity;
  }
}
