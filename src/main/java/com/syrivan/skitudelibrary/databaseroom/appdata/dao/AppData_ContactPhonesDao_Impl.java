/*
 * Maps AppData_ContactPhones objects to and from rows of the contact_phones table, with the same
 * pattern of pooled statements and per-call transactions used for banners. The insert, delete and
 * update adapters and the shared clearing statement are built once in the constructor and reused
 * on every call. internal_order and is_sos are primitive ints bound with bindLong, and all other
 * fields are text that may be NULL. The two filtered reads return rows sorted by internal_order,
 * one for a numeric resort id and one for rows whose id_resort is missing or empty.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the contact_phones table, in the form Room generates for AppData_ContactPhonesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ContactPhonesDao_Impl implements AppData_ContactPhonesDao {
  // Database that all adapters and queries of this class run on and that opens and closes their
  // transactions.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts with an existing one overwrites it rather than
  // failing.
  private final EntityInsertionAdapter<AppData_ContactPhones> __insertionAdapterOfAppData_ContactPhones;

  // Matches on internal_order, language, timeofyear and title. id_resort, phone and is_sos are not
  // part of the match.
  private final EntityDeletionOrUpdateAdapter<AppData_ContactPhones> __deletionAdapterOfAppData_ContactPhones;

  private final EntityDeletionOrUpdateAdapter<AppData_ContactPhones> __updateAdapterOfAppData_ContactPhones;

  // Reusable DELETE FROM contact_phones used by empty() through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ContactPhonesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ContactPhones = new EntityInsertionAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_phones` (`internal_order`,`id_resort`,`language`,`phone`,`title`,`is_sos`,`timeofyear`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        // internal_order and is_sos are primitive ints with no null case, so they are bound
        // directly; an unset value is stored as 0.
        stmt.bindLong(1, value.getInternal_order());
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          // id_resort is stored as text here, while getItems binds its resort id as an integer.
          stmt.bindString(2, value.getId_resort());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getIs_sos());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_ContactPhones = new EntityDeletionOrUpdateAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        // A null language, timeofyear or title binds NULL, and `= NULL` never matches, so such an
        // object deletes nothing.
        return "DELETE FROM `contact_phones` WHERE `internal_order` = ? AND `language` = ? AND `timeofyear` = ? AND `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        stmt.bindLong(1, value.getInternal_order());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfAppData_ContactPhones = new EntityDeletionOrUpdateAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        // The WHERE columns are also rewritten in SET with the same object's values, so this
        // update cannot change a row's internal_order, language, timeofyear or title. Changing one
        // of them needs a delete followed by an insert.
        return "UPDATE OR ABORT `contact_phones` SET `internal_order` = ?,`id_resort` = ?,`language` = ?,`phone` = ?,`title` = ?,`is_sos` = ?,`timeofyear` = ? WHERE `internal_order` = ? AND `language` = ? AND `timeofyear` = ? AND `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        stmt.bindLong(1, value.getInternal_order());
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getIs_sos());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
        // Parameters 8 to 11 repeat the values bound at indices 1, 3, 7 and 5 to locate the row.
        stmt.bindLong(8, value.getInternal_order());
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeofyear());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_phones";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ContactPhones> item) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any row rolls back every row of this
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ContactPhones.insert(item);
      // Without this call, endTransaction in the finally block rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ContactPhones item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ContactPhones.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ContactPhones... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per argument. Arguments that match no row are skipped silently, and
      // an empty array deletes nothing.
      __deletionAdapterOfAppData_ContactPhones.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ContactPhones item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose four key values match no row leaves the table unchanged; no insert takes
      // place.
      __updateAdapterOfAppData_ContactPhones.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends in the finally block, so the
    // shared statement returns to the pool even if the delete throws.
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
  public List<AppData_ContactPhones> getAllItems() {
    final String _sql = "SELECT * FROM contact_phones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor without copying it; null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_ContactPhones(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released on every path, including when
      // conversion throws.
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM contact_phones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so 0 is only a fallback for an empty cursor.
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
  public List<AppData_ContactPhones> getItems(final int idResort, final String language, final String timeofyear) {
    // Results are sorted by internal_order, so callers get the phones in their stored display
    // order.
    final String _sql = "SELECT * FROM contact_phones WHERE id_resort = ? AND language = ? AND timeofyear = ? ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // idResort is bound as an integer, but inserts store id_resort as text. Whether `id_resort =
    // ?` matches therefore depends on SQLite's type affinity for that column.
    _statement.bindLong(_argIndex, idResort);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_ContactPhones(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ContactPhones> getItemsNull(final String language, final String timeofyear) {
    // The empty-string test catches rows whose resort id was saved as "" rather than NULL. Both
    // kinds are returned together, ordered by internal_order.
    final String _sql = "SELECT * FROM contact_phones WHERE (id_resort IS NULL OR id_resort = '') AND language = ? AND timeofyear = ? ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null language or timeofyear binds NULL, and because `= NULL` is never true, the query
    // returns an empty list.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 2;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_ContactPhones(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds each column by name. A column missing from the cursor (index -1) has its setter skipped,
  // so that field keeps the value the no-argument constructor set.
  private AppData_ContactPhones __entityCursorConverterAppData_ContactPhones(Cursor cursor) {
    final AppData_ContactPhones _entity;
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfId_resort = CursorUtil.getColumnIndex(cursor, "id_resort");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfIs_sos = CursorUtil.getColumnIndex(cursor, "is_sos");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    _entity = new AppData_ContactPhones();
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      // getInt has no null check, so a NULL internal_order reads as 0, as Android's SQLite cursor
      // returns for NULL.
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfId_resort != -1) {
      final String _tmpId_resort;
      if (cursor.isNull(_cursorIndexOfId_resort)) {
        _tmpId_resort = null;
      } else {
        _tmpId_resort = cursor.getString(_cursorIndexOfId_resort);
      }
      _entity.setId_resort(_tmpId_resort);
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
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      }
      _entity.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfIs_sos != -1) {
      final int _tmpIs_sos;
      // is_sos is read as a plain int with the same NULL-as-0 behaviour; the code does not limit
      // it to 0 and 1.
      _tmpIs_sos = cursor.getInt(_cursorIndexOfIs_sos);
      _entity.setIs_sos(_tmpIs_sos);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      if (cursor.isNull(_cursorIndexOfTimeofyear)) {
        _tmpTimeofyear = null;
      } else {
        _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      }
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    return _entity;
  }

  // Returns an empty list because every field maps directly to an int or text column with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
