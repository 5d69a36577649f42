/*
 * Maps RtData_Webcams objects to and from rows of the webcams table through Room. The constructor
 * builds four reusable statements over one RoomDatabase: an insert-or-replace of all 22 columns, a
 * delete by id, an update of all columns keyed by id, and a delete of every row. Each write method
 * wraps its statement in a transaction that commits only when no exception escapes. The three list
 * queries each turn every cursor row into an entity through one shared converter, and each read
 * releases its cursor and query in a finally block. The bind positions in the write adapters must
 * follow the column order written in their SQL.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the webcams table, in the form Room generates for RtData_WebcamsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_WebcamsDao_Impl implements RtData_WebcamsDao {
  // Database that every statement below is compiled against and every transaction is opened on;
  // all methods share it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes with an existing row on a
  // key is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<RtData_Webcams> __insertionAdapterOfRtData_Webcams;

  // Deletes the rows matching each entity's id; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<RtData_Webcams> __deletionAdapterOfRtData_Webcams;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<RtData_Webcams> __updateAdapterOfRtData_Webcams;

  // Deletes all rows; it is acquired and released around each empty() call so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // The adapters and the shared statement all receive this same database, so their writes join the
  // transactions the methods below open on __db.
  public RtData_WebcamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Webcams = new EntityInsertionAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders follow the column list order, and bind() fills position n with the
        // n-th column, so adding or moving a column means editing both places.
        return "INSERT OR REPLACE INTO `webcams` (`id`,`name`,`url`,`image_url`,`image_url_clear`,`type`,`resort_id`,`group_id`,`published`,`lang`,`timeofyear`,`external_open`,`lat`,`lon`,`referer_needed`,`description`,`height`,`source`,`format`,`updated`,`test`,`internal_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        // id, resort_id, group_id, published, updated and internal_order are bound directly as
        // numbers with no null check. A string getter that returns null is bound as SQL NULL
        // instead.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getImage_url_clear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url_clear());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getResort_id());
        stmt.bindLong(8, value.getGroup_id());
        stmt.bindLong(9, value.getPublished());
        if (value.getLang() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLang());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        if (value.getExternal_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternal_open());
        }
        // Coordinates are bound as floating-point values with bindDouble, and the converter reads
        // them back with getDouble.
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        if (value.getReferer_needed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferer_needed());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFormat());
        }
        stmt.bindLong(20, value.getUpdated());
        if (value.getTest() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTest());
        }
        stmt.bindLong(22, value.getInternal_order());
      }
    };
    this.__deletionAdapterOfRtData_Webcams = new EntityDeletionOrUpdateAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row, so deleting an entity whose id is not in the table
        // changes nothing.
        return "DELETE FROM `webcams` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_Webcams = new EntityDeletionOrUpdateAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // Position 23 is the WHERE id and is bound after the 22 SET values. Position 1 also writes
        // id, so the row keeps its id. OR ABORT makes a constraint violation undo this statement
        // and raise an error.
        return "UPDATE OR ABORT `webcams` SET `id` = ?,`name` = ?,`url` = ?,`image_url` = ?,`image_url_clear` = ?,`type` = ?,`resort_id` = ?,`group_id` = ?,`published` = ?,`lang` = ?,`timeofyear` = ?,`external_open` = ?,`lat` = ?,`lon` = ?,`referer_needed` = ?,`description` = ?,`height` = ?,`source` = ?,`format` = ?,`updated` = ?,`test` = ?,`internal_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        // These are the same 1 to 22 bindings as in the insert adapter; the SQL differs only in
        // the trailing WHERE.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getImage_url_clear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url_clear());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getResort_id());
        stmt.bindLong(8, value.getGroup_id());
        stmt.bindLong(9, value.getPublished());
        if (value.getLang() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLang());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        if (value.getExternal_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternal_open());
        }
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        if (value.getReferer_needed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferer_needed());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFormat());
        }
        stmt.bindLong(20, value.getUpdated());
        if (value.getTest() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTest());
        }
        stmt.bindLong(22, value.getInternal_order());
        // Picks the row to update by the entity's current id, the same value just written to
        // position 1.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every webcam row is removed.
        final String _query = "DELETE FROM webcams";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_Webcams> item) {
    // Room's guard, run before every blocking call here, against running inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so either every item is written or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Webcams.insert(item);
      // Marks the work for commit. If insert throws, this line is skipped and endTransaction rolls
      // the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Webcams item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as the list version, here for a single entity.
      __insertionAdapterOfRtData_Webcams.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Webcams... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity in the varargs array by its id inside one transaction; an empty array
      // commits a transaction that changes nothing.
      __deletionAdapterOfRtData_Webcams.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Webcams item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, but the value is discarded, so an update whose
      // id matches no row completes without any signal.
      __updateAdapterOfRtData_Webcams.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_Webcams> getAllItems() {
    // There is no filter and no ORDER BY, so the list comes back in whatever order SQLite returns
    // the rows.
    final String _sql = "SELECT * FROM webcams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Webcams(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query free their resources whether the conversion
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // COUNT(*) always yields one row, so the zero fallback below only covers a cursor that cannot
    // move to that row.
    final String _sql = "SELECT COUNT(*) FROM webcams";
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

  @Override
  public List<RtData_Webcams> getItems(final String zone, final int type) {
    // A row matches when its timeofyear equals zone or the literal 'always', and its resort_id
    // equals the type argument. Results are sorted by internal_order ascending. If zone is null,
    // timeofyear = NULL is never true, so only 'always' rows come back.
    final String _sql = "SELECT * FROM webcams WHERE (timeofyear = ? OR timeofyear = 'always') AND resort_id = ? ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (zone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zone);
    }
    _argIndex = 2;
    // type is bound to the second ?, the resort_id placeholder in the SQL.
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Webcams(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Webcams> getItemsWithTypesString(final String zone, final int type, final String sheet_name) {
    // Adds a substring test: the row's type column, wrapped in % wildcards, must occur inside
    // sheet_name. For example, sheet_name 'ski,bike' matches a row of type 'bike' but not one of
    // type 'snow'. SQLite's LIKE ignores ASCII case. A NULL type or a null sheet_name makes the
    // LIKE NULL, so that row is left out.
    final String _sql = "SELECT * FROM webcams WHERE (timeofyear = ? OR timeofyear = 'always') AND resort_id = ? AND ? LIKE '%' || type || '%' ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (zone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zone);
    }
    _argIndex = 2;
    // As in getItems, type fills the resort_id placeholder.
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    if (sheet_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sheet_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Webcams(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row. Columns are found by name, so the order of
  // the SELECT * columns does not matter. A column the cursor lacks has index -1 and leaves that
  // field at the value a new RtData_Webcams starts with.
  private RtData_Webcams __entityCursorConverterRtData_Webcams(Cursor cursor) {
    final RtData_Webcams _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfImage_url = CursorUtil.getColumnIndex(cursor, "image_url");
    final int _cursorIndexOfImage_url_clear = CursorUtil.getColumnIndex(cursor, "image_url_clear");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfResort_id = CursorUtil.getColumnIndex(cursor, "resort_id");
    final int _cursorIndexOfGroup_id = CursorUtil.getColumnIndex(cursor, "group_id");
    final int _cursorIndexOfPublished = CursorUtil.getColumnIndex(cursor, "published");
    final int _cursorIndexOfLang = CursorUtil.getColumnIndex(cursor, "lang");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfExternal_open = CursorUtil.getColumnIndex(cursor, "external_open");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfReferer_needed = CursorUtil.getColumnIndex(cursor, "referer_needed");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfFormat = CursorUtil.getColumnIndex(cursor, "format");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(cursor, "updated");
    final int _cursorIndexOfTest = CursorUtil.getColumnIndex(cursor, "test");
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    // The entity is created before any column is read, so absent columns keep their initial
    // values.
    _entity = new RtData_Webcams();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // Numeric columns are read straight into primitives, with no isNull check.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // Text columns check isNull first, so a SQL NULL becomes a null field instead of going
      // through getString.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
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
    if (_cursorIndexOfImage_url != -1) {
      final String _tmpImage_url;
      if (cursor.isNull(_cursorIndexOfImage_url)) {
        _tmpImage_url = null;
      } else {
        _tmpImage_url = cursor.getString(_cursorIndexOfImage_url);
      }
      _entity.setImage_url(_tmpImage_url);
    }
    if (_cursorIndexOfImage_url_clear != -1) {
      final String _tmpImage_url_clear;
      if (cursor.isNull(_cursorIndexOfImage_url_clear)) {
        _tmpImage_url_clear = null;
      } else {
        _tmpImage_url_clear = cursor.getString(_cursorIndexOfImage_url_clear);
      }
      _entity.setImage_url_clear(_tmpImage_url_clear);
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
    if (_cursorIndexOfResort_id != -1) {
      final int _tmpResort_id;
      _tmpResort_id = cursor.getInt(_cursorIndexOfResort_id);
      _entity.setResort_id(_tmpResort_id);
    }
    if (_cursorIndexOfGroup_id != -1) {
      final int _tmpGroup_id;
      _tmpGroup_id = cursor.getInt(_cursorIndexOfGroup_id);
      _entity.setGroup_id(_tmpGroup_id);
    }
    if (_cursorIndexOfPublished != -1) {
      final int _tmpPublished;
      _tmpPublished = cursor.getInt(_cursorIndexOfPublished);
      _entity.setPublished(_tmpPublished);
    }
    if (_cursorIndexOfLang != -1) {
      final String _tmpLang;
      if (cursor.isNull(_cursorIndexOfLang)) {
        _tmpLang = null;
      } else {
        _tmpLang = cursor.getString(_cursorIndexOfLang);
      }
      _entity.setLang(_tmpLang);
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
    if (_cursorIndexOfExternal_open != -1) {
      final String _tmpExternal_open;
      if (cursor.isNull(_cursorIndexOfExternal_open)) {
        _tmpExternal_open = null;
      } else {
        _tmpExternal_open = cursor.getString(_cursorIndexOfExternal_open);
      }
      _entity.setExternal_open(_tmpExternal_open);
    }
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      // lat and lon are read with getDouble, matching the bindDouble used when writing.
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLon != -1) {
      final double _tmpLon;
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
      _entity.setLon(_tmpLon);
    }
    if (_cursorIndexOfReferer_needed != -1) {
      final String _tmpReferer_needed;
      if (cursor.isNull(_cursorIndexOfReferer_needed)) {
        _tmpReferer_needed = null;
      } else {
        _tmpReferer_needed = cursor.getString(_cursorIndexOfReferer_needed);
      }
      _entity.setReferer_needed(_tmpReferer_needed);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfHeight != -1) {
      final String _tmpHeight;
      if (cursor.isNull(_cursorIndexOfHeight)) {
        _tmpHeight = null;
      } else {
        _tmpHeight = cursor.getString(_cursorIndexOfHeight);
      }
      _entity.setHeight(_tmpHeight);
    }
    if (_cursorIndexOfSource != -1) {
      final String _tmpSource;
      if (cursor.isNull(_cursorIndexOfSource)) {
        _tmpSource = null;
      } else {
        _tmpSource = cursor.getString(_cursorIndexOfSource);
      }
      _entity.setSource(_tmpSource);
    }
    if (_cursorIndexOfFormat != -1) {
      final String _tmpFormat;
      if (cursor.isNull(_cursorIndexOfFormat)) {
        _tmpFormat = null;
      } else {
        _tmpFormat = cursor.getString(_cursorIndexOfFormat);
      }
      _entity.setFormat(_tmpFormat);
    }
    if (_cursorIndexOfUpdated != -1) {
      final int _tmpUpdated;
      _tmpUpdated = cursor.getInt(_cursorIndexOfUpdated);
      _entity.setUpdated(_tmpUpdated);
    }
    if (_cursorIndexOfTest != -1) {
      final String _tmpTest;
      if (cursor.isNull(_cursorIndexOfTest)) {
        _tmpTest = null;
      } else {
        _tmpTest = cursor.getString(_cursorIndexOfTest);
      }
      _entity.setTest(_tmpTest);
    }
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    return _entity;
  }

  // Returns an empty list: every column is read and written with the cursor's and statement's
  // plain string, integer and double accessors, so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
