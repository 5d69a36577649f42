/*
 * Stores and reads area records in the SQLite table Area through Room, mapping each PoisDyn_Area
 * object's 22 properties to the columns of the same names. The constructor builds three reusable
 * statement adapters (insert, delete, update) and one shared statement that clears the table. Each
 * write method wraps its adapter or statement in a database transaction, so a failure undoes every
 * row of that call. The read methods run SELECT queries, look up each column index by name once,
 * and copy each row into a fresh PoisDyn_Area through its setters. Delete, update and
 * getPoisDyn_Area all find rows by the pair id and resort_id.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Area;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PoisDyn_AreaDao interface against a single RoomDatabase, and the annotation
 * silences unchecked and deprecation warnings for the whole class. Apart from the adapters
 * prepared in the constructor, instances hold no per-call state, so one object can serve repeated
 * calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_AreaDao_Impl implements PoisDyn_AreaDao {
  // Database handle shared by every adapter and query below; all transactions and cursors go
  // through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads. It takes its SQL from
  // createQuery and fills the placeholders with bind for each object.
  private final EntityInsertionAdapter<PoisDyn_Area> __insertionAdapterOfPoisDyn_Area;

  // Reused by delete for each passed object. It matches rows on id and resort_id only, so the
  // passed object's other properties play no part.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_Area> __deletionAdapterOfPoisDyn_Area;

  // Reused by update. Its statement both sets and matches on id and resort_id, taking both values
  // from the same object.
  private final EntityDeletionOrUpdateAdapter<PoisDyn_Area> __updateAdapterOfPoisDyn_Area;

  // Holds the DELETE FROM Area statement so that empty can reuse one compiled statement instead of
  // preparing it on each call. acquire and release must be paired around each use.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Takes the database that all methods act on and prepares the four statements. No SQL runs here:
  // the adapters only supply query text and binding code for later calls.
  public PoisDyn_AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies SQL text and binding code; the database handle ties its
    // compiled statement to this database.
    this.__insertionAdapterOfPoisDyn_Area = new EntityInsertionAdapter<PoisDyn_Area>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that collides with an existing row on a unique or primary-key
        // constraint deletes that row and writes the new one, instead of failing. bind fills the
        // 22 placeholders by position, so reordering this column list requires reordering bind to
        // match.
        return "INSERT OR REPLACE INTO `Area`(`id`,`resort_id`,`message_group`,`name`,`description`,`type`,`subtype`,`timestamp`,`url_info`,`url_image`,`timeofyear`,`freq`,`week_days`,`publishstart`,`publishend`,`publishtimestart`,`publishtimeend`,`timezone`,`text`,`defaultlang`,`show_in_3d`,`reference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Area value) {
        // Positions follow the column list: id is 1, resort_id is 2, and so on up to reference at
        // 22. The four integer properties (id, resort_id, freq, show_in_3d) are bound directly as
        // longs, while each String property gets a null check first.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        // A null String is bound with bindNull so the column stores SQL NULL. The same pattern
        // repeats for each text column up to position 22.
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimestamp());
        }
        if (value.getUrl_info() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl_info());
        }
        if (value.getUrl_image() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl_image());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        // freq sits at position 12, between two text columns. Like the other integer properties,
        // it is bound directly without a null check.
        stmt.bindLong(12, value.getFreq());
        if (value.getWeek_days() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimezone());
        }
        if (value.getText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getText());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDefaultlang());
        }
        // show_in_3d is bound as a plain number at position 21; the table stores whatever int the
        // object holds, with no range check here.
        stmt.bindLong(21, value.getShow_in_3d());
        if (value.getReference() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReference());
        }
      }
    };
    // Delete adapter; it binds only the two key columns.
    this.__deletionAdapterOfPoisDyn_Area = new EntityDeletionOrUpdateAdapter<PoisDyn_Area>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose id and resort_id both match are removed, so a row with the same id under
        // another resort_id stays. An object with no matching row deletes nothing and raises no
        // error.
        return "DELETE FROM `Area` WHERE `id` = ? AND `resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Area value) {
        // Only these two parameters are needed, both read from the object passed to delete.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
      }
    };
    // Update adapter; it binds 24 values, which are all 22 columns plus the two WHERE keys.
    this.__updateAdapterOfPoisDyn_Area = new EntityDeletionOrUpdateAdapter<PoisDyn_Area>(__db) {
      @Override
      public String createQuery() {
        // The first 22 placeholders set the new values, and the last two, 23 and 24, choose the
        // row. OR ABORT makes a constraint violation fail the statement with an exception, and the
        // caller's transaction then rolls back.
        return "UPDATE OR ABORT `Area` SET `id` = ?,`resort_id` = ?,`message_group` = ?,`name` = ?,`description` = ?,`type` = ?,`subtype` = ?,`timestamp` = ?,`url_info` = ?,`url_image` = ?,`timeofyear` = ?,`freq` = ?,`week_days` = ?,`publishstart` = ?,`publishend` = ?,`publishtimestart` = ?,`publishtimeend` = ?,`timezone` = ?,`text` = ?,`defaultlang` = ?,`show_in_3d` = ?,`reference` = ? WHERE `id` = ? AND `resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Area value) {
        // Positions 1 to 22 mirror the insert binding exactly, so any column added there needs the
        // same change here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimestamp());
        }
        if (value.getUrl_info() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl_info());
        }
        if (value.getUrl_image() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl_image());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        stmt.bindLong(12, value.getFreq());
        if (value.getWeek_days() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimezone());
        }
        if (value.getText() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getText());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDefaultlang());
        }
        stmt.bindLong(21, value.getShow_in_3d());
        if (value.getReference() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReference());
        }
        // The WHERE values come from the same getters as positions 1 and 2, so the row is found by
        // the object's current id and resort_id. For example, if an object loaded with id 5 has
        // its id changed to 7 before update, the statement looks for id 7 and leaves the row with
        // id 5 untouched.
        stmt.bindLong(23, value.getId());
        stmt.bindLong(24, value.getResort_id());
      }
    };
    // Shared statement with no parameters; when run, it deletes every row of Area.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the rows of all resorts are removed together.
        final String _query = "DELETE FROM Area";
        return _query;
      }
    };
  }

  // Inserts one object inside its own transaction. Because of OR REPLACE, an existing conflicting
  // row is overwritten rather than raising an error.
  @Override
  public void insert(PoisDyn_Area poi) {
    // Throws if the current thread is inside a suspending Room transaction; every method here that
    // touches the database opens with this same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Area.insert(poi);
      // Success is marked only after the insert returns. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, and commits only if setTransactionSuccessful was
      // reached.
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any object fails, none of the list's rows are
  // kept. An empty list commits an empty transaction and changes nothing.
  @Override
  public void insert(List<PoisDyn_Area> poiList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn with the same prepared statement. A later
      // element that collides on a unique key with an earlier one replaces it, so the last such
      // object in the list wins.
      __insertionAdapterOfPoisDyn_Area.insert(poiList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each passed object by id and resort_id in one transaction; passing no objects deletes
  // nothing.
  @Override
  public void delete(PoisDyn_Area... poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element, in array order.
      __deletionAdapterOfPoisDyn_Area.handleMultiple(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row that matches the object's id and resort_id. If no row
  // matches, nothing changes and no error is raised.
  @Override
  public void update(PoisDyn_Area poi) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the update once.
      __updateAdapterOfPoisDyn_Area.handle(poi);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of Area in one transaction.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the finally block
    // after it closes. This returns the shared statement even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE; its count of affected rows is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  // Returns every row of Area as new objects, in cursor order. An empty table gives an empty list,
  // never null.
  @Override
  public List<PoisDyn_Area> getAllItems() {
    final String _sql = "SELECT * FROM Area";
    // There are no placeholders, so nothing is bound before the query runs; the pooled query
    // object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up by column name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultlang");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      // Sized to the row count so that adding rows never makes the list resize.
      final List<PoisDyn_Area> _result = new ArrayList<PoisDyn_Area>(_cursor.getCount());
      // Each row becomes a fresh object filled through its setters; a text column holding NULL
      // comes back as a null string.
      while(_cursor.moveToNext()) {
        final PoisDyn_Area _item;
        _item = new PoisDyn_Area();
        final int _tmpId;
        // id, resort_id, freq and show_in_3d are read with getInt; every other column uses
        // getString.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _item.setMessage_group(_tmpMessage_group);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _item.setSubtype(_tmpSubtype);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUrl_info;
        _tmpUrl_info = _cursor.getString(_cursorIndexOfUrlInfo);
        _item.setUrl_info(_tmpUrl_info);
        final String _tmpUrl_image;
        _tmpUrl_image = _cursor.getString(_cursorIndexOfUrlImage);
        _item.setUrl_image(_tmpUrl_image);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final int _tmpFreq;
        _tmpFreq = _cursor.getInt(_cursorIndexOfFreq);
        _item.setFreq(_tmpFreq);
        final String _tmpWeek_days;
        _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
        _item.setWeek_days(_tmpWeek_days);
        final String _tmpPublishstart;
        _tmpPublishstart = _cursor.getString(_cursorIndexOfPublishstart);
        _item.setPublishstart(_tmpPublishstart);
        final String _tmpPublishend;
        _tmpPublishend = _cursor.getString(_cursorIndexOfPublishend);
        _item.setPublishend(_tmpPublishend);
        final String _tmpPublishtimestart;
        _tmpPublishtimestart = _cursor.getString(_cursorIndexOfPublishtimestart);
        _item.setPublishtimestart(_tmpPublishtimestart);
        final String _tmpPublishtimeend;
        _tmpPublishtimeend = _cursor.getString(_cursorIndexOfPublishtimeend);
        _item.setPublishtimeend(_tmpPublishtimeend);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _item.setTimezone(_tmpTimezone);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpDefaultlang;
        _tmpDefaultlang = _cursor.getString(_cursorIndexOfDefaultlang);
        _item.setDefaultlang(_tmpDefaultlang);
        final int _tmpShow_in_3d;
        _tmpShow_in_3d = _cursor.getInt(_cursorIndexOfShowIn3d);
        _item.setShow_in_3d(_tmpShow_in_3d);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        _result.add(_item);
      }
      // The method returns before finally runs, but the cursor is still closed and the statement
      // still released afterward.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released, which returns the query object
      // to its pool. Both happen on every exit, including an exception partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getAllItems, limited to rows whose type is exactly 'stationarea'.
  @Override
  public List<PoisDyn_Area> getItemsTypeStationArea() {
    // A row with a NULL type never matches, because comparing NULL with a string is not true in
    // SQL. The literal is fixed, so there is nothing to bind.
    final String _sql = "SELECT * FROM Area WHERE type = 'stationarea'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultlang");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      // As in getAllItems, when no rows match the result is an empty list.
      final List<PoisDyn_Area> _result = new ArrayList<PoisDyn_Area>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Area _item;
        _item = new PoisDyn_Area();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _item.setMessage_group(_tmpMessage_group);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _item.setSubtype(_tmpSubtype);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpUrl_info;
        _tmpUrl_info = _cursor.getString(_cursorIndexOfUrlInfo);
        _item.setUrl_info(_tmpUrl_info);
        final String _tmpUrl_image;
        _tmpUrl_image = _cursor.getString(_cursorIndexOfUrlImage);
        _item.setUrl_image(_tmpUrl_image);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final int _tmpFreq;
        _tmpFreq = _cursor.getInt(_cursorIndexOfFreq);
        _item.setFreq(_tmpFreq);
        final String _tmpWeek_days;
        _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
        _item.setWeek_days(_tmpWeek_days);
        final String _tmpPublishstart;
        _tmpPublishstart = _cursor.getString(_cursorIndexOfPublishstart);
        _item.setPublishstart(_tmpPublishstart);
        final String _tmpPublishend;
        _tmpPublishend = _cursor.getString(_cursorIndexOfPublishend);
        _item.setPublishend(_tmpPublishend);
        final String _tmpPublishtimestart;
        _tmpPublishtimestart = _cursor.getString(_cursorIndexOfPublishtimestart);
        _item.setPublishtimestart(_tmpPublishtimestart);
        final String _tmpPublishtimeend;
        _tmpPublishtimeend = _cursor.getString(_cursorIndexOfPublishtimeend);
        _item.setPublishtimeend(_tmpPublishtimeend);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _item.setTimezone(_tmpTimezone);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpDefaultlang;
        _tmpDefaultlang = _cursor.getString(_cursorIndexOfDefaultlang);
        _item.setDefaultlang(_tmpDefaultlang);
        final int _tmpShow_in_3d;
        _tmpShow_in_3d = _cursor.getInt(_cursorIndexOfShowIn3d);
        _item.setShow_in_3d(_tmpShow_in_3d);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in Area, counting all resorts.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM Area";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, and that row reads 0. If the cursor had
      // no row at all, the result would also be 0.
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

  // Looks up one area by the same id and resort_id pair that delete and update match on, and
  // returns null when no row matches.
  @Override
  public PoisDyn_Area getPoisDyn_Area(int idpoi, int idresort) {
    final String _sql = "SELECT * FROM Area WHERE id = ? AND resort_id = ?";
    // Two placeholders are bound before the query runs: idpoi at position 1 and idresort at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For example, getPoisDyn_Area(12, 3) returns the row with id 12 and resort_id 3, while a row
    // with id 12 under resort_id 4 is not a match.
    _statement.bindLong(_argIndex, idpoi);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idresort);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved even when no row matches, so a missing column throws rather
      // than returning null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultlang");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final PoisDyn_Area _result;
      // Only the first row is read; if the pair matched several rows, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Area();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _result.setMessage_group(_tmpMessage_group);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _result.setSubtype(_tmpSubtype);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpUrl_info;
        _tmpUrl_info = _cursor.getString(_cursorIndexOfUrlInfo);
        _result.setUrl_info(_tmpUrl_info);
        final String _tmpUrl_image;
        _tmpUrl_image = _cursor.getString(_cursorIndexOfUrlImage);
        _result.setUrl_image(_tmpUrl_image);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
        final int _tmpFreq;
        _tmpFreq = _cursor.getInt(_cursorIndexOfFreq);
        _result.setFreq(_tmpFreq);
        final String _tmpWeek_days;
        _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
        _result.setWeek_days(_tmpWeek_days);
        final String _tmpPublishstart;
        _tmpPublishstart = _cursor.getString(_cursorIndexOfPublishstart);
        _result.setPublishstart(_tmpPublishstart);
        final String _tmpPublishend;
        _tmpPublishend = _cursor.getString(_cursorIndexOfPublishend);
        _result.setPublishend(_tmpPublishend);
        final String _tmpPublishtimestart;
        _tmpPublishtimestart = _cursor.getString(_cursorIndexOfPublishtimestart);
        _result.setPublishtimestart(_tmpPublishtimestart);
        final String _tmpPublishtimeend;
        _tmpPublishtimeend = _cursor.getString(_cursorIndexOfPublishtimeend);
        _result.setPublishtimeend(_tmpPublishtimeend);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _result.setTimezone(_tmpTimezone);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _result.setText(_tmpText);
        final String _tmpDefaultlang;
        _tmpDefaultlang = _cursor.getString(_cursorIndexOfDefaultlang);
        _result.setDefaultlang(_tmpDefaultlang);
        final int _tmpShow_in_3d;
        _tmpShow_in_3d = _cursor.getInt(_cursorIndexOfShowIn3d);
        _result.setShow_in_3d(_tmpShow_in_3d);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _result.setReference(_tmpReference);
      } else {
        // When no row matches the pair, the result is null rather than an empty object, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
