/*
 * Maps shop records to and from the `shops` table through Room: writes go through three adapters
 * and one shared statement built once in the constructor, and reads run SQL and copy each cursor
 * row into a new RtData_Shops. Each write method asserts it is not inside a suspending
 * transaction, opens a transaction, runs its statement, marks success and ends the transaction in
 * a finally block, so a failure rolls the whole call back. Reads share one pattern: acquire a
 * pooled query, bind its arguments, resolve all 21 column indices once, walk the cursor, and close
 * the cursor and release the query in a finally block. The column order 1..21 in the insert and
 * update SQL, the bind calls and the cursor readers must stay in step; adding or renaming a column
 * means changing all of them together. rawQuery is the only read that accepts caller SQL, and it
 * maps rows through a tolerant converter that skips absent columns.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method works on the single database handed to the constructor; the adapters below
 * are bound to that same instance, so statements they compile belong to it.
 */
public final class RtData_ShopsDao_Impl implements RtData_ShopsDao {
  /**
   * Shared by all methods for transactions and queries; it is never replaced after construction.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement for one or many shops; used by both insert
   * overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRtData_Shops;

  /**
   * Deletes rows by id only, so every other field of the passed object is ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_Shops;

  /**
   * Rewrites all 21 columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_Shops;

  /**
   * Holds the reusable compiled "delete everything" statement used by empty(); callers must
   * acquire and release it around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Creates all four statement holders up front; none of them touches the database until a DAO
   * method first runs its query.
   */
  public RtData_ShopsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Shops = new EntityInsertionAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint is removed and the new one
        // written, instead of the insert failing; the 21 placeholders follow the column list order
        // exactly.
        return "INSERT OR REPLACE INTO `shops`(`id`,`origin`,`name`,`name_i18n`,`zone`,`type`,`lat`,`lon`,`cover`,`phone`,`phone_i18n`,`web_link`,`web_link_i18n`,`reservation_link_i18n`,`description`,`description_i18n`,`priority`,`weight`,`timeofyear`,`include_apps`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        // Placeholder numbers start at 1, not 0; the int id widens to a long for bindLong.
        stmt.bindLong(1, value.getId());
        // Each nullable string column follows the same rule: a null field binds SQL NULL,
        // otherwise the text is bound, so a null never reaches bindString.
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // Latitude and longitude come from primitive getters and are bound directly, so there is
        // no null branch for them.
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeb_link());
        }
        if (value.getWeb_link_i18n() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeb_link_i18n());
        }
        if (value.getReservation_link_i18n() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReservation_link_i18n());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getDescription_i18n() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_i18n());
        }
        // Priority and weight are bound as longs without a null branch; getItems later sorts on
        // priority.
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getWeight());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInclude_apps());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnail());
        }
      }
    };
    this.__deletionAdapterOfRtData_Shops = new EntityDeletionOrUpdateAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        // One placeholder only; a shop whose id matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `shops` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        // Only the id is bound, which is why a partly filled object with the right id is enough to
        // delete a row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_Shops = new EntityDeletionOrUpdateAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and throws if a constraint is broken; the first placeholder
        // rewrites id and the last one, number 22, selects the row to change.
        return "UPDATE OR ABORT `shops` SET `id` = ?,`origin` = ?,`name` = ?,`name_i18n` = ?,`zone` = ?,`type` = ?,`lat` = ?,`lon` = ?,`cover` = ?,`phone` = ?,`phone_i18n` = ?,`web_link` = ?,`web_link_i18n` = ?,`reservation_link_i18n` = ?,`description` = ?,`description_i18n` = ?,`priority` = ?,`weight` = ?,`timeofyear` = ?,`include_apps` = ?,`thumbnail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        // Placeholders 1 to 21 mirror the insertion bind exactly, so the SET list takes every
        // field from the passed object.
        stmt.bindLong(1, value.getId());
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeb_link());
        }
        if (value.getWeb_link_i18n() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeb_link_i18n());
        }
        if (value.getReservation_link_i18n() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReservation_link_i18n());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getDescription_i18n() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_i18n());
        }
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getWeight());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInclude_apps());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnail());
        }
        // The WHERE id uses the same value as the SET id, so an update never moves a row to a new
        // id; an object whose id is absent from the table updates zero rows silently.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: the statement clears every row in the table.
        String _query = "DELETE FROM shops";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<RtData_Shops> _shoppings) {
    // Room rejects blocking DAO calls made inside a coroutine-suspending transaction; the check
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes the list insert all-or-nothing: if any row
    // throws, no setTransactionSuccessful call happens and endTransaction rolls back the rows
    // already written.
    __db.beginTransaction();
    try {
      // The adapter runs the same compiled statement once per element; an empty list writes
      // nothing but still opens and commits a transaction.
      __insertionAdapterOfRtData_Shops.insert(_shoppings);
      // Marking success must come after the insert returns; if it ran first, a later failure would
      // still commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, committing only when success was marked, otherwise
      // rolling back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RtData_Shops _shopping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row form of the insert above, with the same replace-on-conflict behaviour and the
      // same transaction wrapping.
      __insertionAdapterOfRtData_Shops.insert(_shopping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RtData_Shops... _shopping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each varargs element inside the one transaction; the count of
      // removed rows that the adapter returns is dropped, so callers cannot tell whether any row
      // matched.
      __deletionAdapterOfRtData_Shops.handleMultiple(_shopping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RtData_Shops _shopping) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of updated rows returned by handle is not passed on; a missing id is
      // indistinguishable from a successful update.
      __updateAdapterOfRtData_Shops.handle(_shopping);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken before the transaction opens and is kept for the whole call,
    // so it must be released on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Executes the unconditional delete; the row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction so the shared statement goes back for reuse by the next
      // empty() call even when the delete threw.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_Shops> getAllItems() {
    // Plain SELECT * with no ORDER BY, so the order of the returned list is whatever SQLite
    // yields.
    final String _sql = "SELECT * FROM shops";
    // The 0 is the number of arguments; the query object comes from Room's pool and is returned by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is resolved once before the loop; getColumnIndexOrThrow throws if a column is
      // missing from the result, so a schema mismatch fails here instead of silently filling
      // defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfWebLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_i18n");
      final int _cursorIndexOfReservationLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link_i18n");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "description_i18n");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      // Presizing with getCount() avoids list regrowth; an empty table yields an empty list, never
      // null.
      final List<RtData_Shops> _result = new ArrayList<RtData_Shops>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and
      // stops at the end.
      while(_cursor.moveToNext()) {
        final RtData_Shops _item;
        _item = new RtData_Shops();
        final int _tmpId;
        // Ids are read as ints here although they were bound as longs on insert.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrigin;
        // Nullable text columns are checked with isNull before reading, keeping SQL NULL as a Java
        // null in the entity.
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpName_i18n;
        if (_cursor.isNull(_cursorIndexOfNameI18n)) {
          _tmpName_i18n = null;
        } else {
          _tmpName_i18n = _cursor.getString(_cursorIndexOfNameI18n);
        }
        _item.setName_i18n(_tmpName_i18n);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final double _tmpLat;
        // Lat and lon are read with no null check because they land in primitive double fields.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _item.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _item.setWeb_link(_tmpWeb_link);
        final String _tmpWeb_link_i18n;
        if (_cursor.isNull(_cursorIndexOfWebLinkI18n)) {
          _tmpWeb_link_i18n = null;
        } else {
          _tmpWeb_link_i18n = _cursor.getString(_cursorIndexOfWebLinkI18n);
        }
        _item.setWeb_link_i18n(_tmpWeb_link_i18n);
        final String _tmpReservation_link_i18n;
        if (_cursor.isNull(_cursorIndexOfReservationLinkI18n)) {
          _tmpReservation_link_i18n = null;
        } else {
          _tmpReservation_link_i18n = _cursor.getString(_cursorIndexOfReservationLinkI18n);
        }
        _item.setReservation_link_i18n(_tmpReservation_link_i18n);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDescription_i18n;
        if (_cursor.isNull(_cursorIndexOfDescriptionI18n)) {
          _tmpDescription_i18n = null;
        } else {
          _tmpDescription_i18n = _cursor.getString(_cursorIndexOfDescriptionI18n);
        }
        _item.setDescription_i18n(_tmpDescription_i18n);
        final int _tmpPriority;
        // Priority and weight, like the id, are read as ints into primitive fields with no null
        // branch.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpInclude_apps;
        if (_cursor.isNull(_cursorIndexOfIncludeApps)) {
          _tmpInclude_apps = null;
        } else {
          _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        }
        _item.setInclude_apps(_tmpInclude_apps);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the cursor is already closed when
      // the caller gets it; every entity is fully copied and does not depend on the cursor.
      return _result;
    } finally {
      // Closing the cursor and then releasing the pooled query must happen on every path,
      // including when a getColumnIndexOrThrow call throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Shops> getItems(String currentTimeOfYear) {
    // Returns rows marked 'always', rows matching the argument and rows with no time of year set,
    // highest priority first; for priorities 5, 0 and 3 the order is 5, 3, 0, and equal priorities
    // come back in no fixed order.
    final String _sql = "SELECT * from shops WHERE (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL)   ORDER BY priority desc";
    // The 1 reserves one argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and in SQL "timeofyear = NULL" is never true, so only the
    // 'always' and IS NULL branches can match in that case.
    if (currentTimeOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTimeOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same index resolution as getAllItems; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfWebLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_i18n");
      final int _cursorIndexOfReservationLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link_i18n");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "description_i18n");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      // Presized from the filtered count; no matching rows gives an empty list.
      final List<RtData_Shops> _result = new ArrayList<RtData_Shops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Shops _item;
        _item = new RtData_Shops();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpName_i18n;
        if (_cursor.isNull(_cursorIndexOfNameI18n)) {
          _tmpName_i18n = null;
        } else {
          _tmpName_i18n = _cursor.getString(_cursorIndexOfNameI18n);
        }
        _item.setName_i18n(_tmpName_i18n);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item.setZone(_tmpZone);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _item.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _item.setWeb_link(_tmpWeb_link);
        final String _tmpWeb_link_i18n;
        if (_cursor.isNull(_cursorIndexOfWebLinkI18n)) {
          _tmpWeb_link_i18n = null;
        } else {
          _tmpWeb_link_i18n = _cursor.getString(_cursorIndexOfWebLinkI18n);
        }
        _item.setWeb_link_i18n(_tmpWeb_link_i18n);
        final String _tmpReservation_link_i18n;
        if (_cursor.isNull(_cursorIndexOfReservationLinkI18n)) {
          _tmpReservation_link_i18n = null;
        } else {
          _tmpReservation_link_i18n = _cursor.getString(_cursorIndexOfReservationLinkI18n);
        }
        _item.setReservation_link_i18n(_tmpReservation_link_i18n);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpDescription_i18n;
        if (_cursor.isNull(_cursorIndexOfDescriptionI18n)) {
          _tmpDescription_i18n = null;
        } else {
          _tmpDescription_i18n = _cursor.getString(_cursorIndexOfDescriptionI18n);
        }
        _item.setDescription_i18n(_tmpDescription_i18n);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpInclude_apps;
        if (_cursor.isNull(_cursorIndexOfIncludeApps)) {
          _tmpInclude_apps = null;
        } else {
          _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        }
        _item.setInclude_apps(_tmpInclude_apps);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.setThumbnail(_tmpThumbnail);
        _result.add(_item);
      }
      // The rows keep the ORDER BY priority desc order because entities are appended as the cursor
      // walks them.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // COUNT(*) always yields one row, even on an empty table, where that row holds 0.
    final String _sql = "SELECT COUNT(*) FROM shops";
    // No placeholders, so the pooled query is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch is only a fallback; with COUNT(*) moveToFirst succeeds and column 0 holds
      // the count.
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
  public RtData_Shops getRtData_Shops(String id) {
    // Looks up one shop by id, matched against the text argument bound below.
    final String _sql = "SELECT * FROM shops WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL and "id = NULL" matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Index lookups run even when no row matches, so a missing column throws before the null
      // result is chosen.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfWebLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_i18n");
      final int _cursorIndexOfReservationLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link_i18n");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "description_i18n");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final RtData_Shops _result;
      // Only the first row is read; if several rows matched, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RtData_Shops();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpName_i18n;
        if (_cursor.isNull(_cursorIndexOfNameI18n)) {
          _tmpName_i18n = null;
        } else {
          _tmpName_i18n = _cursor.getString(_cursorIndexOfNameI18n);
        }
        _result.setName_i18n(_tmpName_i18n);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _result.setZone(_tmpZone);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.setCover(_tmpCover);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _result.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _result.setWeb_link(_tmpWeb_link);
        final String _tmpWeb_link_i18n;
        if (_cursor.isNull(_cursorIndexOfWebLinkI18n)) {
          _tmpWeb_link_i18n = null;
        } else {
          _tmpWeb_link_i18n = _cursor.getString(_cursorIndexOfWebLinkI18n);
        }
        _result.setWeb_link_i18n(_tmpWeb_link_i18n);
        final String _tmpReservation_link_i18n;
        if (_cursor.isNull(_cursorIndexOfReservationLinkI18n)) {
          _tmpReservation_link_i18n = null;
        } else {
          _tmpReservation_link_i18n = _cursor.getString(_cursorIndexOfReservationLinkI18n);
        }
        _result.setReservation_link_i18n(_tmpReservation_link_i18n);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpDescription_i18n;
        if (_cursor.isNull(_cursorIndexOfDescriptionI18n)) {
          _tmpDescription_i18n = null;
        } else {
          _tmpDescription_i18n = _cursor.getString(_cursorIndexOfDescriptionI18n);
        }
        _result.setDescription_i18n(_tmpDescription_i18n);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _result.setTimeofyear(_tmpTimeofyear);
        final String _tmpInclude_apps;
        if (_cursor.isNull(_cursorIndexOfIncludeApps)) {
          _tmpInclude_apps = null;
        } else {
          _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        }
        _result.setInclude_apps(_tmpInclude_apps);
        final String _tmpThumbnail;
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _tmpThumbnail = null;
        } else {
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _result.setThumbnail(_tmpThumbnail);
      } else {
        // No matching row gives null rather than an empty entity, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Shops> rawQuery(SupportSQLiteQuery _query) {
    // The same blocking-call guard as the other reads, checked before the caller's query runs.
    __db.assertNotSuspendingTransaction();
    // The caller builds and owns the query, so any SQL and column set may arrive; this method
    // neither binds arguments nor releases the query.
    final Cursor _cursor = DBUtil.query(__db, _query, false);
    try {
      // Presized from the result count; a query that returns no rows gives an empty list.
      final List<RtData_Shops> _result = new ArrayList<RtData_Shops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Shops _item;
        // Each row goes through the tolerant converter below, which looks up column indices again
        // for every row.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataShops(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the SupportSQLiteQuery is not pooled by this method, so
      // there is nothing to release.
      _cursor.close();
    }
  }

  private RtData_Shops __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataShops(
      Cursor cursor) {
    // Fields whose column is absent keep whatever the RtData_Shops constructor sets.
    final RtData_Shops entity = new RtData_Shops();
    // getColumnIndex returns -1 for a column the result lacks instead of throwing, so a query such
    // as "SELECT id, name FROM shops" yields entities with only id and name filled.
    int _cursorIndexOfId = cursor.getColumnIndex("id");
    int _cursorIndexOfOrigin = cursor.getColumnIndex("origin");
    int _cursorIndexOfName = cursor.getColumnIndex("name");
    int _cursorIndexOfNameI18n = cursor.getColumnIndex("name_i18n");
    int _cursorIndexOfZone = cursor.getColumnIndex("zone");
    int _cursorIndexOfType = cursor.getColumnIndex("type");
    int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    int _cursorIndexOfCover = cursor.getColumnIndex("cover");
    int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    int _cursorIndexOfPhoneI18n = cursor.getColumnIndex("phone_i18n");
    int _cursorIndexOfWebLink = cursor.getColumnIndex("web_link");
    int _cursorIndexOfWebLinkI18n = cursor.getColumnIndex("web_link_i18n");
    int _cursorIndexOfReservationLinkI18n = cursor.getColumnIndex("reservation_link_i18n");
    int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    int _cursorIndexOfDescriptionI18n = cursor.getColumnIndex("description_i18n");
    int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
    int _cursorIndexOfWeight = cursor.getColumnIndex("weight");
    int _cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    int _cursorIndexOfIncludeApps = cursor.getColumnIndex("include_apps");
    int _cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");

    // Each setter runs only when its column exists; a -1 index leaves that field untouched.
    if (_cursorIndexOfId != -1) {
      entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfOrigin != -1) {
      // Text columns here are read without the isNull checks used by the other readers, so the
      // value is whatever the cursor's getString returns for a NULL cell.
      entity.setOrigin(cursor.getString(_cursorIndexOfOrigin));
    }
    if (_cursorIndexOfName != -1) {
      entity.setName(cursor.getString(_cursorIndexOfName));
    }
    if (_cursorIndexOfNameI18n != -1) {
      entity.setName_i18n(cursor.getString(_cursorIndexOfNameI18n));
    }
    if (_cursorIndexOfZone != -1) {
      entity.setZone(cursor.getString(_cursorIndexOfZone));
    }
    if (_cursorIndexOfType != -1) {
      entity.setType(cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfLat != -1) {
      // Lat and lon are read straight into primitive doubles when their columns are present, with
      // no null branch.
      entity.setLat(cursor.getDouble(_cursorIndexOfLat));
    }
    if (_cursorIndexOfLon != -1) {
      entity.setLon(cursor.getDouble(_cursorIndexOfLon));
    }
    if (_cursorIndexOfCover != -1) {
      entity.setCover(cursor.getString(_cursorIndexOfCover));
    }
    if (_cursorIndexOfPhone != -1) {
      entity.setPhone(cursor.getString(_cursorIndexOfPhone));
    }
    if (_cursorIndexOfPhoneI18n != -1) {
      entity.setPhone_i18n(cursor.getString(_cursorIndexOfPhoneI18n));
    }
    if (_cursorIndexOfWebLink != -1) {
      entity.setWeb_link(cursor.getString(_cursorIndexOfWebLink));
    }
    if (_cursorIndexOfWebLinkI18n != -1) {
      entity.setWeb_link_i18n(cursor.getString(_cursorIndexOfWebLinkI18n));
    }
    if (_cursorIndexOfReservationLinkI18n != -1) {
      entity.setReservation_link_i18n(cursor.getString(_cursorIndexOfReservationLinkI18n));
    }
    if (_cursorIndexOfDescription != -1) {
      entity.setDescription(cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfDescriptionI18n != -1) {
      entity.setDescription_i18n(cursor.getString(_cursorIndexOfDescriptionI18n));
    }
    if (_cursorIndexOfPriority != -1) {
      // Priority and weight are read as ints only when present; when a query omits them they keep
      // their constructor values.
      entity.setPriority(cursor.getInt(_cursorIndexOfPriority));
    }
    if (_cursorIndexOfWeight != -1) {
      entity.setWeight(cursor.getInt(_cursorIndexOfWeight));
    }
    if (_cursorIndexOfTimeofyear != -1) {
      entity.setTimeofyear(cursor.getString(_cursorIndexOfTimeofyear));
    }
    if (_cursorIndexOfIncludeApps != -1) {
      entity.setInclude_apps(cursor.getString(_cursorIndexOfIncludeApps));
    }
    if (_cursorIndexOfThumbnail != -1) {
      entity.setThumbnail(cursor.getString(_cursorIndexOfThumbnail));
    }

    // The entity is returned even if no listed column was found, in which case every field keeps
    // its constructor value.
    return entity;
  }
}
