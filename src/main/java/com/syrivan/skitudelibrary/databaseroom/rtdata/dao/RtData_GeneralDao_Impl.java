/*
 * Stores and loads RtData_General records in the `general` table of a RoomDatabase. The
 * constructor builds three statement adapters (insert-or-replace, delete by id, update by id) and
 * one shared whole-table delete, all tied to the same database and reused by later calls. Each
 * write method opens a transaction, lets an adapter bind the object's fields to positional
 * placeholders and run, then marks success so endTransaction commits; a throw before that rolls
 * the work back. Read methods acquire a pooled query, walk the cursor, copy each column by name
 * into a new RtData_General, and always close the cursor and release the query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_GeneralDao_Impl implements RtData_GeneralDao {
  // Database that every statement here is compiled against and whose transactions wrap each write;
  // it is set once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Binds all 30 columns of one object and runs INSERT OR REPLACE; both insert overloads go
  // through it.
  private final EntityInsertionAdapter<RtData_General> __insertionAdapterOfRtData_General;

  // Binds only the id, so the other fields of the passed object play no part in choosing the row
  // to remove.
  private final EntityDeletionOrUpdateAdapter<RtData_General> __deletionAdapterOfRtData_General;

  // Binds 31 values: the 30 new column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<RtData_General> __updateAdapterOfRtData_General;

  // Pooled statement that clears the table; each use must acquire it and then release it, as
  // empty() does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Only stores the database and defines the SQL text and bind logic for each adapter; no
  // statement runs here, so construction does not touch the table.
  public RtData_GeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any existing row that clashes on a unique key such as id and
    // writes the new one in its place. Inserting an object that was read, edited and inserted
    // again therefore overwrites the stored row instead of failing.
    this.__insertionAdapterOfRtData_General = new EntityInsertionAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL. For example, an object whose getId() is 0
        // is written with a NULL key, which for an INTEGER PRIMARY KEY column makes SQLite pick a
        // fresh rowid; an object with id 7 is written as 7 and replaces any row already keyed 7.
        // The 30 placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `general`(`id`,`open_lifts`,`total_lifts`,`expected_lifts`,`open_slopes`,`total_slopes`,`expected_slopes`,`widget_road_icon_bareges`,`widget_road_icon_lamongie`,`widget_road_icon`,`comments`,`avalanche`,`open_bareges`,`open_lamongie`,`open_liaison_baregesmongie`,`route_status_bareges`,`route_status_lamongie`,`etat_route_bareges`,`etat_route_lamongie`,`route_status_code_bareges`,`route_status_code_lamongie`,`etat_route_code_bareges`,`etat_route_code_lamongie`,`open`,`route_status`,`route_status_code`,`etat_route`,`etat_route_code`,`updated`,`partial`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        // Placeholder indexes start at 1 and follow the column list: 1 is id, 2 to 7 are the lift
        // and slope counts, 8 to 28 are the text fields, 29 is updated and 30 is partial.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        // Each text field is tested for null first and bound with bindNull in that case, so a
        // missing value is stored as SQL NULL rather than passed to bindString.
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        if (value.getAvalanche() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvalanche());
        }
        if (value.getOpen_bareges() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpen_bareges());
        }
        if (value.getOpen_lamongie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpen_lamongie());
        }
        if (value.getOpen_liaison_baregesmongie() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_liaison_baregesmongie());
        }
        if (value.getRoute_status_bareges() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRoute_status_bareges());
        }
        if (value.getRoute_status_lamongie() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoute_status_lamongie());
        }
        if (value.getEtat_route_bareges() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEtat_route_bareges());
        }
        if (value.getEtat_route_lamongie() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEtat_route_lamongie());
        }
        if (value.getRoute_status_code_bareges() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoute_status_code_bareges());
        }
        if (value.getRoute_status_code_lamongie() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoute_status_code_lamongie());
        }
        if (value.getEtat_route_code_bareges() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEtat_route_code_bareges());
        }
        if (value.getEtat_route_code_lamongie() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEtat_route_code_lamongie());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpen());
        }
        if (value.getRoute_status() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRoute_status());
        }
        if (value.getRoute_status_code() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute_status_code());
        }
        if (value.getEtat_route() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtat_route());
        }
        if (value.getEtat_route_code() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEtat_route_code());
        }
        // updated is bound as a long, unlike the int counts, and the queries below read it back
        // with getLong, so a value above the int range keeps all its bits.
        stmt.bindLong(29, value.getUpdated());
        if (value.getPartial() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPartial());
        }
      }
    };
    // Removes rows by primary key only; handleMultiple and handle run this statement once per
    // object.
    this.__deletionAdapterOfRtData_General = new EntityDeletionOrUpdateAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; when no row has that id the statement changes nothing and raises no
        // error.
        return "DELETE FROM `general` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        // The only value bound; other fields of the object may differ from the stored row and the
        // row is still deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT means that if the new values break a constraint, the statement's changes are
    // undone and an exception leaves update(), so the surrounding transaction is never marked
    // successful and rolls back.
    this.__updateAdapterOfRtData_General = new EntityDeletionOrUpdateAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE. Both take the same getId() value, so the key is
        // rewritten to itself and only the other 29 columns change. An object whose id has no
        // stored row updates nothing.
        return "UPDATE OR ABORT `general` SET `id` = ?,`open_lifts` = ?,`total_lifts` = ?,`expected_lifts` = ?,`open_slopes` = ?,`total_slopes` = ?,`expected_slopes` = ?,`widget_road_icon_bareges` = ?,`widget_road_icon_lamongie` = ?,`widget_road_icon` = ?,`comments` = ?,`avalanche` = ?,`open_bareges` = ?,`open_lamongie` = ?,`open_liaison_baregesmongie` = ?,`route_status_bareges` = ?,`route_status_lamongie` = ?,`etat_route_bareges` = ?,`etat_route_lamongie` = ?,`route_status_code_bareges` = ?,`route_status_code_lamongie` = ?,`etat_route_code_bareges` = ?,`etat_route_code_lamongie` = ?,`open` = ?,`route_status` = ?,`route_status_code` = ?,`etat_route` = ?,`etat_route_code` = ?,`updated` = ?,`partial` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        // Positions 1 to 30 repeat the insert binding exactly; only position 31 is extra.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        if (value.getAvalanche() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvalanche());
        }
        if (value.getOpen_bareges() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpen_bareges());
        }
        if (value.getOpen_lamongie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpen_lamongie());
        }
        if (value.getOpen_liaison_baregesmongie() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_liaison_baregesmongie());
        }
        if (value.getRoute_status_bareges() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRoute_status_bareges());
        }
        if (value.getRoute_status_lamongie() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoute_status_lamongie());
        }
        if (value.getEtat_route_bareges() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEtat_route_bareges());
        }
        if (value.getEtat_route_lamongie() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEtat_route_lamongie());
        }
        if (value.getRoute_status_code_bareges() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoute_status_code_bareges());
        }
        if (value.getRoute_status_code_lamongie() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoute_status_code_lamongie());
        }
        if (value.getEtat_route_code_bareges() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEtat_route_code_bareges());
        }
        if (value.getEtat_route_code_lamongie() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEtat_route_code_lamongie());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpen());
        }
        if (value.getRoute_status() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRoute_status());
        }
        if (value.getRoute_status_code() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute_status_code());
        }
        if (value.getEtat_route() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtat_route());
        }
        if (value.getEtat_route_code() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEtat_route_code());
        }
        // Same long binding of updated as in the insert adapter, keeping both writes consistent
        // with how the queries read it.
        stmt.bindLong(29, value.getUpdated());
        if (value.getPartial() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPartial());
        }
        // Fills the WHERE placeholder with the same id bound at position 1, which selects the row
        // to overwrite.
        stmt.bindLong(31, value.getId());
      }
    };
    // Built once and shared by calls to empty(); acquire hands out the compiled statement and
    // release returns it for the next call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in general is removed while the table itself stays.
        final String _query = "DELETE FROM general";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: if any row fails, endTransaction rolls back the rows
  // already written, so the table receives all of the list or none of it. For an empty list
  // nothing is written and an empty transaction is committed.
  @Override
  public void insert(List<RtData_General> generalList) {
    // Room's guard against running this blocking transaction while a suspending (coroutine)
    // transaction is active; in that case it throws instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run in list order; a later element with the same id as an
      // earlier one replaces it, so the last one wins.
      __insertionAdapterOfRtData_General.insert(generalList);
      // Reached only when the insert did not throw; without this call endTransaction would roll
      // the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always ended, committing after success or rolling back
      // after an exception, and the connection is not left inside an open transaction.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the list overload for one object; an existing row with the same id
  // is replaced, and an id of 0 is stored as NULL.
  @Override
  public void insert(RtData_General general) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_General.insert(general);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose ids match the given objects, all in one transaction, so a failure part
  // way through restores the rows already deleted; a call with no arguments deletes nothing.
  @Override
  public void delete(RtData_General... generals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the DELETE once per element; ids with no stored row are skipped silently.
      __deletionAdapterOfRtData_General.handleMultiple(generals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this object's id with all of its fields; the row must
  // already exist for anything to change, as the update never inserts.
  @Override
  public void update(RtData_General general) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once; a constraint clash throws here and the transaction is then rolled
      // back by endTransaction.
      __updateAdapterOfRtData_General.handle(general);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table inside a transaction. The statement is acquired before the transaction
  // starts and released only after it ends, both in the same call, so the pooled statement is
  // never returned while still in use.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Taken before the try, so the finally block can always release this exact statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is not used; an already empty table just gives
      // zero.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the pool even when the delete throws, so the next call to empty() can acquire
      // it again.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  // Returns every row as a new list; an empty table gives an empty list, never null. The SQL has
  // no ORDER BY, so callers must not rely on the order of the items.
  @Override
  public List<RtData_General> getAllItems() {
    final String _sql = "SELECT * FROM general";
    // 0 is the number of bind arguments. The query object comes from a shared pool and is released
    // in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the result; it is closed in finally however the
    // method exits.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * works whatever
      // the stored column order is; a column missing from the result makes this throw before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAvalanche = CursorUtil.getColumnIndexOrThrow(_cursor, "avalanche");
      final int _cursorIndexOfOpenBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "open_bareges");
      final int _cursorIndexOfOpenLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lamongie");
      final int _cursorIndexOfOpenLiaisonBaregesmongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_liaison_baregesmongie");
      final int _cursorIndexOfRouteStatusBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_bareges");
      final int _cursorIndexOfRouteStatusLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_lamongie");
      final int _cursorIndexOfEtatRouteBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_bareges");
      final int _cursorIndexOfEtatRouteLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_lamongie");
      final int _cursorIndexOfRouteStatusCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_bareges");
      final int _cursorIndexOfRouteStatusCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_lamongie");
      final int _cursorIndexOfEtatRouteCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_bareges");
      final int _cursorIndexOfEtatRouteCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_lamongie");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRouteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status");
      final int _cursorIndexOfRouteStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code");
      final int _cursorIndexOfEtatRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route");
      final int _cursorIndexOfEtatRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
      // Sized to the row count to avoid growth while filling; for example 3 rows give an initial
      // capacity of 3.
      final List<RtData_General> _result = new ArrayList<RtData_General>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row; with no rows the body never runs.
      while(_cursor.moveToNext()) {
        final RtData_General _item;
        _item = new RtData_General();
        // The counts and id are read as int and updated as long, matching the types they were
        // bound with; the text columns are read with getString.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOpen_lifts(_cursor.getInt(_cursorIndexOfOpenLifts));
        _item.setTotal_lifts(_cursor.getInt(_cursorIndexOfTotalLifts));
        _item.setExpected_lifts(_cursor.getInt(_cursorIndexOfExpectedLifts));
        _item.setOpen_slopes(_cursor.getInt(_cursorIndexOfOpenSlopes));
        _item.setTotal_slopes(_cursor.getInt(_cursorIndexOfTotalSlopes));
        _item.setExpected_slopes(_cursor.getInt(_cursorIndexOfExpectedSlopes));
        _item.setWidget_road_icon_bareges(_cursor.getString(_cursorIndexOfWidgetRoadIconBareges));
        _item.setWidget_road_icon_lamongie(_cursor.getString(_cursorIndexOfWidgetRoadIconLamongie));
        _item.setWidget_road_icon(_cursor.getString(_cursorIndexOfWidgetRoadIcon));
        _item.setComments(_cursor.getString(_cursorIndexOfComments));
        _item.setAvalanche(_cursor.getString(_cursorIndexOfAvalanche));
        _item.setOpen_bareges(_cursor.getString(_cursorIndexOfOpenBareges));
        _item.setOpen_lamongie(_cursor.getString(_cursorIndexOfOpenLamongie));
        _item.setOpen_liaison_baregesmongie(_cursor.getString(_cursorIndexOfOpenLiaisonBaregesmongie));
        _item.setRoute_status_bareges(_cursor.getString(_cursorIndexOfRouteStatusBareges));
        _item.setRoute_status_lamongie(_cursor.getString(_cursorIndexOfRouteStatusLamongie));
        _item.setEtat_route_bareges(_cursor.getString(_cursorIndexOfEtatRouteBareges));
        _item.setEtat_route_lamongie(_cursor.getString(_cursorIndexOfEtatRouteLamongie));
        _item.setRoute_status_code_bareges(_cursor.getString(_cursorIndexOfRouteStatusCodeBareges));
        _item.setRoute_status_code_lamongie(_cursor.getString(_cursorIndexOfRouteStatusCodeLamongie));
        _item.setEtat_route_code_bareges(_cursor.getString(_cursorIndexOfEtatRouteCodeBareges));
        _item.setEtat_route_code_lamongie(_cursor.getString(_cursorIndexOfEtatRouteCodeLamongie));
        _item.setOpen(_cursor.getString(_cursorIndexOfOpen));
        _item.setRoute_status(_cursor.getString(_cursorIndexOfRouteStatus));
        _item.setRoute_status_code(_cursor.getString(_cursorIndexOfRouteStatusCode));
        _item.setEtat_route(_cursor.getString(_cursorIndexOfEtatRoute));
        _item.setEtat_route_code(_cursor.getString(_cursorIndexOfEtatRouteCode));
        // Read with getLong, matching bindLong at position 29 of the insert and update.
        _item.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
        _item.setPartial(_cursor.getString(_cursorIndexOfPartial));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so they run even if building
      // an item throws; the released query goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all rows in general with a single query, without loading any of them.
  @Override
  public int getNumItems() {
    // COUNT(*) over the whole table with no WHERE clause, so rows whose fields are NULL are
    // counted too.
    final String _sql = "SELECT COUNT(*) FROM general";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields one row, so the count is read from column 0 of the first
      // row; for an empty table that row holds 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor unexpectedly has no row; the result then matches an empty table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by key and returns it, or null when no row matches.
  @Override
  public RtData_General getRtData_General(String id) {
    final String _sql = "SELECT * FROM general WHERE id = ?";
    // 1 is the number of placeholders in the SQL above; the single one is filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and since `id = NULL` is never true in SQL, such a call
    // returns null. A non-null string is compared with the id column under SQLite's comparison
    // rules, so for a column with integer affinity "5" finds the row stored with 5.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Same pooled query and cursor handling as getAllItems, with the one bound argument.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are resolved by name as in getAllItems, so a missing column throws even when no
      // row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAvalanche = CursorUtil.getColumnIndexOrThrow(_cursor, "avalanche");
      final int _cursorIndexOfOpenBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "open_bareges");
      final int _cursorIndexOfOpenLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lamongie");
      final int _cursorIndexOfOpenLiaisonBaregesmongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_liaison_baregesmongie");
      final int _cursorIndexOfRouteStatusBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_bareges");
      final int _cursorIndexOfRouteStatusLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_lamongie");
      final int _cursorIndexOfEtatRouteBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_bareges");
      final int _cursorIndexOfEtatRouteLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_lamongie");
      final int _cursorIndexOfRouteStatusCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_bareges");
      final int _cursorIndexOfRouteStatusCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_lamongie");
      final int _cursorIndexOfEtatRouteCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_bareges");
      final int _cursorIndexOfEtatRouteCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_lamongie");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRouteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status");
      final int _cursorIndexOfRouteStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code");
      final int _cursorIndexOfEtatRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route");
      final int _cursorIndexOfEtatRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
      final RtData_General _result;
      // Only the first row is read; any later rows in the cursor are ignored.
      if (_cursor.moveToFirst()) {
        _result = new RtData_General();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOpen_lifts(_cursor.getInt(_cursorIndexOfOpenLifts));
        _result.setTotal_lifts(_cursor.getInt(_cursorIndexOfTotalLifts));
        _result.setExpected_lifts(_cursor.getInt(_cursorIndexOfExpectedLifts));
        _result.setOpen_slopes(_cursor.getInt(_cursorIndexOfOpenSlopes));
        _result.setTotal_slopes(_cursor.getInt(_cursorIndexOfTotalSlopes));
        _result.setExpected_slopes(_cursor.getInt(_cursorIndexOfExpectedSlopes));
        _result.setWidget_road_icon_bareges(_cursor.getString(_cursorIndexOfWidgetRoadIconBareges));
        _result.setWidget_road_icon_lamongie(_cursor.getString(_cursorIndexOfWidgetRoadIconLamongie));
        _result.setWidget_road_icon(_cursor.getString(_cursorIndexOfWidgetRoadIcon));
        _result.setComments(_cursor.getString(_cursorIndexOfComments));
        _result.setAvalanche(_cursor.getString(_cursorIndexOfAvalanche));
        _result.setOpen_bareges(_cursor.getString(_cursorIndexOfOpenBareges));
        _result.setOpen_lamongie(_cursor.getString(_cursorIndexOfOpenLamongie));
        _result.setOpen_liaison_baregesmongie(_cursor.getString(_cursorIndexOfOpenLiaisonBaregesmongie));
        _result.setRoute_status_bareges(_cursor.getString(_cursorIndexOfRouteStatusBareges));
        _result.setRoute_status_lamongie(_cursor.getString(_cursorIndexOfRouteStatusLamongie));
        _result.setEtat_route_bareges(_cursor.getString(_cursorIndexOfEtatRouteBareges));
        _result.setEtat_route_lamongie(_cursor.getString(_cursorIndexOfEtatRouteLamongie));
        _result.setRoute_status_code_bareges(_cursor.getString(_cursorIndexOfRouteStatusCodeBareges));
        _result.setRoute_status_code_lamongie(_cursor.getString(_cursorIndexOfRouteStatusCodeLamongie));
        _result.setEtat_route_code_bareges(_cursor.getString(_cursorIndexOfEtatRouteCodeBareges));
        _result.setEtat_route_code_lamongie(_cursor.getString(_cursorIndexOfEtatRouteCodeLamongie));
        _result.setOpen(_cursor.getString(_cursorIndexOfOpen));
        _result.setRoute_status(_cursor.getString(_cursorIndexOfRouteStatus));
        _result.setRoute_status_code(_cursor.getString(_cursorIndexOfRouteStatusCode));
        _result.setEtat_route(_cursor.getString(_cursorIndexOfEtatRoute));
        _result.setEtat_route_code(_cursor.getString(_cursorIndexOfEtatRouteCode));
        _result.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
        _result.setPartial(_cursor.getString(_cursorIndexOfPartial));
      } else {
        // With no matching row the method returns null rather than an empty object, so callers
        // must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The same cleanup as getAllItems: the cursor is closed and the query returned to the pool,
      // on both the found and not-found paths and after any exception.
      _cursor.close();
      _statement.release();
    }
  }
}
