/*
 * Implements AppData_ResortsSetDao on the resortsset table. The constructor builds statement
 * adapters once: insert-or-replace, delete by id, update by id, and a shared statement that
 * empties the table. Each write method opens a transaction, runs its adapter and marks the
 * transaction successful, so a throw rolls back the whole call in endTransaction. Each read method
 * acquires a RoomSQLiteQuery and copies cursor columns by name into objects. It always closes the
 * cursor and releases the query in finally. getItems joins resortsset_resort to count how many
 * resorts each set links to.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ResortsSetDao_Impl implements AppData_ResortsSetDao {
  // The database that all adapters, shared statements and queries below run against.
  private final RoomDatabase __db;

  // Writes whole rows; because of OR REPLACE, inserting an object whose id already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<AppData_ResortsSet> __insertionAdapterOfAppData_ResortsSet;

  // Matches rows on id alone, so the other fields of the object passed in play no part in what is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSet> __deletionAdapterOfAppData_ResortsSet;

  // Rewrites every column of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSet> __updateAdapterOfAppData_ResortsSet;

  // Reused by empty(); each use must acquire it and release it afterwards so it can be handed out
  // again.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortsSet = new EntityInsertionAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `resortsset`(`internal_order`,`id`,`name`,`cover`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        // A null name or cover is bound as SQL NULL, because bindString is not given a null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
      }
    };
    this.__deletionAdapterOfAppData_ResortsSet = new EntityDeletionOrUpdateAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resortsset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortsSet = new EntityDeletionOrUpdateAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        // The fifth placeholder is the WHERE id. bind fills it with the same id as the SET, so
        // this path can never change a row's id. A constraint violation aborts the statement.
        return "UPDATE OR ABORT `resortsset` SET `internal_order` = ?,`id` = ?,`name` = ?,`cover` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resortsset";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortsSet> sets) {
    // Guards against running this blocking call inside a coroutine-based transaction, before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements go through one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the ones already
      // written.
      __insertionAdapterOfAppData_ResortsSet.insert(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortsSet set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSet.insert(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortsSet... sets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its id; the count of affected rows that the adapter returns is
      // discarded.
      __deletionAdapterOfAppData_ResortsSet.handleMultiple(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortsSet set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the UPDATE affects zero rows and the method returns normally
      // without inserting anything.
      __updateAdapterOfAppData_ResortsSet.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the
    // statement goes back for reuse even when the delete throws.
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
  public List<AppData_ResortsSet> getAllItems() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields, unlike getItems,
    // which sorts by internal_order.
    final String _sql = "SELECT * FROM resortsset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, before the loop. This throws if the result lacks
      // a column.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      // The list is sized from the cursor's row count; an empty table gives an empty list, not
      // null.
      final List<AppData_ResortsSet> _result = new ArrayList<AppData_ResortsSet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsSet _item;
        _item = new AppData_ResortsSet();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _item.setCover(_tmpCover);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Join_ResortsSet_ResortsSetResort> getItems() {
    // The INNER JOIN leaves out sets with no resortsset_resort rows, so every returned numResorts
    // is at least 1. Example: set 3 with link rows for resorts 10, 11 and 12 yields one row with
    // numResorts 3.
    final String _sql = "SELECT resortsset.id, name, cover, count(resortsset.id) AS numResorts FROM resortsset INNER JOIN resortsset_resort ON resortsset_resort.resortset_id = resortsset.id GROUP BY resortsset.id ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfNumResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "numResorts");
      final List<Join_ResortsSet_ResortsSetResort> _result = new ArrayList<Join_ResortsSet_ResortsSetResort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsSet _tmpResortsSet;
        // The nested set is built unless id, name and cover are all NULL, in which case only
        // numResorts is filled. internal_order is not selected, so setInternal_order is never
        // called on it.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover))) {
          _tmpResortsSet = new AppData_ResortsSet();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpResortsSet.setId(_tmpId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpResortsSet.setName(_tmpName);
          final String _tmpCover;
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
          _tmpResortsSet.setCover(_tmpCover);
        }  else  {
          _tmpResortsSet = null;
        }
        final Join_ResortsSet_ResortsSetResort _item;
        _item = new Join_ResortsSet_ResortsSetResort();
        final int _tmpNumResorts;
        _tmpNumResorts = _cursor.getInt(_cursorIndexOfNumResorts);
        _item.setNumResorts(_tmpNumResorts);
        _item.setResortsSet(_tmpResortsSet);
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
    final String _sql = "SELECT COUNT(*) FROM resortsset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0 through getInt; the else branch
      // covers only a cursor with no rows.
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
  public AppData_ResortsSet getAppData_ResortsSet(final String id) {
    final String _sql = "SELECT * FROM resortsset WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, "id = NULL" is never true, so that call finds no row and
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final AppData_ResortsSet _result;
      // Only the first matching row is read; when nothing matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortsSet();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _result.setInternal_order(_tmpInternal_order);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
