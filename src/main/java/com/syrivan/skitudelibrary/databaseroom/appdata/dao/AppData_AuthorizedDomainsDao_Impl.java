/*
 * Implements the authorized-domains DAO against the RoomDatabase passed to the constructor. The
 * constructor builds one reusable adapter or shared statement for each write. Each write method
 * opens a transaction, runs its statement, marks success and ends the transaction in finally, so a
 * thrown error rolls the work back. Each read acquires a pooled query, maps cursor columns by name
 * onto AppData_AuthorizedDomains objects, and closes the cursor and releases the query in finally.
 * Every public DAO method first asserts it is not running inside a suspending transaction.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_AuthorizedDomainsDao_Impl implements AppData_AuthorizedDomainsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_AuthorizedDomains> __insertionAdapterOfAppData_AuthorizedDomains;

  private final EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains> __deletionAdapterOfAppData_AuthorizedDomains;

  private final EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains> __updateAdapterOfAppData_AuthorizedDomains;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // All four statements are built once here and reused by every later call on this instance.
  public AppData_AuthorizedDomainsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_AuthorizedDomains = new EntityInsertionAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `authorized_domains` (`id`,`domain`,`login_method`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        // Positions follow the column list in the SQL above: 1 is id, 2 is domain and 3 is
        // login_method.
        stmt.bindLong(1, value.getId());
        // A null domain or login method is bound as SQL NULL, because bindString cannot take null.
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getLogin_method() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin_method());
        }
      }
    };
    this.__deletionAdapterOfAppData_AuthorizedDomains = new EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `authorized_domains` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        // Only the id is bound, so any object carrying id 7 deletes row 7 whatever its domain
        // holds.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_AuthorizedDomains = new EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing another row.
        return "UPDATE OR ABORT `authorized_domains` SET `id` = ?,`domain` = ?,`login_method` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        stmt.bindLong(1, value.getId());
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getLogin_method() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin_method());
        }
        // The id is bound twice, at 1 for SET and at 4 for WHERE. For id 7 this gives SET id = 7 …
        // WHERE id = 7, so the row keeps its id and only domain and login_method change.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM authorized_domains";
      }
    };
  }

  @Override
  public void insert(final List<AppData_AuthorizedDomains> item) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the adapter call in a transaction makes a list insert all-or-nothing. If one row
    // throws, endTransaction runs without setTransactionSuccessful and nothing is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AuthorizedDomains.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_AuthorizedDomains item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AuthorizedDomains.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_AuthorizedDomains... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item; with no items it does nothing, and the empty
      // transaction is still committed.
      __deletionAdapterOfAppData_AuthorizedDomains.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_AuthorizedDomains item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_AuthorizedDomains.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in finally
    // only after endTransaction, so it is never handed back while still in use.
    SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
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
  public List<AppData_AuthorizedDomains> getAllItems() {
    final String _sql = "SELECT * FROM authorized_domains";
    // The second argument is the number of bind parameters, zero here and one in
    // getAuthorizedDomainById.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "login_method");
      // The list is pre-sized to the row count; an empty table yields an empty list, never null.
      final List<AppData_AuthorizedDomains> _result = new ArrayList<AppData_AuthorizedDomains>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_AuthorizedDomains _item;
        _item = new AppData_AuthorizedDomains();
        final int _tmpId;
        // getInt reads the id directly, because the id is an int and cannot be null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _item.setDomain(_tmpDomain);
        final String _tmpLogin_method;
        if (_cursor.isNull(_cursorIndexOfLoginMethod)) {
          _tmpLogin_method = null;
        } else {
          _tmpLogin_method = _cursor.getString(_cursorIndexOfLoginMethod);
        }
        _item.setLogin_method(_tmpLogin_method);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query returned to its pool even if mapping throws.
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM authorized_domains";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields a row, and the 0 fallback covers a cursor that has no first row.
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
  public AppData_AuthorizedDomains getAuthorizedDomainById(final int id) {
    final String _sql = "SELECT * FROM authorized_domains WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, matching the single ? in the SQL.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "login_method");
      final AppData_AuthorizedDomains _result;
      // Only the first row is read; when the cursor has none, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_AuthorizedDomains();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _result.setDomain(_tmpDomain);
        final String _tmpLogin_method;
        if (_cursor.isNull(_cursorIndexOfLoginMethod)) {
          _tmpLogin_method = null;
        } else {
          _tmpLogin_method = _cursor.getString(_cursorIndexOfLoginMethod);
        }
        _result.setLogin_method(_tmpLogin_method);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to an int or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
