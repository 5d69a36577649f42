/*
 * Implements the track_types DAO with Room's adapter classes. The constructor builds insert,
 * delete and update adapters plus a reusable full-table DELETE on one RoomDatabase. Writes run
 * inside a transaction that commits only if the statement returns. Reads use fixed SQL, SQL
 * extended with one placeholder per filter value, or a query object supplied by the caller. All of
 * them map rows through one shared converter that tolerates missing columns.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the track_types table, in the form Room generates for AppData_TrackTypesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_TrackTypesDao_Impl implements AppData_TrackTypesDao {
  // Shared by every adapter and query here, so all statements use the same connection and
  // transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_TrackTypes> __insertionAdapterOfAppData_TrackTypes;

  private final EntityDeletionOrUpdateAdapter<AppData_TrackTypes> __deletionAdapterOfAppData_TrackTypes;

  private final EntityDeletionOrUpdateAdapter<AppData_TrackTypes> __updateAdapterOfAppData_TrackTypes;

  // Compiled DELETE of every track type, borrowed and returned by empty().
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TrackTypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_TrackTypes = new EntityInsertionAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order in bind(). REPLACE removes a row with a
        // clashing key before inserting.
        return "INSERT OR REPLACE INTO `track_types` (`_id`,`name`,`timeofyear`,`sortorder`,`type`,`layout`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        // All six columns, sortorder included, are bound as strings. A null getter result is bound
        // as SQL NULL, because bindString needs a non-null value.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getSortorder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortorder());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
      }
    };
    this.__deletionAdapterOfAppData_TrackTypes = new EntityDeletionOrUpdateAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // A track type is matched on _id alone; a null _id binds NULL, which matches no row.
        return "DELETE FROM `track_types` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfAppData_TrackTypes = new EntityDeletionOrUpdateAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint clash instead of replacing rows.
        return "UPDATE OR ABORT `track_types` SET `_id` = ?,`name` = ?,`timeofyear` = ?,`sortorder` = ?,`type` = ?,`layout` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getSortorder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortorder());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
        // Placeholder 7 repeats the current _id for the WHERE clause, so SET writes the same _id
        // back. A type with _id "k" updates only row "k", and nothing if that row is absent.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track_types";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_TrackTypes> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element rolls back the rows
      // this call already inserted.
      __insertionAdapterOfAppData_TrackTypes.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_TrackTypes item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction wrapper as the list insert, for a single track type.
      __insertionAdapterOfAppData_TrackTypes.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_TrackTypes... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes once per argument; an empty array changes nothing.
      __deletionAdapterOfAppData_TrackTypes.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_TrackTypes item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for one object; a missing row is not an error.
      __updateAdapterOfAppData_TrackTypes.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the statement goes
    // back even when the delete throws.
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
  public List<AppData_TrackTypes> getAllItems() {
    final String _sql = "SELECT * FROM track_types";
    // The second argument is the bind-parameter count, zero because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the cursor's row count; an empty table returns an empty list, not null.
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TrackTypes(_cursor));
      }
      return _result;
    } finally {
      // Runs even when conversion throws, so the cursor is closed and the query returns to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM track_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so 0 is only the fallback for a cursor with no rows.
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
  public List<AppData_TrackTypes> getAllTrackTypes() {
    // Same as getAllItems except that rows come back sorted by sortorder.
    final String _sql = "SELECT * FROM track_types ORDER BY sortorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TrackTypes(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_TrackTypes> getFilteredTrackTypes(final List<String> filterList) {
    // The SQL is built per call because the IN list needs one placeholder per element.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM track_types WHERE _id IN (");
    // filterList must not be null, since size() is called on it.
    final int _inputSize = filterList.size();
    // For a list of three ids this appends "?,?,?", giving "... WHERE _id IN (?,?,?) ORDER BY
    // sortorder" with three arguments. An empty list gives "IN ()" and no arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sortorder");
    final String _sql = _stringBuilder.toString();
    // The leading 0 is the count of fixed parameters; every bound argument comes from filterList.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements at indexes 1, 2, 3 and so on, in list order. A null element binds NULL,
    // which equals no _id. A duplicate just repeats a value and does not duplicate result rows.
    for (String _item : filterList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TrackTypes(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_TrackTypes> getItems(final SupportSQLiteQuery query) {
    // No RoomSQLiteQuery is acquired here, so the finally block only closes the cursor; the query
    // object stays with the caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Rows are converted by column name, so a query that returns only some track_types columns
      // yields objects with the rest left unset.
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_TrackTypes(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row by column name. A missing column (-1) leaves its setter uncalled
  // and its field at the constructor's value, and SQL NULL becomes a Java null. Every column,
  // sortorder included, is read as a string.
  private AppData_TrackTypes __entityCursorConverterAppData_TrackTypes(Cursor cursor) {
    final AppData_TrackTypes _entity;
    final int _cursorIndexOf_id = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfSortorder = CursorUtil.getColumnIndex(cursor, "sortorder");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLayout = CursorUtil.getColumnIndex(cursor, "layout");
    _entity = new AppData_TrackTypes();
    if (_cursorIndexOf_id != -1) {
      final String _tmp_id;
      if (cursor.isNull(_cursorIndexOf_id)) {
        _tmp_id = null;
      } else {
        _tmp_id = cursor.getString(_cursorIndexOf_id);
      }
      _entity.set_id(_tmp_id);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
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
    if (_cursorIndexOfSortorder != -1) {
      final String _tmpSortorder;
      if (cursor.isNull(_cursorIndexOfSortorder)) {
        _tmpSortorder = null;
      } else {
        _tmpSortorder = cursor.getString(_cursorIndexOfSortorder);
      }
      _entity.setSortorder(_tmpSortorder);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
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

  // Empty because every column maps to a String, so no TypeConverter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
