/*
 * Maps AppData_AppFlags entities to rows of app_flags and back, and adds lookups by key and value
 * on top of the plain insert, delete, update, empty, read-all and count operations. The
 * constructor builds three statement adapters and one shared delete-all statement that every later
 * call reuses on the same database. Writes bind entity fields in column order inside a transaction
 * that commits only when no exception escapes. Reads bind their arguments into a pooled query,
 * convert rows through one shared converter, and close the cursor and release the query in
 * finally. The single-row lookups return null when nothing matches, while the list lookups return
 * an empty list.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the app_flags table, in the form Room generates for AppData_AppFlagsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_AppFlagsDao_Impl implements AppData_AppFlagsDao {
  // Database that every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reused by both insert overloads; it binds all nine columns of an entity for each row.
  private final EntityInsertionAdapter<AppData_AppFlags> __insertionAdapterOfAppData_AppFlags;

  // Deletes by id only; the other fields of a passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<AppData_AppFlags> __deletionAdapterOfAppData_AppFlags;

  // Rewrites all nine columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<AppData_AppFlags> __updateAdapterOfAppData_AppFlags;

  // Delete-all statement kept so that repeated empty() calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_AppFlagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_AppFlags = new EntityInsertionAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        // The nine column names and nine placeholders must stay in step with bind positions 1 to
        // 9; a row that conflicts on a unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `app_flags` (`id`,`key`,`value`,`language`,`source`,`url`,`openlink_action`,`openlink_category`,`openlink_tag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        // id comes from a primitive int getter, bound with bindLong and no null branch, so every
        // insert writes an explicit id value.
        stmt.bindLong(1, value.getId());
        // String fields bind SQL NULL when they are null, because bindString does not accept null.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getOpenlink_action() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpenlink_action());
        }
        if (value.getOpenlink_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenlink_category());
        }
        if (value.getOpenlink_tag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenlink_tag());
        }
      }
    };
    this.__deletionAdapterOfAppData_AppFlags = new EntityDeletionOrUpdateAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_flags` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        // Only id is bound; with no null branch, the entity's current id is always the value
        // matched.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_AppFlags = new EntityDeletionOrUpdateAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine SET values, then the id again for the WHERE clause.
        return "UPDATE OR ABORT `app_flags` SET `id` = ?,`key` = ?,`value` = ?,`language` = ?,`source` = ?,`url` = ?,`openlink_action` = ?,`openlink_category` = ?,`openlink_tag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getOpenlink_action() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpenlink_action());
        }
        if (value.getOpenlink_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenlink_category());
        }
        if (value.getOpenlink_tag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenlink_tag());
        }
        // Position 10 binds id again for WHERE, so an update targets the row with the entity's
        // current id and cannot change that id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_flags";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_AppFlags> item) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list makes the batch all-or-nothing: if the third of five
    // inserts throws, setTransactionSuccessful is skipped and endTransaction rolls back the first
    // two.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppFlags.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_AppFlags item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppFlags.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_AppFlags... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per entity inside a single transaction; with zero arguments it just
      // commits an empty transaction.
      __deletionAdapterOfAppData_AppFlags.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_AppFlags item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row changes nothing and raises no error; a constraint
      // violation throws and rolls back.
      __updateAdapterOfAppData_AppFlags.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is handed back even when the delete throws.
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
  public List<AppData_AppFlags> getAllItems() {
    final String _sql = "SELECT * FROM app_flags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<AppData_AppFlags> _result = new ArrayList<AppData_AppFlags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_AppFlags(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM app_flags";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor that has no rows.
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

  // Returns every row whose key equals flag, or an empty list when none match. A null flag binds
  // NULL, and `key` = NULL is never true in SQL, so it also yields an empty list.
  @Override
  public List<AppData_AppFlags> getItems(final String flag) {
    // The backticks make `key` read as a column name in the SQL.
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_AppFlags> _result = new ArrayList<AppData_AppFlags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_AppFlags(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row that matches both key and value, or null when none does; with no ORDER
  // BY, SQLite decides which of several matches comes first. A null argument matches no row.
  @Override
  public AppData_AppFlags getItem(final String flag, final String value) {
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ? AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (flag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag);
    }
    // _argIndex moves to 2 for value because bind positions follow the order of the ? marks in the
    // SQL.
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_AppFlags _result;
      // moveToFirst returning false means no match, which is reported as null rather than as an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_AppFlags(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row whose key contains "url" anywhere and whose value equals the argument; SQLite LIKE
  // ignores ASCII case by default, so keys such as share_url or URL_home both qualify. Returns the
  // first such row, or null.
  @Override
  public AppData_AppFlags getItemFromUrl(final String value) {
    final String _sql = "SELECT * FROM app_flags WHERE `key` like '%url%' AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_AppFlags _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_AppFlags(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 makes SQLite return at most one row for the key, unlike getItems; null comes back when
  // the key is absent or flag0 is null.
  @Override
  public AppData_AppFlags getAppData_AppFlags(final String flag0) {
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (flag0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, flag0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_AppFlags _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_AppFlags(_cursor);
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
  public List<AppData_AppFlags> getItemsFromLang(final String value) {
    // The key is fixed to the literal 'language', so only the value is bound; no match gives an
    // empty list.
    final String _sql = "SELECT * FROM app_flags WHERE `key` = 'language' AND value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_AppFlags> _result = new ArrayList<AppData_AppFlags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_AppFlags(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor; column positions
  // are looked up by name on every call, and a missing column (index -1) leaves that field as the
  // no-argument constructor set it.
  private AppData_AppFlags __entityCursorConverterAppData_AppFlags(Cursor cursor) {
    final AppData_AppFlags _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfOpenlink_action = CursorUtil.getColumnIndex(cursor, "openlink_action");
    final int _cursorIndexOfOpenlink_category = CursorUtil.getColumnIndex(cursor, "openlink_category");
    final int _cursorIndexOfOpenlink_tag = CursorUtil.getColumnIndex(cursor, "openlink_tag");
    _entity = new AppData_AppFlags();
    // id has no null check: whatever getInt returns for the column is stored.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      // String columns check isNull first so that SQL NULL becomes a Java null.
      if (cursor.isNull(_cursorIndexOfKey)) {
        _tmpKey = null;
      } else {
        _tmpKey = cursor.getString(_cursorIndexOfKey);
      }
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getString(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfLanguage != -1) {
      final String _tmpLanguage;
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
      _entity.setLanguage(_tmpLanguage);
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
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
    }
    if (_cursorIndexOfOpenlink_action != -1) {
      final String _tmpOpenlink_action;
      if (cursor.isNull(_cursorIndexOfOpenlink_action)) {
        _tmpOpenlink_action = null;
      } else {
        _tmpOpenlink_action = cursor.getString(_cursorIndexOfOpenlink_action);
      }
      _entity.setOpenlink_action(_tmpOpenlink_action);
    }
    if (_cursorIndexOfOpenlink_category != -1) {
      final String _tmpOpenlink_category;
      if (cursor.isNull(_cursorIndexOfOpenlink_category)) {
        _tmpOpenlink_category = null;
      } else {
        _tmpOpenlink_category = cursor.getString(_cursorIndexOfOpenlink_category);
      }
      _entity.setOpenlink_category(_tmpOpenlink_category);
    }
    if (_cursorIndexOfOpenlink_tag != -1) {
      final String _tmpOpenlink_tag;
      if (cursor.isNull(_cursorIndexOfOpenlink_tag)) {
        _tmpOpenlink_tag = null;
      } else {
        _tmpOpenlink_tag = cursor.getString(_cursorIndexOfOpenlink_tag);
      }
      _entity.setOpenlink_tag(_tmpOpenlink_tag);
    }
    return _entity;
  }

  // Reports no type converters: every column is read and written with the built-in integer and
  // string calls of the cursor and the statement.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
