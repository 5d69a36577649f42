/*
 * Stores and loads RtData_TouristicObjects records in the touristic_objects table of a Room
 * database, mapping the entity's 42 properties to same-named columns in both directions. The
 * constructor builds four reusable statement helpers over one RoomDatabase handle: an
 * insert-or-replace adapter, a delete-by-id adapter, an update-by-id adapter and a whole-table
 * delete. Each write method wraps its helper call in a begin, mark-successful and end sequence, so
 * a thrown error rolls the change back. The read methods that build their own SQL take a pooled
 * query, run it through DBUtil, copy cursor rows into new entities through setters, then close the
 * cursor and release the query in finally blocks. rawQuery alone takes a caller-built query and
 * tolerates missing columns through a private row converter.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_TouristicObjects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface with blocking calls: every method runs its SQL on the calling
 * thread and returns only after the cursor or transaction has finished. The only state is the
 * database handle and the four statement helpers, all assigned once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_TouristicObjectsDao_Impl implements RtData_TouristicObjectsDao {
  // The single database handle shared by every adapter, statement and query in this object. All
  // transactions and cursors go through it, so an instance is tied to one database for its whole
  // lifetime.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder. Both insert overloads reuse it, so its
  // column order and bind positions must stay in step with each other and with the readers below.
  private final EntityInsertionAdapter<RtData_TouristicObjects> __insertionAdapterOfRtData_TouristicObjects;

  // Deletes rows by the id column alone. delete() uses it for each object passed in, and no other
  // field of those objects takes part in the match.
  private final EntityDeletionOrUpdateAdapter<RtData_TouristicObjects> __deletionAdapterOfRtData_TouristicObjects;

  // Rewrites every column of the row whose id matches, binding 43 values: 42 for the SET list and
  // the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RtData_TouristicObjects> __updateAdapterOfRtData_TouristicObjects;

  // Parameterless statement that clears the table. empty() acquires it before use and must hand it
  // back through release, or the shared statement stays held.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Only builds the four helpers over the given database and runs no SQL. The anonymous subclasses
  // close over __db, so each helper works on the same connection pool as the queries below.
  public RtData_TouristicObjectsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_TouristicObjects = new EntityInsertionAdapter<RtData_TouristicObjects>(__db) {
      @Override
      public String createQuery() {
        // In SQLite, OR REPLACE means a new row that conflicts with an existing row on a
        // uniqueness constraint, such as the key, makes SQLite delete the old row and write the
        // new one. Re-inserting an object with an existing id therefore overwrites all of its
        // columns instead of failing. The column list fixes placeholder positions 1 to 42, and
        // bind() must follow that order exactly.
        return "INSERT OR REPLACE INTO `touristic_objects` (`id`,`original_id`,`origin`,`category`,`selection`,`name`,`name_i18n`,`zone`,`type`,`default_language`,`address`,`lat`,`lon`,`start_date`,`end_date`,`priority`,`weight`,`timeofyear`,`include_apps`,`images`,`phone_i18n`,`other_phone_i18n`,`email_i18n`,`other_email_i18n`,`web_link`,`reservation_link`,`description`,`services_tags`,`equipments_tags`,`comfort_tags`,`accessibility_tags`,`rates`,`payments_mode_tags`,`schedule`,`ride_thrill_i18n`,`ride_audience_i18n`,`min_height`,`max_height`,`min_age`,`tickets`,`highlight_i18n`,`requirements`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_TouristicObjects value) {
        // id and original_id come from primitive getters, so there is no null branch. Their int
        // values are widened to long for binding, and the readers narrow them back with getInt.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOriginal_id());
        if (value.getOrigin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrigin());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getSelection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelection());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getDefault_language() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefault_language());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        // lat and lon are bound as doubles straight from primitive getters. The readers restore
        // them with getDouble and no null check, so these two columns always round-trip as
        // numbers.
        stmt.bindDouble(12, value.getLat());
        stmt.bindDouble(13, value.getLon());
        if (value.getStart_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnd_date());
        }
        // priority and weight are primitive ints. priority is also the sort key of getItems, which
        // lists higher values first, so the number written here decides where the object appears
        // in that list.
        stmt.bindLong(16, value.getPriority());
        stmt.bindLong(17, value.getWeight());
        // A NULL timeofyear written here makes the row match getItems for any season argument,
        // because that query accepts timeofyear IS NULL alongside 'always' and the requested
        // value.
        if (value.getTimeofyear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInclude_apps());
        }
        if (value.getImages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImages());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone_i18n());
        }
        if (value.getOther_phone_i18n() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOther_phone_i18n());
        }
        if (value.getEmail_i18n() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmail_i18n());
        }
        if (value.getOther_email_i18n() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOther_email_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWeb_link());
        }
        if (value.getReservation_link() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReservation_link());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescription());
        }
        if (value.getServices_tags() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getServices_tags());
        }
        if (value.getEquipments_tags() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEquipments_tags());
        }
        if (value.getComfort_tags() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComfort_tags());
        }
        if (value.getAccessibility_tags() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAccessibility_tags());
        }
        if (value.getRates() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRates());
        }
        if (value.getPayments_mode_tags() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPayments_mode_tags());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSchedule());
        }
        if (value.getRide_thrill_i18n() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRide_thrill_i18n());
        }
        if (value.getRide_audience_i18n() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRide_audience_i18n());
        }
        // min_height and max_height are strings on the entity, so they are stored as text and read
        // back with getString, not as numbers.
        if (value.getMin_height() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMin_height());
        }
        if (value.getMax_height() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMax_height());
        }
        // min_age is the one nullable numeric field. Its getter returns an object that is checked
        // for null and otherwise bound as a long, so "no minimum age" (NULL) stays distinct from
        // 0. The readers mirror this with an isNull test before getInt.
        if (value.getMin_age() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getMin_age());
        }
        if (value.getTickets() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTickets());
        }
        if (value.getHighlight_i18n() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHighlight_i18n());
        }
        // requirements takes position 42, the last one. Adding or removing a column means changing
        // the column list, the placeholder count, this bind sequence, the update binder, and each
        // reader and the row converter, all in the same order.
        if (value.getRequirements() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRequirements());
        }
      }
    };
    // The delete helper shares __db with the others, so when delete() opens a transaction, the
    // per-object deletes run inside it.
    this.__deletionAdapterOfRtData_TouristicObjects = new EntityDeletionOrUpdateAdapter<RtData_TouristicObjects>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, the statement changes nothing and raises no
        // error.
        return "DELETE FROM `touristic_objects` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_TouristicObjects value) {
        // Only the id is read from the object, so a stale or partly filled copy still deletes the
        // stored row as long as its id is right.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update helper also closes over __db, so update() can wrap its single statement in that
    // database's transaction.
    this.__updateAdapterOfRtData_TouristicObjects = new EntityDeletionOrUpdateAdapter<RtData_TouristicObjects>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id. If no row has that id, nothing is written and no row is created,
        // so new objects must go through insert. With OR ABORT, a constraint violation stops the
        // statement and throws, and the transaction in update() is then not marked successful and
        // rolls back.
        return "UPDATE OR ABORT `touristic_objects` SET `id` = ?,`original_id` = ?,`origin` = ?,`category` = ?,`selection` = ?,`name` = ?,`name_i18n` = ?,`zone` = ?,`type` = ?,`default_language` = ?,`address` = ?,`lat` = ?,`lon` = ?,`start_date` = ?,`end_date` = ?,`priority` = ?,`weight` = ?,`timeofyear` = ?,`include_apps` = ?,`images` = ?,`phone_i18n` = ?,`other_phone_i18n` = ?,`email_i18n` = ?,`other_email_i18n` = ?,`web_link` = ?,`reservation_link` = ?,`description` = ?,`services_tags` = ?,`equipments_tags` = ?,`comfort_tags` = ?,`accessibility_tags` = ?,`rates` = ?,`payments_mode_tags` = ?,`schedule` = ?,`ride_thrill_i18n` = ?,`ride_audience_i18n` = ?,`min_height` = ?,`max_height` = ?,`min_age` = ?,`tickets` = ?,`highlight_i18n` = ?,`requirements` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_TouristicObjects value) {
        // Positions 1 to 42 repeat the insert binder's order and null handling exactly. A change
        // to one binder has to be copied to the other, or columns would receive each other's
        // values.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOriginal_id());
        if (value.getOrigin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrigin());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getSelection() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelection());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getDefault_language() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDefault_language());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        stmt.bindDouble(12, value.getLat());
        stmt.bindDouble(13, value.getLon());
        if (value.getStart_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnd_date());
        }
        stmt.bindLong(16, value.getPriority());
        stmt.bindLong(17, value.getWeight());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getInclude_apps());
        }
        if (value.getImages() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getImages());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPhone_i18n());
        }
        if (value.getOther_phone_i18n() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOther_phone_i18n());
        }
        if (value.getEmail_i18n() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmail_i18n());
        }
        if (value.getOther_email_i18n() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOther_email_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWeb_link());
        }
        if (value.getReservation_link() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getReservation_link());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescription());
        }
        if (value.getServices_tags() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getServices_tags());
        }
        if (value.getEquipments_tags() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEquipments_tags());
        }
        if (value.getComfort_tags() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getComfort_tags());
        }
        if (value.getAccessibility_tags() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAccessibility_tags());
        }
        if (value.getRates() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRates());
        }
        if (value.getPayments_mode_tags() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPayments_mode_tags());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSchedule());
        }
        if (value.getRide_thrill_i18n() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRide_thrill_i18n());
        }
        if (value.getRide_audience_i18n() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRide_audience_i18n());
        }
        if (value.getMin_height() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMin_height());
        }
        if (value.getMax_height() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getMax_height());
        }
        if (value.getMin_age() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getMin_age());
        }
        if (value.getTickets() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getTickets());
        }
        if (value.getHighlight_i18n() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHighlight_i18n());
        }
        if (value.getRequirements() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRequirements());
        }
        // Position 43 binds the id again for the WHERE clause. Because SET id gets the same value,
        // update can never move a row to a new key; changing an id takes a delete followed by an
        // insert.
        stmt.bindLong(43, value.getId());
      }
    };
    // Shared statement for emptying the table. It is a SharedSQLiteStatement so repeated empty()
    // calls can reuse one statement instead of preparing a new one each time.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of touristic_objects is removed. empty() does not return
        // the number of deleted rows.
        final String _query = "DELETE FROM touristic_objects";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_TouristicObjects> item) {
    // Stops the call when it is made from inside a suspending (coroutine) transaction, where this
    // blocking transaction must not be nested.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_TouristicObjects.insert(item);
      // Only this mark makes endTransaction commit. If the insert throws, this line is skipped and
      // endTransaction rolls back everything written since beginTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, committed or rolled back, even when
      // the insert throws. Otherwise the connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_TouristicObjects item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_TouristicObjects.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_TouristicObjects... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete statement once per array element, in array order.
      __deletionAdapterOfRtData_TouristicObjects.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_TouristicObjects item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_TouristicObjects.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is dropped here, so
      // callers cannot tell whether the table held anything.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside the same finally block. Skipping it would leave the
      // shared statement marked as in use.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }



  @Override
  public List<RtData_TouristicObjects> getAllItems() {
    final String _sql = "SELECT * FROM touristic_objects";
    // Takes a query object from Room's pool with zero bind arguments. It must be returned with
    // release(), which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false and null arguments ask for no cursor copy
    // and give no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are found by name once, before the loop, and reused for every row. The
      // OrThrow variant throws if a column is missing, which with SELECT * happens only if the
      // table lacks a column this mapping expects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfOtherPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone_i18n");
      final int _cursorIndexOfEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "email_i18n");
      final int _cursorIndexOfOtherEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_email_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfReservationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfServicesTags = CursorUtil.getColumnIndexOrThrow(_cursor, "services_tags");
      final int _cursorIndexOfEquipmentsTags = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments_tags");
      final int _cursorIndexOfComfortTags = CursorUtil.getColumnIndexOrThrow(_cursor, "comfort_tags");
      final int _cursorIndexOfAccessibilityTags = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility_tags");
      final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
      final int _cursorIndexOfPaymentsModeTags = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_mode_tags");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfRideThrillI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_thrill_i18n");
      final int _cursorIndexOfRideAudienceI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_audience_i18n");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
      final int _cursorIndexOfHighlightI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_i18n");
      final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "requirements");
      // The list is created with room for the cursor's row count, so adding the rows never grows
      // the backing array.
      final List<RtData_TouristicObjects> _result = new ArrayList<RtData_TouristicObjects>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and tells when the
      // rows run out. One new entity is built per row.
      while(_cursor.moveToNext()) {
        final RtData_TouristicObjects _item;
        _item = new RtData_TouristicObjects();
        final int _tmpId;
        // int columns are read with getInt and no null test, matching the primitive setters they
        // feed.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOriginal_id;
        _tmpOriginal_id = _cursor.getInt(_cursorIndexOfOriginalId);
        _item.setOriginal_id(_tmpOriginal_id);
        final String _tmpOrigin;
        // Each nullable text column is tested with isNull first, so SQL NULL becomes Java null on
        // the entity and not an empty or default string.
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item.setOrigin(_tmpOrigin);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpSelection;
        if (_cursor.isNull(_cursorIndexOfSelection)) {
          _tmpSelection = null;
        } else {
          _tmpSelection = _cursor.getString(_cursorIndexOfSelection);
        }
        _item.setSelection(_tmpSelection);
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
        final String _tmpDefault_language;
        if (_cursor.isNull(_cursorIndexOfDefaultLanguage)) {
          _tmpDefault_language = null;
        } else {
          _tmpDefault_language = _cursor.getString(_cursorIndexOfDefaultLanguage);
        }
        _item.setDefault_language(_tmpDefault_language);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final double _tmpLat;
        // Coordinates are read as doubles without a null test, mirroring the insert binder, which
        // always writes a number for them.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEnd_date(_tmpEnd_date);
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
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(_tmpImages);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _item.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpOther_phone_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherPhoneI18n)) {
          _tmpOther_phone_i18n = null;
        } else {
          _tmpOther_phone_i18n = _cursor.getString(_cursorIndexOfOtherPhoneI18n);
        }
        _item.setOther_phone_i18n(_tmpOther_phone_i18n);
        final String _tmpEmail_i18n;
        if (_cursor.isNull(_cursorIndexOfEmailI18n)) {
          _tmpEmail_i18n = null;
        } else {
          _tmpEmail_i18n = _cursor.getString(_cursorIndexOfEmailI18n);
        }
        _item.setEmail_i18n(_tmpEmail_i18n);
        final String _tmpOther_email_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherEmailI18n)) {
          _tmpOther_email_i18n = null;
        } else {
          _tmpOther_email_i18n = _cursor.getString(_cursorIndexOfOtherEmailI18n);
        }
        _item.setOther_email_i18n(_tmpOther_email_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _item.setWeb_link(_tmpWeb_link);
        final String _tmpReservation_link;
        if (_cursor.isNull(_cursorIndexOfReservationLink)) {
          _tmpReservation_link = null;
        } else {
          _tmpReservation_link = _cursor.getString(_cursorIndexOfReservationLink);
        }
        _item.setReservation_link(_tmpReservation_link);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpServices_tags;
        if (_cursor.isNull(_cursorIndexOfServicesTags)) {
          _tmpServices_tags = null;
        } else {
          _tmpServices_tags = _cursor.getString(_cursorIndexOfServicesTags);
        }
        _item.setServices_tags(_tmpServices_tags);
        final String _tmpEquipments_tags;
        if (_cursor.isNull(_cursorIndexOfEquipmentsTags)) {
          _tmpEquipments_tags = null;
        } else {
          _tmpEquipments_tags = _cursor.getString(_cursorIndexOfEquipmentsTags);
        }
        _item.setEquipments_tags(_tmpEquipments_tags);
        final String _tmpComfort_tags;
        if (_cursor.isNull(_cursorIndexOfComfortTags)) {
          _tmpComfort_tags = null;
        } else {
          _tmpComfort_tags = _cursor.getString(_cursorIndexOfComfortTags);
        }
        _item.setComfort_tags(_tmpComfort_tags);
        final String _tmpAccessibility_tags;
        if (_cursor.isNull(_cursorIndexOfAccessibilityTags)) {
          _tmpAccessibility_tags = null;
        } else {
          _tmpAccessibility_tags = _cursor.getString(_cursorIndexOfAccessibilityTags);
        }
        _item.setAccessibility_tags(_tmpAccessibility_tags);
        final String _tmpRates;
        if (_cursor.isNull(_cursorIndexOfRates)) {
          _tmpRates = null;
        } else {
          _tmpRates = _cursor.getString(_cursorIndexOfRates);
        }
        _item.setRates(_tmpRates);
        final String _tmpPayments_mode_tags;
        if (_cursor.isNull(_cursorIndexOfPaymentsModeTags)) {
          _tmpPayments_mode_tags = null;
        } else {
          _tmpPayments_mode_tags = _cursor.getString(_cursorIndexOfPaymentsModeTags);
        }
        _item.setPayments_mode_tags(_tmpPayments_mode_tags);
        final String _tmpSchedule;
        if (_cursor.isNull(_cursorIndexOfSchedule)) {
          _tmpSchedule = null;
        } else {
          _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        }
        _item.setSchedule(_tmpSchedule);
        final String _tmpRide_thrill_i18n;
        if (_cursor.isNull(_cursorIndexOfRideThrillI18n)) {
          _tmpRide_thrill_i18n = null;
        } else {
          _tmpRide_thrill_i18n = _cursor.getString(_cursorIndexOfRideThrillI18n);
        }
        _item.setRide_thrill_i18n(_tmpRide_thrill_i18n);
        final String _tmpRide_audience_i18n;
        if (_cursor.isNull(_cursorIndexOfRideAudienceI18n)) {
          _tmpRide_audience_i18n = null;
        } else {
          _tmpRide_audience_i18n = _cursor.getString(_cursorIndexOfRideAudienceI18n);
        }
        _item.setRide_audience_i18n(_tmpRide_audience_i18n);
        final String _tmpMin_height;
        if (_cursor.isNull(_cursorIndexOfMinHeight)) {
          _tmpMin_height = null;
        } else {
          _tmpMin_height = _cursor.getString(_cursorIndexOfMinHeight);
        }
        _item.setMin_height(_tmpMin_height);
        final String _tmpMax_height;
        if (_cursor.isNull(_cursorIndexOfMaxHeight)) {
          _tmpMax_height = null;
        } else {
          _tmpMax_height = _cursor.getString(_cursorIndexOfMaxHeight);
        }
        _item.setMax_height(_tmpMax_height);
        // min_age is read into an Integer so a stored NULL comes back as null. A non-null value is
        // boxed from getInt, and the setter receives the object.
        final Integer _tmpMin_age;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMin_age = null;
        } else {
          _tmpMin_age = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item.setMin_age(_tmpMin_age);
        final String _tmpTickets;
        if (_cursor.isNull(_cursorIndexOfTickets)) {
          _tmpTickets = null;
        } else {
          _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
        }
        _item.setTickets(_tmpTickets);
        final String _tmpHighlight_i18n;
        if (_cursor.isNull(_cursorIndexOfHighlightI18n)) {
          _tmpHighlight_i18n = null;
        } else {
          _tmpHighlight_i18n = _cursor.getString(_cursorIndexOfHighlightI18n);
        }
        _item.setHighlight_i18n(_tmpHighlight_i18n);
        final String _tmpRequirements;
        if (_cursor.isNull(_cursorIndexOfRequirements)) {
          _tmpRequirements = null;
        } else {
          _tmpRequirements = _cursor.getString(_cursorIndexOfRequirements);
        }
        _item.setRequirements(_tmpRequirements);
        // The entity is complete here, because every column has been copied before it is added.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query is released. Both happen in finally, so
      // they run even if a column lookup or getter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_TouristicObjects> getItems(final String timeOfYear) {
    // The literal 'always' and the IS NULL test are fixed in the SQL, so those rows come back
    // whatever argument is passed. Only the middle comparison depends on the caller.
    final String _sql = "SELECT * from touristic_objects WHERE (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL)   ORDER BY priority desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. Since timeofyear = NULL is never true in SQL, the call
    // then returns only the 'always' rows and the NULL-season rows.
    if (timeOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeOfYear);
    }
    // Same suspending-transaction guard as the writes. It is checked after binding and before the
    // cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-to-index lookup as getAllItems. The projection is again SELECT *, so every index
      // resolves or the call throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfOtherPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone_i18n");
      final int _cursorIndexOfEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "email_i18n");
      final int _cursorIndexOfOtherEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_email_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfReservationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfServicesTags = CursorUtil.getColumnIndexOrThrow(_cursor, "services_tags");
      final int _cursorIndexOfEquipmentsTags = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments_tags");
      final int _cursorIndexOfComfortTags = CursorUtil.getColumnIndexOrThrow(_cursor, "comfort_tags");
      final int _cursorIndexOfAccessibilityTags = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility_tags");
      final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
      final int _cursorIndexOfPaymentsModeTags = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_mode_tags");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfRideThrillI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_thrill_i18n");
      final int _cursorIndexOfRideAudienceI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_audience_i18n");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
      final int _cursorIndexOfHighlightI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_i18n");
      final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "requirements");
      // The per-row mapping below matches getAllItems field for field, including the Integer
      // handling of min_age, so only the WHERE filter and the priority ordering differ between the
      // two methods.
      final List<RtData_TouristicObjects> _result = new ArrayList<RtData_TouristicObjects>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_TouristicObjects _item_1;
        _item_1 = new RtData_TouristicObjects();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpOriginal_id;
        _tmpOriginal_id = _cursor.getInt(_cursorIndexOfOriginalId);
        _item_1.setOriginal_id(_tmpOriginal_id);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _item_1.setOrigin(_tmpOrigin);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item_1.setCategory(_tmpCategory);
        final String _tmpSelection;
        if (_cursor.isNull(_cursorIndexOfSelection)) {
          _tmpSelection = null;
        } else {
          _tmpSelection = _cursor.getString(_cursorIndexOfSelection);
        }
        _item_1.setSelection(_tmpSelection);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpName_i18n;
        if (_cursor.isNull(_cursorIndexOfNameI18n)) {
          _tmpName_i18n = null;
        } else {
          _tmpName_i18n = _cursor.getString(_cursorIndexOfNameI18n);
        }
        _item_1.setName_i18n(_tmpName_i18n);
        final String _tmpZone;
        if (_cursor.isNull(_cursorIndexOfZone)) {
          _tmpZone = null;
        } else {
          _tmpZone = _cursor.getString(_cursorIndexOfZone);
        }
        _item_1.setZone(_tmpZone);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpDefault_language;
        if (_cursor.isNull(_cursorIndexOfDefaultLanguage)) {
          _tmpDefault_language = null;
        } else {
          _tmpDefault_language = _cursor.getString(_cursorIndexOfDefaultLanguage);
        }
        _item_1.setDefault_language(_tmpDefault_language);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item_1.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item_1.setLon(_tmpLon);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item_1.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item_1.setEnd_date(_tmpEnd_date);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item_1.setPriority(_tmpPriority);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item_1.setWeight(_tmpWeight);
        final String _tmpTimeofyear;
        if (_cursor.isNull(_cursorIndexOfTimeofyear)) {
          _tmpTimeofyear = null;
        } else {
          _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        }
        _item_1.setTimeofyear(_tmpTimeofyear);
        final String _tmpInclude_apps;
        if (_cursor.isNull(_cursorIndexOfIncludeApps)) {
          _tmpInclude_apps = null;
        } else {
          _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        }
        _item_1.setInclude_apps(_tmpInclude_apps);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item_1.setImages(_tmpImages);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _item_1.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpOther_phone_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherPhoneI18n)) {
          _tmpOther_phone_i18n = null;
        } else {
          _tmpOther_phone_i18n = _cursor.getString(_cursorIndexOfOtherPhoneI18n);
        }
        _item_1.setOther_phone_i18n(_tmpOther_phone_i18n);
        final String _tmpEmail_i18n;
        if (_cursor.isNull(_cursorIndexOfEmailI18n)) {
          _tmpEmail_i18n = null;
        } else {
          _tmpEmail_i18n = _cursor.getString(_cursorIndexOfEmailI18n);
        }
        _item_1.setEmail_i18n(_tmpEmail_i18n);
        final String _tmpOther_email_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherEmailI18n)) {
          _tmpOther_email_i18n = null;
        } else {
          _tmpOther_email_i18n = _cursor.getString(_cursorIndexOfOtherEmailI18n);
        }
        _item_1.setOther_email_i18n(_tmpOther_email_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _item_1.setWeb_link(_tmpWeb_link);
        final String _tmpReservation_link;
        if (_cursor.isNull(_cursorIndexOfReservationLink)) {
          _tmpReservation_link = null;
        } else {
          _tmpReservation_link = _cursor.getString(_cursorIndexOfReservationLink);
        }
        _item_1.setReservation_link(_tmpReservation_link);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final String _tmpServices_tags;
        if (_cursor.isNull(_cursorIndexOfServicesTags)) {
          _tmpServices_tags = null;
        } else {
          _tmpServices_tags = _cursor.getString(_cursorIndexOfServicesTags);
        }
        _item_1.setServices_tags(_tmpServices_tags);
        final String _tmpEquipments_tags;
        if (_cursor.isNull(_cursorIndexOfEquipmentsTags)) {
          _tmpEquipments_tags = null;
        } else {
          _tmpEquipments_tags = _cursor.getString(_cursorIndexOfEquipmentsTags);
        }
        _item_1.setEquipments_tags(_tmpEquipments_tags);
        final String _tmpComfort_tags;
        if (_cursor.isNull(_cursorIndexOfComfortTags)) {
          _tmpComfort_tags = null;
        } else {
          _tmpComfort_tags = _cursor.getString(_cursorIndexOfComfortTags);
        }
        _item_1.setComfort_tags(_tmpComfort_tags);
        final String _tmpAccessibility_tags;
        if (_cursor.isNull(_cursorIndexOfAccessibilityTags)) {
          _tmpAccessibility_tags = null;
        } else {
          _tmpAccessibility_tags = _cursor.getString(_cursorIndexOfAccessibilityTags);
        }
        _item_1.setAccessibility_tags(_tmpAccessibility_tags);
        final String _tmpRates;
        if (_cursor.isNull(_cursorIndexOfRates)) {
          _tmpRates = null;
        } else {
          _tmpRates = _cursor.getString(_cursorIndexOfRates);
        }
        _item_1.setRates(_tmpRates);
        final String _tmpPayments_mode_tags;
        if (_cursor.isNull(_cursorIndexOfPaymentsModeTags)) {
          _tmpPayments_mode_tags = null;
        } else {
          _tmpPayments_mode_tags = _cursor.getString(_cursorIndexOfPaymentsModeTags);
        }
        _item_1.setPayments_mode_tags(_tmpPayments_mode_tags);
        final String _tmpSchedule;
        if (_cursor.isNull(_cursorIndexOfSchedule)) {
          _tmpSchedule = null;
        } else {
          _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        }
        _item_1.setSchedule(_tmpSchedule);
        final String _tmpRide_thrill_i18n;
        if (_cursor.isNull(_cursorIndexOfRideThrillI18n)) {
          _tmpRide_thrill_i18n = null;
        } else {
          _tmpRide_thrill_i18n = _cursor.getString(_cursorIndexOfRideThrillI18n);
        }
        _item_1.setRide_thrill_i18n(_tmpRide_thrill_i18n);
        final String _tmpRide_audience_i18n;
        if (_cursor.isNull(_cursorIndexOfRideAudienceI18n)) {
          _tmpRide_audience_i18n = null;
        } else {
          _tmpRide_audience_i18n = _cursor.getString(_cursorIndexOfRideAudienceI18n);
        }
        _item_1.setRide_audience_i18n(_tmpRide_audience_i18n);
        final String _tmpMin_height;
        if (_cursor.isNull(_cursorIndexOfMinHeight)) {
          _tmpMin_height = null;
        } else {
          _tmpMin_height = _cursor.getString(_cursorIndexOfMinHeight);
        }
        _item_1.setMin_height(_tmpMin_height);
        final String _tmpMax_height;
        if (_cursor.isNull(_cursorIndexOfMaxHeight)) {
          _tmpMax_height = null;
        } else {
          _tmpMax_height = _cursor.getString(_cursorIndexOfMaxHeight);
        }
        _item_1.setMax_height(_tmpMax_height);
        final Integer _tmpMin_age;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMin_age = null;
        } else {
          _tmpMin_age = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _item_1.setMin_age(_tmpMin_age);
        final String _tmpTickets;
        if (_cursor.isNull(_cursorIndexOfTickets)) {
          _tmpTickets = null;
        } else {
          _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
        }
        _item_1.setTickets(_tmpTickets);
        final String _tmpHighlight_i18n;
        if (_cursor.isNull(_cursorIndexOfHighlightI18n)) {
          _tmpHighlight_i18n = null;
        } else {
          _tmpHighlight_i18n = _cursor.getString(_cursorIndexOfHighlightI18n);
        }
        _item_1.setHighlight_i18n(_tmpHighlight_i18n);
        final String _tmpRequirements;
        if (_cursor.isNull(_cursorIndexOfRequirements)) {
          _tmpRequirements = null;
        } else {
          _tmpRequirements = _cursor.getString(_cursorIndexOfRequirements);
        }
        _item_1.setRequirements(_tmpRequirements);
        // Rows are appended in cursor order, which here is the priority-descending order from the
        // SQL, so the list keeps that ranking.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally keeps the pooled query from leaking
      // when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }



  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM touristic_objects";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row. If no row came back, the else branch still returns 0
      // instead of reading from an empty cursor.
      if(_cursor.moveToFirst()) {
        // The count is the only column of the result, so index 0 is read directly without a name
        // lookup.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The same close-then-release order as the other queries, run even if getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RtData_TouristicObjects getRtData_TouristicObjects(final String id) {
    final String _sql = "SELECT * FROM touristic_objects WHERE original_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument becomes SQL NULL. original_id = NULL never matches, so a null id always
    // leads to a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are found by name even though at most one row is read. A schema missing any
      // expected column throws here, before any row is looked at.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndexOrThrow(_cursor, "original_id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfOtherPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone_i18n");
      final int _cursorIndexOfEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "email_i18n");
      final int _cursorIndexOfOtherEmailI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "other_email_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfReservationLink = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfServicesTags = CursorUtil.getColumnIndexOrThrow(_cursor, "services_tags");
      final int _cursorIndexOfEquipmentsTags = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments_tags");
      final int _cursorIndexOfComfortTags = CursorUtil.getColumnIndexOrThrow(_cursor, "comfort_tags");
      final int _cursorIndexOfAccessibilityTags = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibility_tags");
      final int _cursorIndexOfRates = CursorUtil.getColumnIndexOrThrow(_cursor, "rates");
      final int _cursorIndexOfPaymentsModeTags = CursorUtil.getColumnIndexOrThrow(_cursor, "payments_mode_tags");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfRideThrillI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_thrill_i18n");
      final int _cursorIndexOfRideAudienceI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "ride_audience_i18n");
      final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "min_height");
      final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "max_height");
      final int _cursorIndexOfMinAge = CursorUtil.getColumnIndexOrThrow(_cursor, "min_age");
      final int _cursorIndexOfTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "tickets");
      final int _cursorIndexOfHighlightI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_i18n");
      final int _cursorIndexOfRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "requirements");
      final RtData_TouristicObjects _result;
      // moveToFirst reads only the first matching row; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        // The object is created only when a row exists, so the caller receives either a fully
        // filled entity or null, never an empty one.
        _result = new RtData_TouristicObjects();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpOriginal_id;
        _tmpOriginal_id = _cursor.getInt(_cursorIndexOfOriginalId);
        _result.setOriginal_id(_tmpOriginal_id);
        final String _tmpOrigin;
        if (_cursor.isNull(_cursorIndexOfOrigin)) {
          _tmpOrigin = null;
        } else {
          _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        }
        _result.setOrigin(_tmpOrigin);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final String _tmpSelection;
        if (_cursor.isNull(_cursorIndexOfSelection)) {
          _tmpSelection = null;
        } else {
          _tmpSelection = _cursor.getString(_cursorIndexOfSelection);
        }
        _result.setSelection(_tmpSelection);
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
        final String _tmpDefault_language;
        if (_cursor.isNull(_cursorIndexOfDefaultLanguage)) {
          _tmpDefault_language = null;
        } else {
          _tmpDefault_language = _cursor.getString(_cursorIndexOfDefaultLanguage);
        }
        _result.setDefault_language(_tmpDefault_language);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        _result.setStart_date(_tmpStart_date);
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        _result.setEnd_date(_tmpEnd_date);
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
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(_tmpImages);
        final String _tmpPhone_i18n;
        if (_cursor.isNull(_cursorIndexOfPhoneI18n)) {
          _tmpPhone_i18n = null;
        } else {
          _tmpPhone_i18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        }
        _result.setPhone_i18n(_tmpPhone_i18n);
        final String _tmpOther_phone_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherPhoneI18n)) {
          _tmpOther_phone_i18n = null;
        } else {
          _tmpOther_phone_i18n = _cursor.getString(_cursorIndexOfOtherPhoneI18n);
        }
        _result.setOther_phone_i18n(_tmpOther_phone_i18n);
        final String _tmpEmail_i18n;
        if (_cursor.isNull(_cursorIndexOfEmailI18n)) {
          _tmpEmail_i18n = null;
        } else {
          _tmpEmail_i18n = _cursor.getString(_cursorIndexOfEmailI18n);
        }
        _result.setEmail_i18n(_tmpEmail_i18n);
        final String _tmpOther_email_i18n;
        if (_cursor.isNull(_cursorIndexOfOtherEmailI18n)) {
          _tmpOther_email_i18n = null;
        } else {
          _tmpOther_email_i18n = _cursor.getString(_cursorIndexOfOtherEmailI18n);
        }
        _result.setOther_email_i18n(_tmpOther_email_i18n);
        final String _tmpWeb_link;
        if (_cursor.isNull(_cursorIndexOfWebLink)) {
          _tmpWeb_link = null;
        } else {
          _tmpWeb_link = _cursor.getString(_cursorIndexOfWebLink);
        }
        _result.setWeb_link(_tmpWeb_link);
        final String _tmpReservation_link;
        if (_cursor.isNull(_cursorIndexOfReservationLink)) {
          _tmpReservation_link = null;
        } else {
          _tmpReservation_link = _cursor.getString(_cursorIndexOfReservationLink);
        }
        _result.setReservation_link(_tmpReservation_link);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpServices_tags;
        if (_cursor.isNull(_cursorIndexOfServicesTags)) {
          _tmpServices_tags = null;
        } else {
          _tmpServices_tags = _cursor.getString(_cursorIndexOfServicesTags);
        }
        _result.setServices_tags(_tmpServices_tags);
        final String _tmpEquipments_tags;
        if (_cursor.isNull(_cursorIndexOfEquipmentsTags)) {
          _tmpEquipments_tags = null;
        } else {
          _tmpEquipments_tags = _cursor.getString(_cursorIndexOfEquipmentsTags);
        }
        _result.setEquipments_tags(_tmpEquipments_tags);
        final String _tmpComfort_tags;
        if (_cursor.isNull(_cursorIndexOfComfortTags)) {
          _tmpComfort_tags = null;
        } else {
          _tmpComfort_tags = _cursor.getString(_cursorIndexOfComfortTags);
        }
        _result.setComfort_tags(_tmpComfort_tags);
        final String _tmpAccessibility_tags;
        if (_cursor.isNull(_cursorIndexOfAccessibilityTags)) {
          _tmpAccessibility_tags = null;
        } else {
          _tmpAccessibility_tags = _cursor.getString(_cursorIndexOfAccessibilityTags);
        }
        _result.setAccessibility_tags(_tmpAccessibility_tags);
        final String _tmpRates;
        if (_cursor.isNull(_cursorIndexOfRates)) {
          _tmpRates = null;
        } else {
          _tmpRates = _cursor.getString(_cursorIndexOfRates);
        }
        _result.setRates(_tmpRates);
        final String _tmpPayments_mode_tags;
        if (_cursor.isNull(_cursorIndexOfPaymentsModeTags)) {
          _tmpPayments_mode_tags = null;
        } else {
          _tmpPayments_mode_tags = _cursor.getString(_cursorIndexOfPaymentsModeTags);
        }
        _result.setPayments_mode_tags(_tmpPayments_mode_tags);
        final String _tmpSchedule;
        if (_cursor.isNull(_cursorIndexOfSchedule)) {
          _tmpSchedule = null;
        } else {
          _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
        }
        _result.setSchedule(_tmpSchedule);
        final String _tmpRide_thrill_i18n;
        if (_cursor.isNull(_cursorIndexOfRideThrillI18n)) {
          _tmpRide_thrill_i18n = null;
        } else {
          _tmpRide_thrill_i18n = _cursor.getString(_cursorIndexOfRideThrillI18n);
        }
        _result.setRide_thrill_i18n(_tmpRide_thrill_i18n);
        final String _tmpRide_audience_i18n;
        if (_cursor.isNull(_cursorIndexOfRideAudienceI18n)) {
          _tmpRide_audience_i18n = null;
        } else {
          _tmpRide_audience_i18n = _cursor.getString(_cursorIndexOfRideAudienceI18n);
        }
        _result.setRide_audience_i18n(_tmpRide_audience_i18n);
        final String _tmpMin_height;
        if (_cursor.isNull(_cursorIndexOfMinHeight)) {
          _tmpMin_height = null;
        } else {
          _tmpMin_height = _cursor.getString(_cursorIndexOfMinHeight);
        }
        _result.setMin_height(_tmpMin_height);
        final String _tmpMax_height;
        if (_cursor.isNull(_cursorIndexOfMaxHeight)) {
          _tmpMax_height = null;
        } else {
          _tmpMax_height = _cursor.getString(_cursorIndexOfMaxHeight);
        }
        _result.setMax_height(_tmpMax_height);
        final Integer _tmpMin_age;
        if (_cursor.isNull(_cursorIndexOfMinAge)) {
          _tmpMin_age = null;
        } else {
          _tmpMin_age = _cursor.getInt(_cursorIndexOfMinAge);
        }
        _result.setMin_age(_tmpMin_age);
        final String _tmpTickets;
        if (_cursor.isNull(_cursorIndexOfTickets)) {
          _tmpTickets = null;
        } else {
          _tmpTickets = _cursor.getString(_cursorIndexOfTickets);
        }
        _result.setTickets(_tmpTickets);
        final String _tmpHighlight_i18n;
        if (_cursor.isNull(_cursorIndexOfHighlightI18n)) {
          _tmpHighlight_i18n = null;
        } else {
          _tmpHighlight_i18n = _cursor.getString(_cursorIndexOfHighlightI18n);
        }
        _result.setHighlight_i18n(_tmpHighlight_i18n);
        final String _tmpRequirements;
        if (_cursor.isNull(_cursorIndexOfRequirements)) {
          _tmpRequirements = null;
        } else {
          _tmpRequirements = _cursor.getString(_cursorIndexOfRequirements);
        }
        _result.setRequirements(_tmpRequirements);
      } else {
        // No matching row leaves the result null. Callers must check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the lookup found a row, found
      // none, or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_TouristicObjects> rawQuery(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from the cursor count, as in the other list queries. A query with no
      // matching rows returns an empty list.
      final List<RtData_TouristicObjects> _result = new ArrayList<RtData_TouristicObjects>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_TouristicObjects _item;
        // The converter looks up every column index again for each row, and any column the query
        // did not select is left at the fresh entity's default.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataTouristicObjects(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. The SupportSQLiteQuery came from the caller and is not released
      // here.
      _cursor.close();
    }
  }

  // Returns an empty list because no column needs a type converter: each one maps to an int,
  // double, String or Integer on the entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one entity from the cursor's current row without moving the cursor. getColumnIndex
  // returns -1 for a column the projection lacks, and each field is copied only when its index is
  // not -1. For SELECT id, name FROM touristic_objects, only id and name are set, and every other
  // field keeps what the no-argument constructor left.
  private RtData_TouristicObjects __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataTouristicObjects(
      final Cursor cursor) {
    // This uses the non-throwing getColumnIndex instead of the OrThrow form used by the fixed
    // queries, which lets partial projections through instead of failing.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOriginalId = CursorUtil.getColumnIndex(cursor, "original_id");
    final int _cursorIndexOfOrigin = CursorUtil.getColumnIndex(cursor, "origin");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(cursor, "category");
    final int _cursorIndexOfSelection = CursorUtil.getColumnIndex(cursor, "selection");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndex(cursor, "name_i18n");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndex(cursor, "default_language");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndex(cursor, "include_apps");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "images");
    final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndex(cursor, "phone_i18n");
    final int _cursorIndexOfOtherPhoneI18n = CursorUtil.getColumnIndex(cursor, "other_phone_i18n");
    final int _cursorIndexOfEmailI18n = CursorUtil.getColumnIndex(cursor, "email_i18n");
    final int _cursorIndexOfOtherEmailI18n = CursorUtil.getColumnIndex(cursor, "other_email_i18n");
    final int _cursorIndexOfWebLink = CursorUtil.getColumnIndex(cursor, "web_link");
    final int _cursorIndexOfReservationLink = CursorUtil.getColumnIndex(cursor, "reservation_link");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfServicesTags = CursorUtil.getColumnIndex(cursor, "services_tags");
    final int _cursorIndexOfEquipmentsTags = CursorUtil.getColumnIndex(cursor, "equipments_tags");
    final int _cursorIndexOfComfortTags = CursorUtil.getColumnIndex(cursor, "comfort_tags");
    final int _cursorIndexOfAccessibilityTags = CursorUtil.getColumnIndex(cursor, "accessibility_tags");
    final int _cursorIndexOfRates = CursorUtil.getColumnIndex(cursor, "rates");
    final int _cursorIndexOfPaymentsModeTags = CursorUtil.getColumnIndex(cursor, "payments_mode_tags");
    final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(cursor, "schedule");
    final int _cursorIndexOfRideThrillI18n = CursorUtil.getColumnIndex(cursor, "ride_thrill_i18n");
    final int _cursorIndexOfRideAudienceI18n = CursorUtil.getColumnIndex(cursor, "ride_audience_i18n");
    final int _cursorIndexOfMinHeight = CursorUtil.getColumnIndex(cursor, "min_height");
    final int _cursorIndexOfMaxHeight = CursorUtil.getColumnIndex(cursor, "max_height");
    final int _cursorIndexOfMinAge = CursorUtil.getColumnIndex(cursor, "min_age");
    final int _cursorIndexOfTickets = CursorUtil.getColumnIndex(cursor, "tickets");
    final int _cursorIndexOfHighlightI18n = CursorUtil.getColumnIndex(cursor, "highlight_i18n");
    final int _cursorIndexOfRequirements = CursorUtil.getColumnIndex(cursor, "requirements");
    // A new entity per call, so rows never share state, and fields not set below keep their
    // constructor defaults.
    final RtData_TouristicObjects _item = new RtData_TouristicObjects();
    // The -1 guard keeps a missing id column from being read. Without it, getInt would be called
    // with an invalid index.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfOriginalId != -1) {
      final int _tmpOriginal_id;
      _tmpOriginal_id = cursor.getInt(_cursorIndexOfOriginalId);
      _item.setOriginal_id(_tmpOriginal_id);
    }
    // For text columns the guard checks presence and isNull checks the value. A present NULL
    // column sets null explicitly, while a missing column skips the setter altogether.
    if (_cursorIndexOfOrigin != -1) {
      final String _tmpOrigin;
      if (cursor.isNull(_cursorIndexOfOrigin)) {
        _tmpOrigin = null;
      } else {
        _tmpOrigin = cursor.getString(_cursorIndexOfOrigin);
      }
      _item.setOrigin(_tmpOrigin);
    }
    if (_cursorIndexOfCategory != -1) {
      final String _tmpCategory;
      if (cursor.isNull(_cursorIndexOfCategory)) {
        _tmpCategory = null;
      } else {
        _tmpCategory = cursor.getString(_cursorIndexOfCategory);
      }
      _item.setCategory(_tmpCategory);
    }
    if (_cursorIndexOfSelection != -1) {
      final String _tmpSelection;
      if (cursor.isNull(_cursorIndexOfSelection)) {
        _tmpSelection = null;
      } else {
        _tmpSelection = cursor.getString(_cursorIndexOfSelection);
      }
      _item.setSelection(_tmpSelection);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfNameI18n != -1) {
      final String _tmpName_i18n;
      if (cursor.isNull(_cursorIndexOfNameI18n)) {
        _tmpName_i18n = null;
      } else {
        _tmpName_i18n = cursor.getString(_cursorIndexOfNameI18n);
      }
      _item.setName_i18n(_tmpName_i18n);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmpZone;
      if (cursor.isNull(_cursorIndexOfZone)) {
        _tmpZone = null;
      } else {
        _tmpZone = cursor.getString(_cursorIndexOfZone);
      }
      _item.setZone(_tmpZone);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _item.setType(_tmpType);
    }
    if (_cursorIndexOfDefaultLanguage != -1) {
      final String _tmpDefault_language;
      if (cursor.isNull(_cursorIndexOfDefaultLanguage)) {
        _tmpDefault_language = null;
      } else {
        _tmpDefault_language = cursor.getString(_cursorIndexOfDefaultLanguage);
      }
      _item.setDefault_language(_tmpDefault_language);
    }
    if (_cursorIndexOfAddress != -1) {
      final String _tmpAddress;
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _tmpAddress = null;
      } else {
        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      }
      _item.setAddress(_tmpAddress);
    }
    // lat is read without an isNull test when its column is present, as in the fixed queries.
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _item.setLat(_tmpLat);
    }
    if (_cursorIndexOfLon != -1) {
      final double _tmpLon;
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
      _item.setLon(_tmpLon);
    }
    if (_cursorIndexOfStartDate != -1) {
      final String _tmpStart_date;
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _tmpStart_date = null;
      } else {
        _tmpStart_date = cursor.getString(_cursorIndexOfStartDate);
      }
      _item.setStart_date(_tmpStart_date);
    }
    if (_cursorIndexOfEndDate != -1) {
      final String _tmpEnd_date;
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _tmpEnd_date = null;
      } else {
        _tmpEnd_date = cursor.getString(_cursorIndexOfEndDate);
      }
      _item.setEnd_date(_tmpEnd_date);
    }
    if (_cursorIndexOfPriority != -1) {
      final int _tmpPriority;
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      _item.setPriority(_tmpPriority);
    }
    if (_cursorIndexOfWeight != -1) {
      final int _tmpWeight;
      _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
      _item.setWeight(_tmpWeight);
    }
    // If the projection leaves out timeofyear, the entity keeps its default for that field, which
    // may differ from the stored value that getItems filters on.
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
      _item.setTimeofyear(_tmpTimeofyear);
    }
    if (_cursorIndexOfIncludeApps != -1) {
      final String _tmpInclude_apps;
      if (cursor.isNull(_cursorIndexOfIncludeApps)) {
        _tmpInclude_apps = null;
      } else {
        _tmpInclude_apps = cursor.getString(_cursorIndexOfIncludeApps);
      }
      _item.setInclude_apps(_tmpInclude_apps);
    }
    if (_cursorIndexOfImages != -1) {
      final String _tmpImages;
      if (cursor.isNull(_cursorIndexOfImages)) {
        _tmpImages = null;
      } else {
        _tmpImages = cursor.getString(_cursorIndexOfImages);
      }
      _item.setImages(_tmpImages);
    }
    if (_cursorIndexOfPhoneI18n != -1) {
      final String _tmpPhone_i18n;
      if (cursor.isNull(_cursorIndexOfPhoneI18n)) {
        _tmpPhone_i18n = null;
      } else {
        _tmpPhone_i18n = cursor.getString(_cursorIndexOfPhoneI18n);
      }
      _item.setPhone_i18n(_tmpPhone_i18n);
    }
    if (_cursorIndexOfOtherPhoneI18n != -1) {
      final String _tmpOther_phone_i18n;
      if (cursor.isNull(_cursorIndexOfOtherPhoneI18n)) {
        _tmpOther_phone_i18n = null;
      } else {
        _tmpOther_phone_i18n = cursor.getString(_cursorIndexOfOtherPhoneI18n);
      }
      _item.setOther_phone_i18n(_tmpOther_phone_i18n);
    }
    if (_cursorIndexOfEmailI18n != -1) {
      final String _tmpEmail_i18n;
      if (cursor.isNull(_cursorIndexOfEmailI18n)) {
        _tmpEmail_i18n = null;
      } else {
        _tmpEmail_i18n = cursor.getString(_cursorIndexOfEmailI18n);
      }
      _item.setEmail_i18n(_tmpEmail_i18n);
    }
    if (_cursorIndexOfOtherEmailI18n != -1) {
      final String _tmpOther_email_i18n;
      if (cursor.isNull(_cursorIndexOfOtherEmailI18n)) {
        _tmpOther_email_i18n = null;
      } else {
        _tmpOther_email_i18n = cursor.getString(_cursorIndexOfOtherEmailI18n);
      }
      _item.setOther_email_i18n(_tmpOther_email_i18n);
    }
    if (_cursorIndexOfWebLink != -1) {
      final String _tmpWeb_link;
      if (cursor.isNull(_cursorIndexOfWebLink)) {
        _tmpWeb_link = null;
      } else {
        _tmpWeb_link = cursor.getString(_cursorIndexOfWebLink);
      }
      _item.setWeb_link(_tmpWeb_link);
    }
    if (_cursorIndexOfReservationLink != -1) {
      final String _tmpReservation_link;
      if (cursor.isNull(_cursorIndexOfReservationLink)) {
        _tmpReservation_link = null;
      } else {
        _tmpReservation_link = cursor.getString(_cursorIndexOfReservationLink);
      }
      _item.setReservation_link(_tmpReservation_link);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _item.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfServicesTags != -1) {
      final String _tmpServices_tags;
      if (cursor.isNull(_cursorIndexOfServicesTags)) {
        _tmpServices_tags = null;
      } else {
        _tmpServices_tags = cursor.getString(_cursorIndexOfServicesTags);
      }
      _item.setServices_tags(_tmpServices_tags);
    }
    if (_cursorIndexOfEquipmentsTags != -1) {
      final String _tmpEquipments_tags;
      if (cursor.isNull(_cursorIndexOfEquipmentsTags)) {
        _tmpEquipments_tags = null;
      } else {
        _tmpEquipments_tags = cursor.getString(_cursorIndexOfEquipmentsTags);
      }
      _item.setEquipments_tags(_tmpEquipments_tags);
    }
    if (_cursorIndexOfComfortTags != -1) {
      final String _tmpComfort_tags;
      if (cursor.isNull(_cursorIndexOfComfortTags)) {
        _tmpComfort_tags = null;
      } else {
        _tmpComfort_tags = cursor.getString(_cursorIndexOfComfortTags);
      }
      _item.setComfort_tags(_tmpComfort_tags);
    }
    if (_cursorIndexOfAccessibilityTags != -1) {
      final String _tmpAccessibility_tags;
      if (cursor.isNull(_cursorIndexOfAccessibilityTags)) {
        _tmpAccessibility_tags = null;
      } else {
        _tmpAccessibility_tags = cursor.getString(_cursorIndexOfAccessibilityTags);
      }
      _item.setAccessibility_tags(_tmpAccessibility_tags);
    }
    if (_cursorIndexOfRates != -1) {
      final String _tmpRates;
      if (cursor.isNull(_cursorIndexOfRates)) {
        _tmpRates = null;
      } else {
        _tmpRates = cursor.getString(_cursorIndexOfRates);
      }
      _item.setRates(_tmpRates);
    }
    if (_cursorIndexOfPaymentsModeTags != -1) {
      final String _tmpPayments_mode_tags;
      if (cursor.isNull(_cursorIndexOfPaymentsModeTags)) {
        _tmpPayments_mode_tags = null;
      } else {
        _tmpPayments_mode_tags = cursor.getString(_cursorIndexOfPaymentsModeTags);
      }
      _item.setPayments_mode_tags(_tmpPayments_mode_tags);
    }
    if (_cursorIndexOfSchedule != -1) {
      final String _tmpSchedule;
      if (cursor.isNull(_cursorIndexOfSchedule)) {
        _tmpSchedule = null;
      } else {
        _tmpSchedule = cursor.getString(_cursorIndexOfSchedule);
      }
      _item.setSchedule(_tmpSchedule);
    }
    if (_cursorIndexOfRideThrillI18n != -1) {
      final String _tmpRide_thrill_i18n;
      if (cursor.isNull(_cursorIndexOfRideThrillI18n)) {
        _tmpRide_thrill_i18n = null;
      } else {
        _tmpRide_thrill_i18n = cursor.getString(_cursorIndexOfRideThrillI18n);
      }
      _item.setRide_thrill_i18n(_tmpRide_thrill_i18n);
    }
    if (_cursorIndexOfRideAudienceI18n != -1) {
      final String _tmpRide_audience_i18n;
      if (cursor.isNull(_cursorIndexOfRideAudienceI18n)) {
        _tmpRide_audience_i18n = null;
      } else {
        _tmpRide_audience_i18n = cursor.getString(_cursorIndexOfRideAudienceI18n);
      }
      _item.setRide_audience_i18n(_tmpRide_audience_i18n);
    }
    if (_cursorIndexOfMinHeight != -1) {
      final String _tmpMin_height;
      if (cursor.isNull(_cursorIndexOfMinHeight)) {
        _tmpMin_height = null;
      } else {
        _tmpMin_height = cursor.getString(_cursorIndexOfMinHeight);
      }
      _item.setMin_height(_tmpMin_height);
    }
    if (_cursorIndexOfMaxHeight != -1) {
      final String _tmpMax_height;
      if (cursor.isNull(_cursorIndexOfMaxHeight)) {
        _tmpMax_height = null;
      } else {
        _tmpMax_height = cursor.getString(_cursorIndexOfMaxHeight);
      }
      _item.setMax_height(_tmpMax_height);
    }
    // min_age keeps the Integer null handling inside the presence guard, so a selected NULL column
    // gives null.
    if (_cursorIndexOfMinAge != -1) {
      final Integer _tmpMin_age;
      if (cursor.isNull(_cursorIndexOfMinAge)) {
        _tmpMin_age = null;
      } else {
        _tmpMin_age = cursor.getInt(_cursorIndexOfMinAge);
      }
      _item.setMin_age(_tmpMin_age);
    }
    if (_cursorIndexOfTickets != -1) {
      final String _tmpTickets;
      if (cursor.isNull(_cursorIndexOfTickets)) {
        _tmpTickets = null;
      } else {
        _tmpTickets = cursor.getString(_cursorIndexOfTickets);
      }
      _item.setTickets(_tmpTickets);
    }
    if (_cursorIndexOfHighlightI18n != -1) {
      final String _tmpHighlight_i18n;
      if (cursor.isNull(_cursorIndexOfHighlightI18n)) {
        _tmpHighlight_i18n = null;
      } else {
        _tmpHighlight_i18n = cursor.getString(_cursorIndexOfHighlightI18n);
      }
      _item.setHighlight_i18n(_tmpHighlight_i18n);
    }
    if (_cursorIndexOfRequirements != -1) {
      final String _tmpRequirements;
      if (cursor.isNull(_cursorIndexOfRequirements)) {
        _tmpRequirements = null;
      } else {
        _tmpRequirements = cursor.getString(_cursorIndexOfRequirements);
      }
      _item.setRequirements(_tmpRequirements);
    }
    // The entity is returned with only the columns present in the cursor applied, so callers of
    // rawQuery should select every field they later read.
    return  _item;
  }
}
