/*
 * Maps PoisDyn_Route objects to rows of the Route table and back through a Room database, and
 * reads rows of the RouteNode table into PoisDyn_RouteNode objects. The constructor builds four
 * reusable statements: an insert-or-replace, a delete keyed on id and resort_id, an update keyed
 * on the same pair, and a delete of every row. The write methods run these statements inside a
 * transaction on the shared database handle. The read methods acquire a pooled query, bind its
 * arguments, copy each cursor row column by column into a new object, and then close the cursor
 * and release the query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Route;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are identified by the pair (id, resort_id), not by id alone. Two routes with the same id in
 * different resorts are therefore separate rows for delete, update and single lookup.
 */
public final class PoisDyn_RouteDao_Impl implements PoisDyn_RouteDao {
  /**
   * Database handle that every statement, transaction and query in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement for routes. Because its SQL uses INSERT OR REPLACE, a row that
   * collides on a unique or primary key is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPoisDyn_Route;

  /**
   * Reusable delete statement whose WHERE clause matches on id and resort_id only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPoisDyn_Route;

  /**
   * Reusable update statement that rewrites all nineteen columns of the row selected by id and
   * resort_id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPoisDyn_Route;

  /**
   * Shared statement for empty(); each acquire() must be matched by a release() so the statement
   * returns to the pool.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_Route = new EntityInsertionAdapter<PoisDyn_Route>(__db) {
      @Override
      public String createQuery() {
        // The nineteen placeholders follow the column list in order, and bind() must fill them in
        // exactly that order. For example, placeholder 3 is ref and placeholder 19 is show_in_3d,
        // so adding a column means changing both the list and bind().
        return "INSERT OR REPLACE INTO `Route`(`id`,`resort_id`,`ref`,`name`,`difficulty`,`time`,`type`,`subtype`,`zone`,`url_info`,`url_image`,`description`,`hints`,`start_name`,`end_name`,`length`,`timeofyear`,`page_id`,`show_in_3d`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Route value) {
        // The two key columns come from int getters and are bound as longs without a null check,
        // so a route always carries both keys.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        // Each String field is bound with bindNull when it is null and with bindString otherwise.
        // The statement API does not accept a null string, so this branch turns a missing value
        // into SQL NULL for positions 3 through 18.
        if (value.getRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRef());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDifficulty());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtype());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getUrl_info() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl_info());
        }
        if (value.getUrl_image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl_image());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getHints() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHints());
        }
        if (value.getStart_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStart_name());
        }
        if (value.getEnd_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnd_name());
        }
        if (value.getLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLength());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimeofyear());
        }
        if (value.getPage_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPage_id());
        }
        // show_in_3d is an int, so it is bound as a long with no null branch; a value of 1 is
        // stored as 1.
        stmt.bindLong(19, value.getShow_in_3d());
      }
    };
    this.__deletionAdapterOfPoisDyn_Route = new EntityDeletionOrUpdateAdapter<PoisDyn_Route>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns pick the row to delete, so every other field of the passed
        // route is ignored when deleting.
        return "DELETE FROM `Route` WHERE `id` = ? AND `resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Route value) {
        // Placeholder 1 receives the id and placeholder 2 the resort_id, matching the order in the
        // WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
      }
    };
    this.__updateAdapterOfPoisDyn_Route = new EntityDeletionOrUpdateAdapter<PoisDyn_Route>(__db) {
      @Override
      public String createQuery() {
        // The SET list assigns all nineteen columns, including both keys, and placeholders 20 and
        // 21 then pick the target row. If no row has that key pair, nothing changes. OR ABORT
        // makes a constraint violation abandon this statement instead of replacing a row.
        return "UPDATE OR ABORT `Route` SET `id` = ?,`resort_id` = ?,`ref` = ?,`name` = ?,`difficulty` = ?,`time` = ?,`type` = ?,`subtype` = ?,`zone` = ?,`url_info` = ?,`url_image` = ?,`description` = ?,`hints` = ?,`start_name` = ?,`end_name` = ?,`length` = ?,`timeofyear` = ?,`page_id` = ?,`show_in_3d` = ? WHERE `id` = ? AND `resort_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Route value) {
        // Positions 1 to 19 repeat the insert binding exactly, so the two adapters must be kept in
        // step when columns change.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResort_id());
        if (value.getRef() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRef());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDifficulty());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtype());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getUrl_info() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl_info());
        }
        if (value.getUrl_image() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl_image());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDescription());
        }
        if (value.getHints() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHints());
        }
        if (value.getStart_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStart_name());
        }
        if (value.getEnd_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnd_name());
        }
        if (value.getLength() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLength());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimeofyear());
        }
        if (value.getPage_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPage_id());
        }
        stmt.bindLong(19, value.getShow_in_3d());
        // The WHERE keys are read from the same object as the SET keys (positions 1 and 2), so an
        // update rewrites the key columns with their existing values and cannot move a row to
        // another id or resort.
        stmt.bindLong(20, value.getId());
        stmt.bindLong(21, value.getResort_id());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every route of every resort. The RouteNode table read
        // further down is not affected.
        final String _query = "DELETE FROM Route";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_Route> routes) {
    // Room guard that runs before this blocking write starts.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws before
    // setTransactionSuccessful, endTransaction rolls back all rows written so far.
    __db.beginTransaction();
    try {
      // The same compiled statement is bound and executed once for each element of the list.
      __insertionAdapterOfPoisDyn_Route.insert(routes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_Route route) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Route.insert(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_Route... route) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPoisDyn_Route.handleMultiple(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_Route route) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded here, so callers
      // cannot tell whether a row matched.
      __updateAdapterOfPoisDyn_Route.handle(route);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, inside finally, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Any number of rows, including zero on an already empty table, counts as success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<PoisDyn_Route> getAllItems() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema that no longer matches fails here rather than while
      // reading rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
      final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_name");
      final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_name");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      // The list is sized to the cursor's row count up front, since exactly one object is added
      // for each row.
      final List<PoisDyn_Route> _result = new ArrayList<PoisDyn_Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Route _item;
        _item = new PoisDyn_Route();
        // Each row goes into a new PoisDyn_Route through its setters, one column at a time, in the
        // same order as the insert's column list.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _item.setRef(_cursor.getString(_cursorIndexOfRef));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setZone(_cursor.getString(_cursorIndexOfZone));
        _item.setUrl_info(_cursor.getString(_cursorIndexOfUrlInfo));
        _item.setUrl_image(_cursor.getString(_cursorIndexOfUrlImage));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setHints(_cursor.getString(_cursorIndexOfHints));
        _item.setStart_name(_cursor.getString(_cursorIndexOfStartName));
        _item.setEnd_name(_cursor.getString(_cursorIndexOfEndName));
        _item.setLength(_cursor.getString(_cursorIndexOfLength));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _item.setPage_id(_cursor.getString(_cursorIndexOfPageId));
        _item.setShow_in_3d(_cursor.getInt(_cursorIndexOfShowIn3d));
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoisDyn_Route> getItems(final int resortId, final String timeOfYear) {
    // Rows are filtered by resort and by season. A row passes when its timeofyear is 'always',
    // equals the argument, or is NULL; with resortId 7 and "winter", all 'always', 'winter' and
    // NULL rows of resort 7 pass. The rows are sorted by type, then by a difficulty rank where
    // 'low' is 0 through 'very hard' is 5 and any other value, NULL included, is 6, then by name.
    // So within one type, 'medium' (2) comes before 'hard' (4), and an unranked value comes last.
    final String _sql = "SELECT * FROM Route WHERE resort_id = ? AND (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL) ORDER BY type ASC, \n" + 
            "CASE \n" + 
            "\tWHEN difficulty = 'low' THEN 0\n" + 
            "\tWHEN difficulty = 'low-medium' THEN 1\n" + 
            "\tWHEN difficulty = 'medium' THEN 2\n" + 
            "\tWHEN difficulty = 'medium-hard' THEN 3\n" + 
            "\tWHEN difficulty = 'hard' THEN 4\n" + 
            "\tWHEN difficulty = 'very hard' THEN 5\n" + 
            "\tELSE 6\n" + 
            "END ASC,\n" + 
            "name ASC";
    // Two arguments: resort_id at index 1 and the season at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resortId);
    _argIndex = 2;
    // A null season is bound as SQL NULL. In SQL, timeofyear = NULL is never true, so only
    // 'always' and NULL rows are returned in that case.
    if (timeOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeOfYear);
    }
    // Guard placed after binding and before the query runs on the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
      final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_name");
      final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_name");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      // Rows are added in the order the SQL sorted them, so the list keeps the type, difficulty
      // and name ordering.
      final List<PoisDyn_Route> _result = new ArrayList<PoisDyn_Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Route _item;
        _item = new PoisDyn_Route();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _item.setRef(_cursor.getString(_cursorIndexOfRef));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setZone(_cursor.getString(_cursorIndexOfZone));
        _item.setUrl_info(_cursor.getString(_cursorIndexOfUrlInfo));
        _item.setUrl_image(_cursor.getString(_cursorIndexOfUrlImage));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setHints(_cursor.getString(_cursorIndexOfHints));
        _item.setStart_name(_cursor.getString(_cursorIndexOfStartName));
        _item.setEnd_name(_cursor.getString(_cursorIndexOfEndName));
        _item.setLength(_cursor.getString(_cursorIndexOfLength));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _item.setPage_id(_cursor.getString(_cursorIndexOfPageId));
        _item.setShow_in_3d(_cursor.getInt(_cursorIndexOfShowIn3d));
        _result.add(_item);
      }
      // A resort with no matching rows yields an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // Counts the routes of all resorts together, with no season filter.
    final String _sql = "SELECT COUNT(*) FROM Route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns one row. The fallback to 0 covers a cursor that cannot move to
      // that row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      // The first column of the single result row holds the count.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PoisDyn_Route getPoisDyn_Route(final int id, final int resortId) {
    final String _sql = "SELECT * FROM Route WHERE id = ? AND resort_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, resortId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
      final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_name");
      final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_name");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      final PoisDyn_Route _result;
      // Only the first row is read. Any further rows would be ignored, although the key pair is
      // meant to select at most one.
      if(_cursor.moveToFirst()) {
        _result = new PoisDyn_Route();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _result.setRef(_cursor.getString(_cursorIndexOfRef));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _result.setZone(_cursor.getString(_cursorIndexOfZone));
        _result.setUrl_info(_cursor.getString(_cursorIndexOfUrlInfo));
        _result.setUrl_image(_cursor.getString(_cursorIndexOfUrlImage));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setHints(_cursor.getString(_cursorIndexOfHints));
        _result.setStart_name(_cursor.getString(_cursorIndexOfStartName));
        _result.setEnd_name(_cursor.getString(_cursorIndexOfEndName));
        _result.setLength(_cursor.getString(_cursorIndexOfLength));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.setPage_id(_cursor.getString(_cursorIndexOfPageId));
        _result.setShow_in_3d(_cursor.getInt(_cursorIndexOfShowIn3d));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoisDyn_Route> getRouteQuery(final String timeOfYear) {
    // Same season filter as getItems, but across every resort and with no ORDER BY, so the result
    // order is not defined. A null argument again matches only 'always' and NULL rows.
    final String _sql = "SELECT * FROM Route WHERE (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL)";
    // One argument, the season, at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfRef = CursorUtil.getColumnIndexOrThrow(_cursor, "ref");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfUrlInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "url_info");
      final int _cursorIndexOfUrlImage = CursorUtil.getColumnIndexOrThrow(_cursor, "url_image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
      final int _cursorIndexOfStartName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_name");
      final int _cursorIndexOfEndName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_name");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfShowIn3d = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_3d");
      // The row mapping is the same as in getAllItems; only the filter differs.
      final List<PoisDyn_Route> _result = new ArrayList<PoisDyn_Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_Route _item;
        _item = new PoisDyn_Route();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _item.setRef(_cursor.getString(_cursorIndexOfRef));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDifficulty(_cursor.getString(_cursorIndexOfDifficulty));
        _item.setTime(_cursor.getString(_cursorIndexOfTime));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setSubtype(_cursor.getString(_cursorIndexOfSubtype));
        _item.setZone(_cursor.getString(_cursorIndexOfZone));
        _item.setUrl_info(_cursor.getString(_cursorIndexOfUrlInfo));
        _item.setUrl_image(_cursor.getString(_cursorIndexOfUrlImage));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setHints(_cursor.getString(_cursorIndexOfHints));
        _item.setStart_name(_cursor.getString(_cursorIndexOfStartName));
        _item.setEnd_name(_cursor.getString(_cursorIndexOfEndName));
        _item.setLength(_cursor.getString(_cursorIndexOfLength));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _item.setPage_id(_cursor.getString(_cursorIndexOfPageId));
        _item.setShow_in_3d(_cursor.getInt(_cursorIndexOfShowIn3d));
        _result.add(_item);
      }
      // When no route matches the season, the result is an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoisDyn_RouteNode> getRoutesNodesQuery() {
    // Reads the RouteNode table rather than Route. Sorting by route_id and then by nodeOrder, both
    // cast to INTEGER, makes values compare as numbers even if they are stored as text; without
    // the cast, a text '10' would sort before '9'. resort_id is not part of the ordering, so nodes
    // of equal route_id from different resorts are not kept apart.
    final String _sql = "SELECT * from RouteNode ORDER BY CAST( route_id as INTEGER), CAST(nodeOrder as INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The six column positions are resolved once, before the loop, just as in the route queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final List<PoisDyn_RouteNode> _result = new ArrayList<PoisDyn_RouteNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoisDyn_RouteNode _item;
        _item = new PoisDyn_RouteNode();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // route_id and nodeOrder are read with getInt, whatever storage the CAST in the ordering
        // was meant to cover.
        _item.setRoute_id(_cursor.getInt(_cursorIndexOfRouteId));
        _item.setResort_id(_cursor.getInt(_cursorIndexOfResortId));
        _item.setNodeOrder(_cursor.getInt(_cursorIndexOfNodeOrder));
        // Coordinates are read as doubles so the decimal precision stored in the table is kept.
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _result.add(_item);
      }
      // The list is grouped by route_id, and entries within each group come in ascending
      // nodeOrder. An empty table yields an empty list.
      return _result;
    } finally {
      // The cursor is closed and the query released whether or not the loop completed.
      _cursor.close();
      _statement.release();
    }
  }
}
