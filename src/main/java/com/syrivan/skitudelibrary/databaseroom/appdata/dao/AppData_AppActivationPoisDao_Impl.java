/*
 * Maps AppData_AppActivationPois entities to rows of app_activation_pois and back. The constructor
 * builds three statement adapters and one shared delete-all statement, and every later call reuses
 * them against the same database. Each write binds an entity's fields in column order and runs
 * inside its own transaction, which commits only when no exception escapes. Each read runs a
 * query, turns every cursor row into a new entity through one converter, and closes the cursor and
 * releases the query in finally. Every call blocks the calling thread until the database work is
 * done.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the app_activation_pois table, in the form Room generates for AppData_AppActivationPoisDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_AppActivationPoisDao_Impl implements AppData_AppActivationPoisDao {
  // Database that every statement below is compiled against and every transaction is opened on;
  // the adapters and the shared statement are all built from it in the constructor.
  private final RoomDatabase __db;

  // Reused by both insert overloads; it binds all nineteen columns of an entity for each row
  // written.
  private final EntityInsertionAdapter<AppData_AppActivationPois> __insertionAdapterOfAppData_AppActivationPois;

  // Deletes one row per entity, matching on id only, so the other fields of a passed entity play
  // no part.
  private final EntityDeletionOrUpdateAdapter<AppData_AppActivationPois> __deletionAdapterOfAppData_AppActivationPois;

  // Rewrites all nineteen columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AppData_AppActivationPois> __updateAdapterOfAppData_AppActivationPois;

  // Holds the delete-all statement so repeated empty() calls can reuse one compiled statement
  // instead of preparing a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Only builds the adapters and the shared statement; the constructor itself runs no SQL and
  // touches no rows.
  public AppData_AppActivationPoisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_AppActivationPois = new EntityInsertionAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        // The nineteen column names and the nineteen placeholders must stay in the same order as
        // the bind positions below; a row that conflicts on a unique key is replaced instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `app_activation_pois` (`id`,`reference`,`name_poi`,`poi_name`,`type`,`resort_id`,`lat`,`lon`,`timestamp`,`radious`,`message_group`,`description`,`freq`,`week_days`,`publishstart`,`publishend`,`timezone`,`defaultlang`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        // Each String field binds SQL NULL when it is null, because bindString does not accept
        // null; position 1 is id, and each following position matches the column list above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        if (value.getName_poi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_poi());
        }
        if (value.getPoi_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoi_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getResort_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResort_id());
        }
        // lat and lon come from primitive getters, so they bind straight through with no null
        // branch.
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        // The radious value is an int widened to long for binding, and it is read back with
        // getInt.
        stmt.bindLong(10, value.getRadious());
        if (value.getMessage_group() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimezone());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDefaultlang());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
      }
    };
    // Deletion binds only id at position 1; an entity whose id is null binds NULL, and `id` = NULL
    // matches no row, so nothing is deleted for it.
    this.__deletionAdapterOfAppData_AppActivationPois = new EntityDeletionOrUpdateAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_activation_pois` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update binds twenty values: the nineteen SET values, then the id again for the WHERE clause.
    this.__updateAdapterOfAppData_AppActivationPois = new EntityDeletionOrUpdateAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, which skips
        // setTransactionSuccessful in update() so the transaction rolls back.
        return "UPDATE OR ABORT `app_activation_pois` SET `id` = ?,`reference` = ?,`name_poi` = ?,`poi_name` = ?,`type` = ?,`resort_id` = ?,`lat` = ?,`lon` = ?,`timestamp` = ?,`radious` = ?,`message_group` = ?,`description` = ?,`freq` = ?,`week_days` = ?,`publishstart` = ?,`publishend` = ?,`timezone` = ?,`defaultlang` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        if (value.getName_poi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_poi());
        }
        if (value.getPoi_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoi_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getResort_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResort_id());
        }
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        stmt.bindLong(10, value.getRadious());
        if (value.getMessage_group() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimezone());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDefaultlang());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUrl());
        }
        // Position 20 reuses the same getId() as position 1, so an update targets the row whose id
        // equals the entity's current id and cannot change the id of an existing row; an entity
        // with no matching row changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    // Shared delete-all statement; it takes no arguments, so its compiled form can be reused
    // unchanged on every call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_activation_pois";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_AppActivationPois> item) {
    // Runs the database's check against blocking calls inside a suspending transaction before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing: with three items,
    // if the second insert throws, setTransactionSuccessful is never reached and endTransaction
    // rolls back the first one too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppActivationPois.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even on failure; it commits
      // only if setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  // Same transaction pattern for a single entity; a row that conflicts on a unique key is replaced
  // rather than raising an error.
  @Override
  public void insert(final AppData_AppActivationPois item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppActivationPois.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs one DELETE per entity inside a single transaction; with zero arguments it opens and
  // commits an empty transaction.
  @Override
  public void delete(final AppData_AppActivationPois... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the same DELETE for every entity in the array.
      __deletionAdapterOfAppData_AppActivationPois.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_AppActivationPois item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; the count of changed rows it yields is
      // dropped, since this method returns nothing.
      __updateAdapterOfAppData_AppActivationPois.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends, in finally, so it is handed back even when the delete throws.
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

  // Returns an empty list, not null, when the table has no rows.
  @Override
  public List<AppData_AppActivationPois> getAllItems() {
    final String _sql = "SELECT * FROM app_activation_pois";
    // Takes a pooled query object with zero bind arguments; it is released in finally so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads without opening a transaction; false means the cursor is not copied into memory first,
    // and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list from the cursor's row count, so it does not need to grow while rows are
      // added.
      final List<AppData_AppActivationPois> _result = new ArrayList<AppData_AppActivationPois>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_AppActivationPois(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts rows in SQL instead of loading entities, so no entity objects are built.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM app_activation_pois";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so the 0 fallback only covers a cursor
      // that has no rows at all.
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

  // Builds one entity from the cursor's current row without moving the cursor, so callers must
  // position it first, as the moveToNext loop in getAllItems does. Column positions are looked up
  // by name on every call.
  private AppData_AppActivationPois __entityCursorConverterAppData_AppActivationPois(Cursor cursor) {
    final AppData_AppActivationPois _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    final int _cursorIndexOfName_poi = CursorUtil.getColumnIndex(cursor, "name_poi");
    final int _cursorIndexOfPoi_name = CursorUtil.getColumnIndex(cursor, "poi_name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfResort_id = CursorUtil.getColumnIndex(cursor, "resort_id");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfRadious = CursorUtil.getColumnIndex(cursor, "radious");
    final int _cursorIndexOfMessage_group = CursorUtil.getColumnIndex(cursor, "message_group");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfFreq = CursorUtil.getColumnIndex(cursor, "freq");
    final int _cursorIndexOfWeek_days = CursorUtil.getColumnIndex(cursor, "week_days");
    final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndex(cursor, "publishstart");
    final int _cursorIndexOfPublishend = CursorUtil.getColumnIndex(cursor, "publishend");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndex(cursor, "timezone");
    final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndex(cursor, "defaultlang");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    // The entity starts from its no-argument constructor, and any column missing from the result
    // (index -1) leaves that field as the constructor set it.
    _entity = new AppData_AppActivationPois();
    // String columns check isNull first so that SQL NULL becomes a Java null.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfReference != -1) {
      final String _tmpReference;
      if (cursor.isNull(_cursorIndexOfReference)) {
        _tmpReference = null;
      } else {
        _tmpReference = cursor.getString(_cursorIndexOfReference);
      }
      _entity.setReference(_tmpReference);
    }
    if (_cursorIndexOfName_poi != -1) {
      final String _tmpName_poi;
      if (cursor.isNull(_cursorIndexOfName_poi)) {
        _tmpName_poi = null;
      } else {
        _tmpName_poi = cursor.getString(_cursorIndexOfName_poi);
      }
      _entity.setName_poi(_tmpName_poi);
    }
    if (_cursorIndexOfPoi_name != -1) {
      final String _tmpPoi_name;
      if (cursor.isNull(_cursorIndexOfPoi_name)) {
        _tmpPoi_name = null;
      } else {
        _tmpPoi_name = cursor.getString(_cursorIndexOfPoi_name);
      }
      _entity.setPoi_name(_tmpPoi_name);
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
      final String _tmpResort_id;
      if (cursor.isNull(_cursorIndexOfResort_id)) {
        _tmpResort_id = null;
      } else {
        _tmpResort_id = cursor.getString(_cursorIndexOfResort_id);
      }
      _entity.setResort_id(_tmpResort_id);
    }
    // lat and lon have no null check: whatever getDouble returns for the column is stored.
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLon != -1) {
      final double _tmpLon;
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
      _entity.setLon(_tmpLon);
    }
    if (_cursorIndexOfTimestamp != -1) {
      final String _tmpTimestamp;
      if (cursor.isNull(_cursorIndexOfTimestamp)) {
        _tmpTimestamp = null;
      } else {
        _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
      }
      _entity.setTimestamp(_tmpTimestamp);
    }
    // radious is read with getInt, the counterpart of the long bind used on write.
    if (_cursorIndexOfRadious != -1) {
      final int _tmpRadious;
      _tmpRadious = cursor.getInt(_cursorIndexOfRadious);
      _entity.setRadious(_tmpRadious);
    }
    if (_cursorIndexOfMessage_group != -1) {
      final String _tmpMessage_group;
      if (cursor.isNull(_cursorIndexOfMessage_group)) {
        _tmpMessage_group = null;
      } else {
        _tmpMessage_group = cursor.getString(_cursorIndexOfMessage_group);
      }
      _entity.setMessage_group(_tmpMessage_group);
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
    if (_cursorIndexOfFreq != -1) {
      final String _tmpFreq;
      if (cursor.isNull(_cursorIndexOfFreq)) {
        _tmpFreq = null;
      } else {
        _tmpFreq = cursor.getString(_cursorIndexOfFreq);
      }
      _entity.setFreq(_tmpFreq);
    }
    if (_cursorIndexOfWeek_days != -1) {
      final String _tmpWeek_days;
      if (cursor.isNull(_cursorIndexOfWeek_days)) {
        _tmpWeek_days = null;
      } else {
        _tmpWeek_days = cursor.getString(_cursorIndexOfWeek_days);
      }
      _entity.setWeek_days(_tmpWeek_days);
    }
    if (_cursorIndexOfPublishstart != -1) {
      final String _tmpPublishstart;
      if (cursor.isNull(_cursorIndexOfPublishstart)) {
        _tmpPublishstart = null;
      } else {
        _tmpPublishstart = cursor.getString(_cursorIndexOfPublishstart);
      }
      _entity.setPublishstart(_tmpPublishstart);
    }
    if (_cursorIndexOfPublishend != -1) {
      final String _tmpPublishend;
      if (cursor.isNull(_cursorIndexOfPublishend)) {
        _tmpPublishend = null;
      } else {
        _tmpPublishend = cursor.getString(_cursorIndexOfPublishend);
      }
      _entity.setPublishend(_tmpPublishend);
    }
    if (_cursorIndexOfTimezone != -1) {
      final String _tmpTimezone;
      if (cursor.isNull(_cursorIndexOfTimezone)) {
        _tmpTimezone = null;
      } else {
        _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
      }
      _entity.setTimezone(_tmpTimezone);
    }
    if (_cursorIndexOfDefaultlang != -1) {
      final String _tmpDefaultlang;
      if (cursor.isNull(_cursorIndexOfDefaultlang)) {
        _tmpDefaultlang = null;
      } else {
        _tmpDefaultlang = cursor.getString(_cursorIndexOfDefaultlang);
      }
      _entity.setDefaultlang(_tmpDefaultlang);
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
    return _entity;
  }

  // Reports no type converters: every column is read and written with the built-in string, double
  // and integer calls of the cursor and the statement.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
