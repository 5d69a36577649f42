/*
 * Implements AppData_UrlsDao against the `urls` table of a Room database. Writes go through
 * adapters built once in the constructor and run in a transaction on the shared `__db`, which
 * commits only if no exception escapes. Reads build a pooled query, copy each cursor column into a
 * new AppData_Urls, and close and release everything in `finally`. get(SupportSQLiteQuery) differs
 * from the other reads. It runs caller-supplied SQL and maps the first row through a converter
 * that skips missing columns, so it does not throw on them.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_UrlsDao_Impl implements AppData_UrlsDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose id already exists is replaced rather than rejected.
   * This makes both insert overloads upserts.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_Urls;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Urls;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Urls;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_UrlsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Urls = new EntityInsertionAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `urls`(`id`,`key`,`reference`,`languageKey`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        // Placeholders 1 to 5 follow the column order written in the INSERT text. Null fields are
        // bound as SQL NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getLanguageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfAppData_Urls = new EntityDeletionOrUpdateAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `id` alone. The remaining fields of the passed object play no part.
        return "DELETE FROM `urls` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Urls = new EntityDeletionOrUpdateAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        // The row is found by `id`, and every column including `id` is rewritten. An id matching
        // no row changes nothing and raises no error, while OR ABORT fails the statement on a
        // constraint violation.
        return "UPDATE OR ABORT `urls` SET `id` = ?,`key` = ?,`reference` = ?,`languageKey` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getLanguageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        // Placeholder 6 is the WHERE key and comes from the same getter as placeholder 1, so
        // update cannot change a row's id. A null id binds NULL, which matches no row.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Compiled once and shared through acquire/release. empty() must release it after use so later
    // calls can reuse it.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM urls";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_Urls> listDashView) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are inserted inside one transaction. An exception on any element skips
      // setTransactionSuccessful, so none of the rows is kept.
      __insertionAdapterOfAppData_Urls.insert(listDashView);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_Urls appData_urls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Urls.insert(appData_urls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_Urls... appData_urls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per argument. Missing ids are skipped without error, and the returned
      // count of removed rows is dropped.
      __deletionAdapterOfAppData_Urls.handleMultiple(appData_urls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_Urls appData_urls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so a caller learns nothing about whether the id
      // existed.
      __updateAdapterOfAppData_Urls.handle(appData_urls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released after endTransaction in
    // `finally`. This returns it to the pool even if the delete throws.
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
  public List<AppData_Urls> getAllItems() {
    final String _sql = "SELECT * FROM urls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are resolved once before iterating. getColumnIndexOrThrow throws on a
      // missing column, unlike the lenient converter below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count. An empty table gives an empty list, not null.
      final List<AppData_Urls> _result = new ArrayList<AppData_Urls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Urls _item;
        _item = new AppData_Urls();
        final String _tmpId;
        // getString returns null for a NULL column, so null fields survive a round trip.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpLanguageKey;
        _tmpLanguageKey = _cursor.getString(_cursorIndexOfLanguageKey);
        _item.setLanguageKey(_tmpLanguageKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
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
    final String _sql = "SELECT COUNT(*) FROM urls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row. The 0 fallback only applies if the cursor unexpectedly has no
      // first row.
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
  public AppData_Urls getAppData_Urls(String id) {
    final String _sql = "SELECT * FROM urls WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding NULL for a null id makes the WHERE clause `id = NULL`, which is never true. Looking
    // up null therefore returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "languageKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final AppData_Urls _result;
      // Only the first row is mapped. No match returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Urls();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _result.setReference(_tmpReference);
        final String _tmpLanguageKey;
        _tmpLanguageKey = _cursor.getString(_cursorIndexOfLanguageKey);
        _result.setLanguageKey(_tmpLanguageKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The caller builds and owns the query object, so only the cursor is closed here; there is no
   * pooled statement to release. Any SQL is accepted, but only its first row is ever read.
   */
  @Override
  public AppData_Urls get(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final AppData_Urls _result;
      if(_cursor.moveToFirst()) {
        // The lenient converter is used because the caller's SELECT may not include every column
        // of `urls`.
        _result = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataUrls(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up each column with getColumnIndex, which returns -1 when the cursor lacks that column.
   * A setter is called only for columns that exist. For example, `SELECT id, value FROM urls` sets
   * only id and value, and the other three fields keep whatever the no-argument constructor gave
   * them.
   */
  private AppData_Urls __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataUrls(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfKey = cursor.getColumnIndex("key");
    final int _cursorIndexOfReference = cursor.getColumnIndex("reference");
    final int _cursorIndexOfLanguageKey = cursor.getColumnIndex("languageKey");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final AppData_Urls _entity = new AppData_Urls();
    if (_cursorIndexOfId != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmp);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfKey);
      _entity.setKey(_tmp);
    }
    if (_cursorIndexOfReference != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfReference);
      _entity.setReference(_tmp);
    }
    if (_cursorIndexOfLanguageKey != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfLanguageKey);
      _entity.setLanguageKey(_tmp);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfValue);
      _entity.setValue(_tmp);
    }
    return _entity;
  }
}
