/*
 * Maps AppData_Banners objects to and from rows of the banners table through the RoomDatabase
 * given to the constructor. The constructor builds four prepared statements: a replacing insert, a
 * delete, an update and one that clears the table. Each write method runs its statement inside its
 * own transaction. Each read method acquires a pooled query, binds its arguments, walks the cursor
 * and turns every row into an entity through the private converter, then closes the cursor and
 * releases the query in a finally block. All ten columns are written and read as text, and null
 * fields are stored as SQL NULL.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the banners table, in the form Room generates for AppData_BannersDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_BannersDao_Impl implements AppData_BannersDao {
  // Database that every adapter, shared statement and query in this class runs against;
  // transactions are opened and closed on it.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, a row that conflicts with an existing one replaces
  // it instead of failing the insert.
  private final EntityInsertionAdapter<AppData_Banners> __insertionAdapterOfAppData_Banners;

  // Matches rows on reference, language, image and production together; the other fields of the
  // passed object do not affect which rows are removed.
  private final EntityDeletionOrUpdateAdapter<AppData_Banners> __deletionAdapterOfAppData_Banners;

  // Rewrites all ten columns of the row that matches the same four columns the delete adapter
  // uses.
  private final EntityDeletionOrUpdateAdapter<AppData_Banners> __updateAdapterOfAppData_Banners;

  // Holds DELETE FROM banners so that empty() can reuse one compiled statement through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_BannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Banners = new EntityInsertionAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: reference is 1, production is 6 and
        // impression_frequency is 10.
        return "INSERT OR REPLACE INTO `banners` (`reference`,`language`,`image`,`url`,`uuid`,`production`,`screenshot`,`width`,`height`,`impression_frequency`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        // Every field is checked for null and bound with bindNull, because bindString does not
        // accept a null value.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduction());
        }
        if (value.getScreenshot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreenshot());
        }
        // Width, height and impression_frequency are bound with bindString, so they are stored and
        // read back as text, not as numbers.
        if (value.getWidth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeight());
        }
        if (value.getImpression_frequency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImpression_frequency());
        }
      }
    };
    this.__deletionAdapterOfAppData_Banners = new EntityDeletionOrUpdateAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // A banner whose key fields are null matches nothing here, because `= NULL` is never true
        // in SQL.
        return "DELETE FROM `banners` WHERE `reference` = ? AND `language` = ? AND `image` = ? AND `production` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProduction());
        }
      }
    };
    this.__updateAdapterOfAppData_Banners = new EntityDeletionOrUpdateAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and raise an error instead of
        // skipping the row. The key columns appear in both SET and WHERE with values from the same
        // object, so this update can never move a row to a new key. To change a banner's
        // reference, delete the old row and insert a new one.
        return "UPDATE OR ABORT `banners` SET `reference` = ?,`language` = ?,`image` = ?,`url` = ?,`uuid` = ?,`production` = ?,`screenshot` = ?,`width` = ?,`height` = ?,`impression_frequency` = ? WHERE `reference` = ? AND `language` = ? AND `image` = ? AND `production` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProduction());
        }
        if (value.getScreenshot() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScreenshot());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeight());
        }
        if (value.getImpression_frequency() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImpression_frequency());
        }
        // Parameters 11 to 14 fill the WHERE clause with the key fields bound at indices 1, 2, 3
        // and 6.
        if (value.getReference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImage());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProduction());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row in the table, whatever its language or reference.
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Banners> item) {
    // Room check that fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction, so if any row fails, all rows of this call
    // roll back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Banners.insert(item);
      // endTransaction commits only after this call has run. An exception from the insert skips
      // it, and the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Banners item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Banners.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Banners... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_Banners.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // If no row has the item's key values, nothing changes and no row is inserted.
  @Override
  public void update(final AppData_Banners item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Banners.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and is given back in the finally
    // block after it ends, so it returns to the pool even when the delete throws.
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
  public List<AppData_Banners> getAllItems() {
    final String _sql = "SELECT * FROM banners";
    // The second argument is the number of bind parameters, 0 for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false reads the cursor directly without copying it; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from the row count so the list does not grow while rows are added.
      final List<AppData_Banners> _result = new ArrayList<AppData_Banners>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Banners(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query lets the pooled statement be reused once
      // this call is done.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM banners";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the fallback to 0 applies only when the cursor has no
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
  public List<AppData_Banners> getItems(final String position, final String language) {
    final String _sql = "SELECT * FROM banners WHERE reference = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (position == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, position);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Banners> _result = new ArrayList<AppData_Banners>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Banners(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_Banners getAppData_Banners(final String id0) {
    // Filters on reference only, so if one reference has rows in several languages, whichever row
    // SQLite returns first is used; there is no ORDER BY. Returns null when nothing matches or
    // when id0 is null.
    final String _sql = "SELECT * FROM banners WHERE reference = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_Banners _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_Banners(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up each column by name, so the converter works with any column order. A column the
  // cursor lacks gets index -1; its setter is then skipped and that field keeps the value the
  // no-argument constructor gave it. For example, a cursor holding only reference and url fills
  // just those two fields.
  private AppData_Banners __entityCursorConverterAppData_Banners(Cursor cursor) {
    final AppData_Banners _entity;
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndex(cursor, "image");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfProduction = CursorUtil.getColumnIndex(cursor, "production");
    final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndex(cursor, "screenshot");
    final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(cursor, "width");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(cursor, "height");
    final int _cursorIndexOfImpression_frequency = CursorUtil.getColumnIndex(cursor, "impression_frequency");
    _entity = new AppData_Banners();
    if (_cursorIndexOfReference != -1) {
      final String _tmpReference;
      // isNull is checked first so that a SQL NULL becomes a Java null, not a value read by
      // getString.
      if (cursor.isNull(_cursorIndexOfReference)) {
        _tmpReference = null;
      } else {
        _tmpReference = cursor.getString(_cursorIndexOfReference);
      }
      _entity.setReference(_tmpReference);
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
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      if (cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null;
      } else {
        _tmpImage = cursor.getString(_cursorIndexOfImage);
      }
      _entity.setImage(_tmpImage);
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
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfProduction != -1) {
      final String _tmpProduction;
      if (cursor.isNull(_cursorIndexOfProduction)) {
        _tmpProduction = null;
      } else {
        _tmpProduction = cursor.getString(_cursorIndexOfProduction);
      }
      _entity.setProduction(_tmpProduction);
    }
    if (_cursorIndexOfScreenshot != -1) {
      final String _tmpScreenshot;
      if (cursor.isNull(_cursorIndexOfScreenshot)) {
        _tmpScreenshot = null;
      } else {
        _tmpScreenshot = cursor.getString(_cursorIndexOfScreenshot);
      }
      _entity.setScreenshot(_tmpScreenshot);
    }
    if (_cursorIndexOfWidth != -1) {
      final String _tmpWidth;
      if (cursor.isNull(_cursorIndexOfWidth)) {
        _tmpWidth = null;
      } else {
        _tmpWidth = cursor.getString(_cursorIndexOfWidth);
      }
      _entity.setWidth(_tmpWidth);
    }
    if (_cursorIndexOfHeight != -1) {
      final String _tmpHeight;
      if (cursor.isNull(_cursorIndexOfHeight)) {
        _tmpHeight = null;
      } else {
        _tmpHeight = cursor.getString(_cursorIndexOfHeight);
      }
      _entity.setHeight(_tmpHeight);
    }
    if (_cursorIndexOfImpression_frequency != -1) {
      final String _tmpImpression_frequency;
      if (cursor.isNull(_cursorIndexOfImpression_frequency)) {
        _tmpImpression_frequency = null;
      } else {
        _tmpImpression_frequency = cursor.getString(_cursorIndexOfImpression_frequency);
      }
      _entity.setImpression_frequency(_tmpImpression_frequency);
    }
    return _entity;
  }

  // Returns an empty list because every banner field maps directly to a text column with no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
