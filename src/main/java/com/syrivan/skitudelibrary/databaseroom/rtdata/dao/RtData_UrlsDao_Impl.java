/*
 * Implements the URL DAO on a RoomDatabase, where a row is identified by id, key and language
 * together. The constructor builds reusable insert, delete, update and empty statements, and each
 * write method runs one of them in a transaction that is committed only when no exception is
 * thrown. Reads bind their arguments into a pooled query and run it through DBUtil.query. Each
 * matching row is turned into an entity by the private converter, and the cursor is closed and the
 * query released in finally. All nine columns are text, bound with bindString or bindNull and read
 * with getString.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the RtData_urls table, in the form Room generates for RtData_UrlsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_UrlsDao_Impl implements RtData_UrlsDao {
  // Database that every statement and lookup here runs against; it also supplies the transaction
  // calls the write methods use.
  private final RoomDatabase __db;

  // Binds all nine entity fields into the INSERT OR REPLACE statement; both insert overloads share
  // it.
  private final EntityInsertionAdapter<RtData_Urls> __insertionAdapterOfRtData_Urls;

  // Matches rows on id, key and language together; value, url and the openlink fields of the
  // passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<RtData_Urls> __deletionAdapterOfRtData_Urls;

  // Finds the row by id, key and language, then rewrites all nine columns.
  private final EntityDeletionOrUpdateAdapter<RtData_Urls> __updateAdapterOfRtData_Urls;

  // Shared statement for empty(); each acquire must be paired with a release so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Each adapter keeps the given database and takes its SQL from its createQuery override; the
  // database must be the one that holds the RtData_urls table.
  public RtData_UrlsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Urls = new EntityInsertionAdapter<RtData_Urls>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes an existing row with the same id, key and language before inserting,
        // so one URL per key and language pair and id is kept; the placeholder order must match
        // the bind indexes 1 to 9.
        return "INSERT OR REPLACE INTO `RtData_urls` (`id`,`key`,`value`,`url`,`language`,`source`,`openlink_action`,`openlink_category`,`openlink_tag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
        // bindString does not accept null, so each null field is bound as SQL NULL; the same
        // pattern repeats for all nine columns.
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
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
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
    this.__deletionAdapterOfRtData_Urls = new EntityDeletionOrUpdateAdapter<RtData_Urls>(__db) {
      @Override
      public String createQuery() {
        // If any of id, key or language is null, its condition compares with NULL and is never
        // true, so that entity deletes nothing.
        return "DELETE FROM `RtData_urls` WHERE `id` = ? AND `key` = ? AND `language` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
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
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
      }
    };
    this.__updateAdapterOfRtData_Urls = new EntityDeletionOrUpdateAdapter<RtData_Urls>(__db) {
      @Override
      public String createQuery() {
        // SET writes the key columns with the same values the WHERE matches on, so changing id,
        // key or language on the object targets a different row rather than renaming the stored
        // one. OR ABORT undoes the statement and throws on a constraint clash.
        return "UPDATE OR ABORT `RtData_urls` SET `id` = ?,`key` = ?,`value` = ?,`url` = ?,`language` = ?,`source` = ?,`openlink_action` = ?,`openlink_category` = ?,`openlink_tag` = ? WHERE `id` = ? AND `key` = ? AND `language` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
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
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSource());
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
        // Slots 10 to 12 repeat id, key and language for the WHERE; with id "7", key "help" and
        // language "en", only the row holding all three values is updated.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getKey());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table.
        final String _query = "DELETE FROM RtData_urls";
        return _query;
      }
    };
  }

  // The whole list goes in under one transaction, so if any row throws none of the list is kept;
  // an empty list commits without writing.
  @Override
  public void insert(final List<RtData_Urls> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Urls.insert(item);
      // Success is marked only after the adapter returns; if it throws, endTransaction in finally
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Urls item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Urls.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Urls... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each entity given; entities with no matching row change nothing
      // and raise no error.
      __deletionAdapterOfRtData_Urls.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Urls item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an update matching no row is silent.
      __updateAdapterOfRtData_Urls.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete throws.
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
  public List<RtData_Urls> getAllItems() {
    final String _sql = "SELECT * FROM RtData_urls";
    // No bind arguments; the pooled query is handed back with release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<RtData_Urls> _result = new ArrayList<RtData_Urls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Urls(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM RtData_urls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only covers a cursor with no rows.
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
  public RtData_Urls getRtData_UrlsFromKeyAndLang(final String key, final String lang) {
    // LIMIT 1 keeps at most one row; if several rows share key and language, which one comes back
    // is not fixed since there is no ORDER BY.
    final String _sql = "SELECT * FROM RtData_urls WHERE `key` = ? AND language = ? LIMIT 1";
    // Two placeholders are bound in order: key at index 1, lang at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, and `key` = NULL never matches, so the method then returns null; a
    // null lang has the same effect.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_Urls _result;
      // No match yields null rather than an exception, so callers must check the result.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_Urls(_cursor);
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
  public RtData_Urls getRtData_UrlsFromUrl(final String url) {
    // One placeholder for url; LIMIT 1 keeps at most one matching row, in no fixed order.
    final String _sql = "SELECT * FROM RtData_urls WHERE url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, which matches no row, so the result is null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RtData_Urls _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterRtData_Urls(_cursor);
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
  public List<RtData_Urls> getRtData_UrlsFromLang(final String lang) {
    // Returns every row for lang, or an empty list if none; a null lang matches no rows.
    final String _sql = "SELECT * FROM RtData_urls WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RtData_Urls> _result = new ArrayList<RtData_Urls>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterRtData_Urls(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row, so the caller must have positioned the cursor
  // on a valid row.
  private RtData_Urls __entityCursorConverterRtData_Urls(Cursor cursor) {
    final RtData_Urls _entity;
    // getColumnIndex returns -1 for a column the cursor lacks; the checks below skip such columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfSource = CursorUtil.getColumnIndex(cursor, "source");
    final int _cursorIndexOfOpenlink_action = CursorUtil.getColumnIndex(cursor, "openlink_action");
    final int _cursorIndexOfOpenlink_category = CursorUtil.getColumnIndex(cursor, "openlink_category");
    final int _cursorIndexOfOpenlink_tag = CursorUtil.getColumnIndex(cursor, "openlink_tag");
    // Fields keep the values set by the no-argument constructor unless a matching column is
    // present.
    _entity = new RtData_Urls();
    // For a cursor holding only url and language, every other index is -1, so only setUrl and
    // setLanguage are called.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      // SQL NULL becomes a Java null rather than an empty string.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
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
    if (_cursorIndexOfUrl != -1) {
      final String _tmpUrl;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
      _entity.setUrl(_tmpUrl);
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

  // Every column is bound and read as a String, so no TypeConverter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
