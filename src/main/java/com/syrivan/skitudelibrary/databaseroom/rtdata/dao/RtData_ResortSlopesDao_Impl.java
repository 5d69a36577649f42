/*
 * Maps RtData_ResortSlopes objects to and from rows of the ResortSlopes SQLite table through a
 * Room RoomDatabase. The constructor prepares four reusable statements (insert-or-replace, delete
 * by id, update by id, delete everything), and each write method runs one of them inside its own
 * transaction, which commits only when no exception escapes. The fixed-SQL readers bind their
 * arguments into a pooled RoomSQLiteQuery and copy each cursor row into a fresh entity or a plain
 * value. They close the cursor and release the query in a finally block. Insert, update and the
 * readers all use the same 27 columns in the same order, so a schema change touches every one of
 * them. Each query and write method first asserts it is not running inside a suspending
 * transaction, so all of them are blocking calls.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps no per-call state beyond the database handle and the statement helpers built once in the
 * constructor, so one instance can serve every call. Each method opens and closes its own cursor
 * or transaction, and nothing is carried over from one call to the next.
 */
public final class RtData_ResortSlopesDao_Impl implements RtData_ResortSlopesDao {
  /**
   * Every statement, transaction and query here goes through this database. The adapters below are
   * bound to the same instance, so their writes join the transaction the calling method has just
   * opened.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with the INSERT OR REPLACE statement. Both insert overloads use it, one
   * for a single item and one for a list.
   */
  private final EntityInsertionAdapter<RtData_ResortSlopes> __insertionAdapterOfRtData_ResortSlopes;

