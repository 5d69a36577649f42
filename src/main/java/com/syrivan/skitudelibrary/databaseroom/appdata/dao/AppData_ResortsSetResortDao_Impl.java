/*
 * Implements AppData_ResortsSetResortDao on the resortsset_resort table, whose rows link a
 * resortset_id to a resort_id. The constructor builds the insert-or-replace, delete-by-id and
 * update-by-id adapters and a shared statement that clears the table. Writes run inside a
 * transaction that rolls back unless the adapter finishes. Reads bind any set id as text, map
 * cursor columns by name, and close the cursor and release the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ResortsSetResortDao_Impl implements AppData_ResortsSetResortDao {
  // The database shared by every adapter and query in this class.
  private final RoomDatabase __db;

  // Binds id, resortset_id and resort_id in that order; OR REPLACE overwrites an existing row with
  // the same id.
  private final EntityInsertionAdapter<AppData_ResortsSetResort> __insertionAdapterOfAppData_ResortsSetResort;

  // Deletes by link-row id only; the set and resort ids in the object are not consulted.
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort> __deletionAdapterOfAppData_ResortsSetResort;

  // Rewrites all three columns of the row whose id equals the object's id.
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort> __updateAdapterOfAppData_ResortsSetResort;

  // Clears the whole table for empty(); must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsSetResortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortsSetResort = new EntityInsertionAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `resortsset_resort`(`id`,`resortset_id`,`resort_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
        // resortset_id is a String and may be null, so it is bound as SQL NULL; the two int fields
        // are bound as longs.
        if (value.getResortset_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortset_id());
        }
        stmt.bindLong(3, value.getResort_id());
      }
    };
    this.__deletionAdapterOfAppData_ResortsSetResort = new EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resortsset_resort` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortsSetResort = new EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder is the WHERE id, bound to the same value as the SET id, so an
        // update through this adapter never moves a row to another id.
        return "UPDATE OR ABORT `resortsset_resort` SET `id` = ?,`resortset_id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
        if (value.getResortset_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortset_id());
        }
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resortsset_resort";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortsSetResort> sets) {
    // Blocks use inside a coroutine-based transaction before opening this call's own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits together; a throw on any element skips setTransactionSuccessful,
      // and endTransaction rolls back the earlier inserts.
      __insertionAdapterOfAppData_ResortsSetResort.insert(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortsSetResort set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSetResort.insert(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortsSetResort... sets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is deleted by its id; the adapter's total of affected rows is not returned.
      __deletionAdapterOfAppData_ResortsSetResort.handleMultiple(sets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortsSetResort set) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id makes the UPDATE touch zero rows; no error is raised and nothing is inserted.
      __updateAdapterOfAppData_ResortsSetResort.handle(set);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after endTransaction, so it returns for reuse even when
    // the delete throws.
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
  public List<AppData_ResortsSetResort> getAllItems() {
    // There is no WHERE or ORDER BY: every link row for every set, in SQLite's order.
    final String _sql = "SELECT * FROM resortsset_resort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The three column indexes are looked up once by name before iterating; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortsetId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortset_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final List<AppData_ResortsSetResort> _result = new ArrayList<AppData_ResortsSetResort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsSetResort _item;
        _item = new AppData_ResortsSetResort();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpResortset_Id;
        _tmpResortset_Id = _cursor.getString(_cursorIndexOfResortsetId);
        _item.setResortset_id(_tmpResortset_Id);
        final int _tmpResort_Id;
        _tmpResort_Id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_Id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ResortsSetResort> getItems(final String resortset_id) {
    // Returns every link row for one set. Example: rows (1,"7",10), (2,"7",11) and (3,"8",10) with
    // id "7" give the first two. A null id matches nothing, because "= NULL" is never true.
    final String _sql = "select * from resortsset_resort where resortset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resortset_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resortset_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortsetId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortset_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      // The list is presized from the row count; no match gives an empty list, not null.
      final List<AppData_ResortsSetResort> _result = new ArrayList<AppData_ResortsSetResort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsSetResort _item;
        _item = new AppData_ResortsSetResort();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpResortset_Id;
        _tmpResortset_Id = _cursor.getString(_cursorIndexOfResortsetId);
        _item.setResortset_id(_tmpResortset_Id);
        final int _tmpResort_Id;
        _tmpResort_Id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_Id);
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
    // COUNT(*) always yields one row, so an empty table returns 0 from getInt rather than through
    // the else branch.
    final String _sql = "SELECT COUNT(*) FROM resortsset_resort";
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
  public AppData_ResortsSetResort getAppData_ResortsSetResort(final String resortset_id) {
    // Same filter as getItems, but only the first row is kept.
    final String _sql = "SELECT * FROM resortsset_resort WHERE resortset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (resortset_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resortset_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortsetId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortset_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final AppData_ResortsSetResort _result;
      // When no row matches, including for a null id, the result is null. For a set with several
      // link rows, any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortsSetResort();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpResortset_Id;
        _tmpResortset_Id = _cursor.getString(_cursorIndexOfResortsetId);
        _result.setResortset_id(_tmpResortset_Id);
        final int _tmpResort_Id;
        _tmpResort_Id = _cursor.getInt(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_Id);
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
