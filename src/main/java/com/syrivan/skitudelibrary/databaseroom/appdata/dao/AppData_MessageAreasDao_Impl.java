/*
 * Persists AppData_MessageAreas records in the message_areas table. Writes map each object's id
 * and thirteen string fields to columns by position, and reads map them back by column name. The
 * constructor builds four reusable statements over the one shared database handle:
 * insert-or-replace, delete by id, update by id and delete all. Each write method wraps its
 * statement in a transaction that commits only if the statement finishes without throwing. Each
 * read method runs a query, copies cursor rows into new objects, and closes the cursor and
 * releases the query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AppData_MessageAreasDao on a RoomDatabase. Every method asserts it is not inside a
 * suspending transaction before touching the database.
 */
public final class AppData_MessageAreasDao_Impl implements AppData_MessageAreasDao {
  /**
   * Database handle shared by all adapters and queries; every transaction here is begun and ended
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole objects with INSERT OR REPLACE, so inserting an object whose id already exists
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<AppData_MessageAreas> __insertionAdapterOfAppData_MessageAreas;

  /**
   * Deletes rows matched by id alone; the other fields of the passed object play no part.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreas> __deletionAdapterOfAppData_MessageAreas;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreas> __updateAdapterOfAppData_MessageAreas;

  /**
   * Reusable statement that clears the table; acquired and released around each empty() call.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_MessageAreasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_MessageAreas = new EntityInsertionAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in column order. bind() below must fill them in the same order,
        // with id first at position 1.
        return "INSERT OR REPLACE INTO `message_areas`(`id`,`resort_id`,`message_group`,`type`,`subtype`,`timestamp`,`freq`,`week_days`,`publishstart`,`publishend`,`publishtimestart`,`publishtimeend`,`timezone`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        stmt.bindLong(1, value.getId());
        if (value.getResort_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResort_id());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfAppData_MessageAreas = new EntityDeletionOrUpdateAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so any object carrying the right id deletes the row, whatever its
        // other fields hold.
        return "DELETE FROM `message_areas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_MessageAreas = new EntityDeletionOrUpdateAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts the statement and throws instead of
        // replacing another row. The fifteenth placeholder is the WHERE id.
        return "UPDATE OR ABORT `message_areas` SET `id` = ?,`resort_id` = ?,`message_group` = ?,`type` = ?,`subtype` = ?,`timestamp` = ?,`freq` = ?,`week_days` = ?,`publishstart` = ?,`publishend` = ?,`publishtimestart` = ?,`publishtimeend` = ?,`timezone` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        stmt.bindLong(1, value.getId());
        if (value.getResort_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResort_id());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        // Same value as position 1, so SET id and WHERE id always agree.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of message_areas is removed.
        final String _query = "DELETE FROM message_areas";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_MessageAreas> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreas.insert(list);
      // Marking success before the finally block is what lets endTransaction commit. An exception
      // from the insert skips this call, and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_MessageAreas item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreas.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_MessageAreas... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_MessageAreas.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_MessageAreas item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_MessageAreas.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block. It is therefore returned for reuse even when the delete throws.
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
  public List<AppData_MessageAreas> getAllItems() {
    final String _sql = "SELECT * FROM message_areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once per query. A missing column throws instead of
      // letting a field be read from the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Capacity is set to the cursor's row count, so the list does not grow while rows are added.
      final List<AppData_MessageAreas> _result = new ArrayList<AppData_MessageAreas>(_cursor.getCount());
      // Each row becomes a separate new object; no instance is reused across rows.
      while(_cursor.moveToNext()) {
        final AppData_MessageAreas _item;
        _item = new AppData_MessageAreas();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResort_id(_cursor.getString(_cursorIndexOfResortId));
        _item.setMessage_group(_cursor.getString(_cursorIndexOfMessageGroup));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
        _item.setFreq(_cursor.getString(_cursorIndexOfFreq));
        _item.setWeek_days(_cursor.getString(_cursorIndexOfWeekDays));
        _item.setPublishstart(_cursor.getString(_cursorIndexOfPublishstart));
        _item.setPublishend(_cursor.getString(_cursorIndexOfPublishend));
        _item.setPublishtimestart(_cursor.getString(_cursorIndexOfPublishtimestart));
        _item.setPublishtimeend(_cursor.getString(_cursorIndexOfPublishtimeend));
        _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_MessageAreas> getAllItems(String type) {
    final String _sql = "SELECT * FROM message_areas WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Same row-to-object copy as getAllItems(), applied only to the rows that passed the type
      // filter.
      final List<AppData_MessageAreas> _result = new ArrayList<AppData_MessageAreas>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_MessageAreas _item;
        _item = new AppData_MessageAreas();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResort_id(_cursor.getString(_cursorIndexOfResortId));
        _item.setMessage_group(_cursor.getString(_cursorIndexOfMessageGroup));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
        _item.setFreq(_cursor.getString(_cursorIndexOfFreq));
        _item.setWeek_days(_cursor.getString(_cursorIndexOfWeekDays));
        _item.setPublishstart(_cursor.getString(_cursorIndexOfPublishstart));
        _item.setPublishend(_cursor.getString(_cursorIndexOfPublishend));
        _item.setPublishtimestart(_cursor.getString(_cursorIndexOfPublishtimestart));
        _item.setPublishtimeend(_cursor.getString(_cursorIndexOfPublishtimeend));
        _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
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
    final String _sql = "SELECT COUNT(*) FROM message_areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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

  @Override
  public AppData_MessageAreas getAppData_MessageAreas(String id) {
    final String _sql = "SELECT * FROM message_areas WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishTimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final AppData_MessageAreas _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_MessageAreas();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setResort_id(_cursor.getString(_cursorIndexOfResortId));
        _result.setMessage_group(_cursor.getString(_cursorIndexOfMessageGroup));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _result.setTimestamp(_cursor.getString(_cursorIndexOfTimestamp));
        _result.setFreq(_cursor.getString(_cursorIndexOfFreq));
        _result.setWeek_days(_cursor.getString(_cursorIndexOfWeekDays));
        _result.setPublishstart(_cursor.getString(_cursorIndexOfPublishstart));
        _result.setPublishend(_cursor.getString(_cursorIndexOfPublishend));
        _result.setPublishtimestart(_cursor.getString(_cursorIndexOfPublishTimestart));
        _result.setPublishtimeend(_cursor.getString(_cursorIndexOfPublishtimeend));
        _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
      } else {
        _result = null;
      }
      // Null when no row matched, so callers must check before use.
      return _result;
    } finally {
      // Closing the cursor and releasing the query here runs on both the return path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