  /**
   * Deletes entities matched only by their id. No other field of the passed object is read.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopes> __deletionAdapterOfRtData_ResortSlopes;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopes> __updateAdapterOfRtData_ResortSlopes;

  /**
   * Reusable handle for the statement that wipes the table. empty() borrows it with acquire and
   * must hand it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Only creates the helper objects. Nothing touches the table until one of the methods below is
   * called.
   */
  public RtData_ResortSlopesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 27 follow the column list of the statement below, in order. Adding,
    // removing or moving a column means changing that list and every bind index here, in the
    // update adapter and in the readers, all together.
    this.__insertionAdapterOfRtData_ResortSlopes = new EntityInsertionAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, when a new row clashes with an existing one on a unique or primary key,
        // SQLite deletes the old row and inserts the new one. Inserting an item whose key is
        // already stored therefore overwrites it instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `ResortSlopes` (`id`,`internal_order`,`idosm`,`id_resort`,`dataprovider_id`,`code`,`name`,`state`,`groomed`,`snowMaking`,`difficulty`,`type`,`lift_type`,`timestamp`,`longitude`,`zone`,`timeofyear`,`updated`,`updated_timestamp`,`source`,`report_type`,`ordering`,`zonas_pistas`,`reference`,`queue_category_id`,`parking_type`,`road_state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        // Primitive int and long fields are bound directly and can never be stored as NULL. For
        // example, an entity with id 7 and internal_order 0 binds 7 at position 1 and 0 at
        // position 2.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        // Each String field is tested for null first because bindString does not take null. A null
        // field is stored as SQL NULL, and the readers turn it back into null through their isNull
        // checks.
        if (value.getIdosm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdosm());
        }
        stmt.bindLong(4, value.getId_resort());
        stmt.bindLong(5, value.getDataprovider_id());
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getState());
        if (value.getGroomed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroomed());
        }
        if (value.getSnowMaking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSnowMaking());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getLift_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLift_type());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimestamp());
        }
        // longitude is bound with bindLong like the other numeric fields, but the readers get it
        // back with getInt. Stored values must fit an int to come back unchanged.
        stmt.bindLong(15, value.getLongitude());
        if (value.getZone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZone());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimeofyear());
        }
        // updated and updated_timestamp are bound with bindLong and read back with getLong, so
        // their full long range survives the round trip.
        stmt.bindLong(18, value.getUpdated());
        stmt.bindLong(19, value.getUpdated_timestamp());
        if (value.getSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSource());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReport_type());
        }
        stmt.bindLong(22, value.getOrdering());
        if (value.getZonas_pistas() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getZonas_pistas());
        }
        if (value.getReference() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReference());
        }
        // queue_category_id is a primitive, so it always holds a number and is never stored as
        // NULL, unlike the nullable string columns around it.
        stmt.bindLong(25, value.getQueue_category_id());
        if (value.getParking_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParking_type());
        }
        if (value.getRoad_state() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoad_state());
        }
      }
    };
    // Identifies rows by id alone. Two objects with the same id delete the same row, and an object
    // whose id is not stored deletes nothing, without an error.
    this.__deletionAdapterOfRtData_ResortSlopes = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResortSlopes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same 27 columns in the same order as the insert adapter, then binds the id once
    // more at position 28 for the WHERE clause.
    this.__updateAdapterOfRtData_ResortSlopes = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation during the update throws. update() then skips
        // setTransactionSuccessful, so endTransaction rolls the change back. An entity whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ResortSlopes` SET `id` = ?,`internal_order` = ?,`idosm` = ?,`id_resort` = ?,`dataprovider_id` = ?,`code` = ?,`name` = ?,`state` = ?,`groomed` = ?,`snowMaking` = ?,`difficulty` = ?,`type` = ?,`lift_type` = ?,`timestamp` = ?,`longitude` = ?,`zone` = ?,`timeofyear` = ?,`updated` = ?,`updated_timestamp` = ?,`source` = ?,`report_type` = ?,`ordering` = ?,`zonas_pistas` = ?,`reference` = ?,`queue_category_id` = ?,`parking_type` = ?,`road_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        // Position 1 sets id to the entity's own id while position 28 selects the row by that same
        // id. The id column therefore never changes through this statement.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getIdosm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdosm());
        }
        stmt.bindLong(4, value.getId_resort());
        stmt.bindLong(5, value.getDataprovider_id());
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getState());
        if (value.getGroomed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroomed());
        }
        if (value.getSnowMaking() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSnowMaking());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getLift_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLift_type());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimestamp());
        }
        stmt.bindLong(15, value.getLongitude());
        if (value.getZone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getZone());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimeofyear());
        }
        stmt.bindLong(18, value.getUpdated());
        stmt.bindLong(19, value.getUpdated_timestamp());
        if (value.getSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSource());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getReport_type());
        }
        stmt.bindLong(22, value.getOrdering());
        if (value.getZonas_pistas() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getZonas_pistas());
        }
        if (value.getReference() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReference());
        }
        stmt.bindLong(25, value.getQueue_category_id());
        if (value.getParking_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getParking_type());
        }
        if (value.getRoad_state() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRoad_state());
        }
        // Fills the WHERE id = ? placeholder. For an entity with id 42, both position 1 and
        // position 28 receive 42, so the row with id 42 is rewritten in place.
        stmt.bindLong(28, value.getId());
      }
    };
    // Takes no arguments, so the same compiled statement can be shared across calls without
    // rebinding.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed regardless of its type, timeofyear or
        // report_type.
        final String _query = "DELETE FROM ResortSlopes";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction. Either every row is written, or, if any single insert
   * throws, endTransaction rolls all of them back. An empty list still opens and commits an empty
   * transaction.
   */
  @Override
  public void insert(final List<RtData_ResortSlopes> item) {
    // Room throws here if the current thread is inside a suspending (coroutine) transaction. This
    // blocking path is kept from mixing with that one; the same check opens every method below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopes.insert(item);
      // Reached only after the insert returned normally. If it threw, this line is skipped and the
      // transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed. It commits when
      // marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Works like the list form, for one entity. Inserting an item whose key is already stored
   * replaces that row because of OR REPLACE, so this also serves as an upsert.
   */
  @Override
  public void insert(final RtData_ResortSlopes item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopes.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given entity by its id inside one transaction. Calling it with no arguments
   * deletes nothing but still opens and commits a transaction.
   */
  @Override
  public void delete(final RtData_ResortSlopes... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per item. The count of removed rows it
      // yields is dropped, so a caller cannot tell whether any row matched.
      __deletionAdapterOfRtData_ResortSlopes.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the item's id with all of the item's current field values,
   * including nulls.
   */
  @Override
  public void update(final RtData_ResortSlopes item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is 0 when no row has this id. The value
      // is dropped, so updating a missing row is silent rather than an insert or an error.
      __updateAdapterOfRtData_ResortSlopes.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of ResortSlopes in a single transaction.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. If another caller is holding
    // it at that moment, Room hands out a freshly compiled statement instead of blocking.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is ignored. On an already
      // empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is given back
      // even when the delete throws. Without this, the shared instance would stay locked and every
      // later call would compile a new statement.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list of fully populated entities. The query has no ORDER BY, so the
   * order is not guaranteed. An empty table gives an empty list, never null.
   */
  @Override
  public List<RtData_ResortSlopes> getAllItems() {
    final String _sql = "SELECT * FROM ResortSlopes";
    // Borrows a pooled query object sized for 0 bind arguments. It goes back to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned rather than copied into memory first. null means
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if any of the 27 names is missing from the SELECT * result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdosm = CursorUtil.getColumnIndexOrThrow(_cursor, "idosm");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfDataproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprovider_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGroomed = CursorUtil.getColumnIndexOrThrow(_cursor, "groomed");
      final int _cursorIndexOfSnowMaking = CursorUtil.getColumnIndexOrThrow(_cursor, "snowMaking");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfZonasPistas = CursorUtil.getColumnIndexOrThrow(_cursor, "zonas_pistas");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQueueCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_category_id");
      final int _cursorIndexOfParkingType = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_type");
      final int _cursorIndexOfRoadState = CursorUtil.getColumnIndexOrThrow(_cursor, "road_state");
      // Pre-sized to the cursor's row count, so the list does not need to grow while it is filled.
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row 0, and the loop
      // ends after the last row; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final RtData_ResortSlopes _item;
        _item = new RtData_ResortSlopes();
        final int _tmpId;
        // With the platform's SQLite cursor, getInt on a NULL value returns 0. A NULL in an int
        // column therefore shows up as 0 on the entity, not as an error.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpIdosm;
        // String columns check isNull first so that SQL NULL becomes a Java null, instead of
        // depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfIdosm)) {
          _tmpIdosm = null;
        } else {
          _tmpIdosm = _cursor.getString(_cursorIndexOfIdosm);
        }
        _item.setIdosm(_tmpIdosm);
        final int _tmpId_resort;
        _tmpId_resort = _cursor.getInt(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final int _tmpDataprovider_id;
        _tmpDataprovider_id = _cursor.getInt(_cursorIndexOfDataproviderId);
        _item.setDataprovider_id(_tmpDataprovider_id);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpGroomed;
        if (_cursor.isNull(_cursorIndexOfGroomed)) {
          _tmpGroomed = null;
        } else {
          _tmpGroomed = _cursor.getString(_cursorIndexOfGroomed);
        }
        _item.setGroomed(_tmpGroomed);
        final String _tmpSnowMaking;
        if (_cursor.isNull(_cursorIndexOfSnowMaking)) {
          _tmpSnowMaking = null;
        } else {
          _tmpSnowMaking = _cursor.getString(_cursorIndexOfSnowMaking);
        }
        _item.setSnowMaking(_tmpSnowMaking);
        final String _tmpDifficulty;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null;
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        _item.setDifficulty(_tmpDifficulty);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpLift_type;
        if (_cursor.isNull(_cursorIndexOfLiftType)) {
          _tmpLift_type = null;
        } else {
          _tmpLift_type = _cursor.getString(_cursorIndexOfLiftType);
        }
        _item.setLift_type(_tmpLift_type);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        final long _tmpUpdated;
        // updated and updated_timestamp are read with getLong, so values above the int range keep
        // their full width, matching how they were bound.
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final long _tmpUpdated_timestamp;
        _tmpUpdated_timestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.setUpdated_timestamp(_tmpUpdated_timestamp);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpReport_type;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReport_type = null;
        } else {
          _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        }
        _item.setReport_type(_tmpReport_type);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        final String _tmpZonas_pistas;
        if (_cursor.isNull(_cursorIndexOfZonasPistas)) {
          _tmpZonas_pistas = null;
        } else {
          _tmpZonas_pistas = _cursor.getString(_cursorIndexOfZonasPistas);
        }
        _item.setZonas_pistas(_tmpZonas_pistas);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final int _tmpQueue_category_id;
        _tmpQueue_category_id = _cursor.getInt(_cursorIndexOfQueueCategoryId);
        _item.setQueue_category_id(_tmpQueue_category_id);
        final String _tmpParking_type;
        if (_cursor.isNull(_cursorIndexOfParkingType)) {
          _tmpParking_type = null;
        } else {
          _tmpParking_type = _cursor.getString(_cursorIndexOfParkingType);
        }
        _item.setParking_type(_tmpParking_type);
        final String _tmpRoad_state;
        if (_cursor.isNull(_cursorIndexOfRoadState)) {
          _tmpRoad_state = null;
        } else {
          _tmpRoad_state = _cursor.getString(_cursorIndexOfRoadState);
        }
        _item.setRoad_state(_tmpRoad_state);
        // Each row produces its own new entity, so no object is shared between list entries and
        // callers may modify them independently.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even if a column lookup or read
      // throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct type among rows whose timeofyear equals the argument or is 'always',
   * ranked by a fixed priority rather than alphabetically.
   */
  @Override
  public List<String> getInstalationsTabs(final String timeofyear) {
    // The CASE ranks slope 0, bikepark-trail 1, lift 2, link 3 and activity 4. Any other type gets
    // 5, because WHEN 1=1 is always true and acts as an ELSE. Example: stored types lift, chairs
    // and slope come out as slope, lift, chairs. Types that share rank 5 have no defined order
    // among themselves, and a NULL type fails every equality test and also lands in rank 5.
    final String _sql = "SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END";
    // One bind argument, for the single ? that is compared with timeofyear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null timeofyear is bound as SQL NULL. Because timeofyear = NULL is never true in SQL, only
    // rows marked 'always' are then returned.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only column, the type. A NULL type appears as one null element in the
        // returned list.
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

  /**
   * Uses the same ranking as getInstalationsTabs, but keeps only rows whose report_type equals
   * filtertype.
   */
  @Override
  public List<String> getInstalationsTabsWithFilters(final String timeofyear,
      final String filtertype) {
    // The OR is in parentheses, so rows marked 'always' are still restricted by report_type.
    // Without the parentheses, AND would bind tighter and every 'always' row would pass regardless
    // of report_type.
    final String _sql = "SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') AND report_type = ? ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    // Bind positions follow the order of the ? marks in the SQL, so the second one, report_type,
    // takes index 2.
    _argIndex = 2;
    // A null filtertype binds NULL, and report_type = NULL never matches, so the result is then an
    // empty list.
    if (filtertype == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filtertype);
    }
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

  /**
   * Counts all rows in the table, whatever their type or season.
   */
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM ResortSlopes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, with 0 for an empty table. The else branch only
      // covers a cursor that returned no row at all.
      if (_cursor.moveToFirst()) {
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
   * Returns full entities of one type whose timeofyear equals timeOfyear or is 'always'. The query
   * has no ORDER BY, so callers must not rely on row order.
   */
  @Override
  public List<RtData_ResortSlopes> getResortSlopesOrLifts(final String type,
      final String timeOfyear) {
    // Parameter 1 is type and parameter 2 is timeOfyear, matching the order of the ? marks.
    // Swapping the arguments would silently return the wrong rows or none.
    final String _sql = "SELECT * FROM ResortSlopes where  type = ? and  (timeofyear = ? or timeofyear = 'always')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds NULL and matches no row, so the list is empty. A null timeOfyear, bound
    // the same way below, leaves only the 'always' rows of that type.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (timeOfyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeOfyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Uses the same strict column mapping as getAllItems: all 27 columns must be in the SELECT *
      // result, or the lookup throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdosm = CursorUtil.getColumnIndexOrThrow(_cursor, "idosm");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfDataproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprovider_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGroomed = CursorUtil.getColumnIndexOrThrow(_cursor, "groomed");
      final int _cursorIndexOfSnowMaking = CursorUtil.getColumnIndexOrThrow(_cursor, "snowMaking");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfZonasPistas = CursorUtil.getColumnIndexOrThrow(_cursor, "zonas_pistas");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQueueCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_category_id");
      final int _cursorIndexOfParkingType = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_type");
      final int _cursorIndexOfRoadState = CursorUtil.getColumnIndexOrThrow(_cursor, "road_state");
      // Stays empty, not null, when nothing matches both conditions.
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortSlopes _item;
        _item = new RtData_ResortSlopes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpIdosm;
        if (_cursor.isNull(_cursorIndexOfIdosm)) {
          _tmpIdosm = null;
        } else {
          _tmpIdosm = _cursor.getString(_cursorIndexOfIdosm);
        }
        _item.setIdosm(_tmpIdosm);
        final int _tmpId_resort;
        _tmpId_resort = _cursor.getInt(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final int _tmpDataprovider_id;
        _tmpDataprovider_id = _cursor.getInt(_cursorIndexOfDataproviderId);
        _item.setDataprovider_id(_tmpDataprovider_id);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpGroomed;
        if (_cursor.isNull(_cursorIndexOfGroomed)) {
          _tmpGroomed = null;
        } else {
          _tmpGroomed = _cursor.getString(_cursorIndexOfGroomed);
        }
        _item.setGroomed(_tmpGroomed);
        final String _tmpSnowMaking;
        if (_cursor.isNull(_cursorIndexOfSnowMaking)) {
          _tmpSnowMaking = null;
        } else {
          _tmpSnowMaking = _cursor.getString(_cursorIndexOfSnowMaking);
        }
        _item.setSnowMaking(_tmpSnowMaking);
        final String _tmpDifficulty;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null;
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        _item.setDifficulty(_tmpDifficulty);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpLift_type;
        if (_cursor.isNull(_cursorIndexOfLiftType)) {
          _tmpLift_type = null;
        } else {
          _tmpLift_type = _cursor.getString(_cursorIndexOfLiftType);
        }
        _item.setLift_type(_tmpLift_type);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final long _tmpUpdated_timestamp;
        _tmpUpdated_timestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.setUpdated_timestamp(_tmpUpdated_timestamp);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpReport_type;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReport_type = null;
        } else {
          _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        }
        _item.setReport_type(_tmpReport_type);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        final String _tmpZonas_pistas;
        if (_cursor.isNull(_cursorIndexOfZonasPistas)) {
          _tmpZonas_pistas = null;
        } else {
          _tmpZonas_pistas = _cursor.getString(_cursorIndexOfZonasPistas);
        }
        _item.setZonas_pistas(_tmpZonas_pistas);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _item.setReference(_tmpReference);
        final int _tmpQueue_category_id;
        _tmpQueue_category_id = _cursor.getInt(_cursorIndexOfQueueCategoryId);
        _item.setQueue_category_id(_tmpQueue_category_id);
        final String _tmpParking_type;
        if (_cursor.isNull(_cursorIndexOfParkingType)) {
          _tmpParking_type = null;
        } else {
          _tmpParking_type = _cursor.getString(_cursorIndexOfParkingType);
        }
        _item.setParking_type(_tmpParking_type);
        final String _tmpRoad_state;
        if (_cursor.isNull(_cursorIndexOfRoadState)) {
          _tmpRoad_state = null;
        } else {
          _tmpRoad_state = _cursor.getString(_cursorIndexOfRoadState);
        }
        _item.setRoad_state(_tmpRoad_state);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the row with the given reference and type and returns it as an entity, or null when none
   * matches.
   */
  @Override
  public RtData_ResortSlopes getSlopeByReference(final String reference, final String type) {
    // There is no LIMIT or ORDER BY. If several rows share the same reference and type, only the
    // first row the cursor reports is mapped, the rest are ignored, and which one comes first is
    // not guaranteed.
    final String _sql = "SELECT * FROM ResortSlopes where  reference = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null reference or type is bound as NULL and can never match, so the method then returns
    // null.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdosm = CursorUtil.getColumnIndexOrThrow(_cursor, "idosm");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfDataproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprovider_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGroomed = CursorUtil.getColumnIndexOrThrow(_cursor, "groomed");
      final int _cursorIndexOfSnowMaking = CursorUtil.getColumnIndexOrThrow(_cursor, "snowMaking");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfZonasPistas = CursorUtil.getColumnIndexOrThrow(_cursor, "zonas_pistas");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfQueueCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_category_id");
      final int _cursorIndexOfParkingType = CursorUtil.getColumnIndexOrThrow(_cursor, "parking_type");
      final int _cursorIndexOfRoadState = CursorUtil.getColumnIndexOrThrow(_cursor, "road_state");
      final RtData_ResortSlopes _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch below
      // instead of building an entity.
      if(_cursor.moveToFirst()) {
        _result = new RtData_ResortSlopes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _result.setInternal_order(_tmpInternal_order);
        final String _tmpIdosm;
        if (_cursor.isNull(_cursorIndexOfIdosm)) {
          _tmpIdosm = null;
        } else {
          _tmpIdosm = _cursor.getString(_cursorIndexOfIdosm);
        }
        _result.setIdosm(_tmpIdosm);
        final int _tmpId_resort;
        _tmpId_resort = _cursor.getInt(_cursorIndexOfIdResort);
        _result.setId_resort(_tmpId_resort);
        final int _tmpDataprovider_id;
        _tmpDataprovider_id = _cursor.getInt(_cursorIndexOfDataproviderId);
        _result.setDataprovider_id(_tmpDataprovider_id);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpGroomed;
        if (_cursor.isNull(_cursorIndexOfGroomed)) {
          _tmpGroomed = null;
        } else {
          _tmpGroomed = _cursor.getString(_cursorIndexOfGroomed);
        }
        _result.setGroomed(_tmpGroomed);
        final String _tmpSnowMaking;
        if (_cursor.isNull(_cursorIndexOfSnowMaking)) {
          _tmpSnowMaking = null;
        } else {
          _tmpSnowMaking = _cursor.getString(_cursorIndexOfSnowMaking);
        }
        _result.setSnowMaking(_tmpSnowMaking);
        final String _tmpDifficulty;
        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
          _tmpDifficulty = null;
        } else {
          _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        }
        _result.setDifficulty(_tmpDifficulty);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpLift_type;
        if (_cursor.isNull(_cursorIndexOfLiftType)) {
          _tmpLift_type = null;
        } else {
          _tmpLift_type = _cursor.getString(_cursorIndexOfLiftType);
        }
        _result.setLift_type(_tmpLift_type);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _result.setZone(_tmpZone);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _result.setTimeofyear(_tmpTimeofyear);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _result.setUpdated(_tmpUpdated);
        final long _tmpUpdated_timestamp;
        _tmpUpdated_timestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _result.setUpdated_timestamp(_tmpUpdated_timestamp);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpReport_type;
        if (_cursor.isNull(_cursorIndexOfReportType)) {
          _tmpReport_type = null;
        } else {
          _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        }
        _result.setReport_type(_tmpReport_type);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _result.setOrdering(_tmpOrdering);
        final String _tmpZonas_pistas;
        if (_cursor.isNull(_cursorIndexOfZonasPistas)) {
          _tmpZonas_pistas = null;
        } else {
          _tmpZonas_pistas = _cursor.getString(_cursorIndexOfZonasPistas);
        }
        _result.setZonas_pistas(_tmpZonas_pistas);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        _result.setReference(_tmpReference);
        final int _tmpQueue_category_id;
        _tmpQueue_category_id = _cursor.getInt(_cursorIndexOfQueueCategoryId);
        _result.setQueue_category_id(_tmpQueue_category_id);
        final String _tmpParking_type;
        if (_cursor.isNull(_cursorIndexOfParkingType)) {
          _tmpParking_type = null;
        } else {
          _tmpParking_type = _cursor.getString(_cursorIndexOfParkingType);
        }
        _result.setParking_type(_tmpParking_type);
        final String _tmpRoad_state;
        if (_cursor.isNull(_cursorIndexOfRoadState)) {
          _tmpRoad_state = null;
        } else {
          _tmpRoad_state = _cursor.getString(_cursorIndexOfRoadState);
        }
        _result.setRoad_state(_tmpRoad_state);
      } else {
        // Callers must handle null here. It covers every case where no row matched, including any
        // call with a null argument.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct state value stored for rows of one type, in no guaranteed order.
   */
  @Override
  public List<Integer> getDistinctStateList(final String objectType) {
    // DISTINCT collapses repeated states. For rows of one type with states 1, 1 and 0, the result
    // holds 1 and 0 once each.
    final String _sql = "SELECT DISTINCT(state) FROM ResortSlopes where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null objectType binds NULL, which matches no row, so the list is empty.
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Elements are boxed Integers so that a NULL state can appear as null. Every non-NULL
        // value is read through getInt.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns each distinct difficulty among rows of the given type. If any such row has a NULL
   * difficulty, one null element is included.
   */
  @Override
  public List<String> getDistinctDifficultiesList(final String objectType) {
    final String _sql = "SELECT DISTINCT(difficulty) FROM ResortSlopes where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getDistinctStateList, a null objectType matches nothing and gives an empty list.
    if (objectType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectType);
    }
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

  /**
   * Returns every distinct lift_type across the whole table, with no filter by type. A single null
   * entry appears if any row, lift or not, has a NULL lift_type.
   */
  @Override
  public List<String> getDistinctLiftTypesList() {
    final String _sql = "SELECT DISTINCT(lift_type) FROM ResortSlopes";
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

  /**
   * Runs a query built by the caller and maps each result row leniently: columns missing from the
   * result are left unset on the entity instead of causing an error. The caller owns the query
   * object, so only the cursor is closed here.
   */
  @Override
  public List<RtData_ResortSlopes> rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The SQL inside query runs exactly as passed, with no transaction and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortSlopes _item;
        // Column names are looked up again for every row inside the converter, unlike the
        // fixed-query readers, which resolve them once before their loops.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtData_ResortSlopes(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps directly to an
   * int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row. The caller must already have positioned the
   * cursor on a row, as rawQuery does with moveToNext.
   */
  private RtData_ResortSlopes __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtData_ResortSlopes(
      final Cursor cursor) {
    final RtData_ResortSlopes _entity;
    // getColumnIndex returns -1 for a column not in the result instead of throwing. Partial
    // projections such as SELECT id, name are therefore accepted.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfIdosm = CursorUtil.getColumnIndex(cursor, "idosm");
    final int _cursorIndexOfId_resort = CursorUtil.getColumnIndex(cursor, "id_resort");
    final int _cursorIndexOfDataprovider_id = CursorUtil.getColumnIndex(cursor, "dataprovider_id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfState = CursorUtil.getColumnIndex(cursor, "state");
    final int _cursorIndexOfGroomed = CursorUtil.getColumnIndex(cursor, "groomed");
    final int _cursorIndexOfSnowMaking = CursorUtil.getColumnIndex(cursor, "snowMaking");
    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndex(cursor, "difficulty");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLift_type = CursorUtil.getColumnIndex(cursor, "lift_type");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndex(cursor, "updated");
    final int _cursorIndexOfUpdated_timestamp = CursorUtil.getColumnIndex(cursor, "updated_timestamp");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfReport_type = CursorUtil.getColumnIndex(cursor, "report_type");
    final int _cursorIndexOfOrdering = CursorUtil.getColumnIndex(cursor, "ordering");
    final int _cursorIndexOfZonas_pistas = CursorUtil.getColumnIndex(cursor, "zonas_pistas");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    final int _cursorIndexOfQueue_category_id = CursorUtil.getColumnIndex(cursor, "queue_category_id");
    final int _cursorIndexOfParking_type = CursorUtil.getColumnIndex(cursor, "parking_type");
    final int _cursorIndexOfRoad_state = CursorUtil.getColumnIndex(cursor, "road_state");
    // Created before any column is read, so fields whose column is absent keep the values
    // RtData_ResortSlopes gets on construction.
    _entity = new RtData_ResortSlopes();
    // Each field is set only when its column exists. Example: for SELECT id, name FROM
    // ResortSlopes, only the id and name setters run, and the other 25 fields stay at their
    // constructed values.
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
    if (_cursorIndexOfIdosm != -1) {
      final String _tmpIdosm;
      // A string column that is present but NULL becomes null. That differs from an absent column,
      // which leaves the field untouched.
      if (cursor.isNull(_cursorIndexOfIdosm)) {
        _tmpIdosm = null;
      } else {
        _tmpIdosm = cursor.getString(_cursorIndexOfIdosm);
      }
      _entity.setIdosm(_tmpIdosm);
    }
    if (_cursorIndexOfId_resort != -1) {
      final int _tmpId_resort;
      _tmpId_resort = cursor.getInt(_cursorIndexOfId_resort);
      _entity.setId_resort(_tmpId_resort);
    }
    if (_cursorIndexOfDataprovider_id != -1) {
      final int _tmpDataprovider_id;
      _tmpDataprovider_id = cursor.getInt(_cursorIndexOfDataprovider_id);
      _entity.setDataprovider_id(_tmpDataprovider_id);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      _entity.setCode(_tmpCode);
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
    // An int column that is present with NULL reads as 0 through getInt. A present NULL state and
    // an absent state column can therefore leave different values on the entity.
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _entity.setState(_tmpState);
    }
    if (_cursorIndexOfGroomed != -1) {
      final String _tmpGroomed;
      if (cursor.isNull(_cursorIndexOfGroomed)) {
        _tmpGroomed = null;
      } else {
        _tmpGroomed = cursor.getString(_cursorIndexOfGroomed);
      }
      _entity.setGroomed(_tmpGroomed);
    }
    if (_cursorIndexOfSnowMaking != -1) {
      final String _tmpSnowMaking;
      if (cursor.isNull(_cursorIndexOfSnowMaking)) {
        _tmpSnowMaking = null;
      } else {
        _tmpSnowMaking = cursor.getString(_cursorIndexOfSnowMaking);
      }
      _entity.setSnowMaking(_tmpSnowMaking);
    }
    if (_cursorIndexOfDifficulty != -1) {
      final String _tmpDifficulty;
      if (cursor.isNull(_cursorIndexOfDifficulty)) {
        _tmpDifficulty = null;
      } else {
        _tmpDifficulty = cursor.getString(_cursorIndexOfDifficulty);
      }
      _entity.setDifficulty(_tmpDifficulty);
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
    if (_cursorIndexOfLift_type != -1) {
      final String _tmpLift_type;
      if (cursor.isNull(_cursorIndexOfLift_type)) {
        _tmpLift_type = null;
      } else {
        _tmpLift_type = cursor.getString(_cursorIndexOfLift_type);
      }
      _entity.setLift_type(_tmpLift_type);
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
    if (_cursorIndexOfLongitude != -1) {
      final int _tmpLongitude;
      _tmpLongitude = cursor.getInt(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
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
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    // Long columns follow the same rule: read with getLong only when present, otherwise left at
    // the constructed value.
    if (_cursorIndexOfUpdated != -1) {
      final long _tmpUpdated;
      _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
      _entity.setUpdated(_tmpUpdated);
    }
    if (_cursorIndexOfUpdated_timestamp != -1) {
      final long _tmpUpdated_timestamp;
      _tmpUpdated_timestamp = cursor.getLong(_cursorIndexOfUpdated_timestamp);
      _entity.setUpdated_timestamp(_tmpUpdated_timestamp);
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
    if (_cursorIndexOfReport_type != -1) {
      final String _tmpReport_type;
      if (cursor.isNull(_cursorIndexOfReport_type)) {
        _tmpReport_type = null;
      } else {
        _tmpReport_type = cursor.getString(_cursorIndexOfReport_type);
      }
      _entity.setReport_type(_tmpReport_type);
    }
    if (_cursorIndexOfOrdering != -1) {
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfZonas_pistas != -1) {
      final String _tmpZonas_pistas;
      if (cursor.isNull(_cursorIndexOfZonas_pistas)) {
        _tmpZonas_pistas = null;
      } else {
        _tmpZonas_pistas = cursor.getString(_cursorIndexOfZonas_pistas);
      }
      _entity.setZonas_pistas(_tmpZonas_pistas);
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
    if (_cursorIndexOfQueue_category_id != -1) {
      final int _tmpQueue_category_id;
      _tmpQueue_category_id = cursor.getInt(_cursorIndexOfQueue_category_id);
      _entity.setQueue_category_id(_tmpQueue_category_id);
    }
    if (_cursorIndexOfParking_type != -1) {
      final String _tmpParking_type;
      if (cursor.isNull(_cursorIndexOfParking_type)) {
        _tmpParking_type = null;
      } else {
        _tmpParking_type = cursor.getString(_cursorIndexOfParking_type);
      }
      _entity.setParking_type(_tmpParking_type);
    }
    if (_cursorIndexOfRoad_state != -1) {
      final String _tmpRoad_state;
      if (cursor.isNull(_cursorIndexOfRoad_state)) {
        _tmpRoad_state = null;
      } else {
        _tmpRoad_state = cursor.getString(_cursorIndexOfRoad_state);
      }
      _entity.setRoad_state(_tmpRoad_state);
    }
    // Returns a non-null entity even when none of the 27 columns is in the result; such an entity
    // carries only its constructed defaults.
    return _entity;
  }
}
