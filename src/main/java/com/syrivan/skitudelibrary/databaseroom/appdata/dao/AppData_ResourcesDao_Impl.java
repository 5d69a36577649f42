/*
 * Implements AppData_ResourcesDao against the Room database passed to the constructor. The
 * constructor builds one prepared-statement adapter for each kind of write (insert-or-replace,
 * delete by id, update by id) and a shared statement that wipes the table. Each write method wraps
 * its adapter call in a transaction, so a call commits as a whole or not at all. Reads take a
 * pooled query, bind any argument and walk the cursor. Each row becomes an AppData_Resources
 * through one shared converter, and the cursor and query are closed and released in finally
 * blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the Resources table, in the form Room generates for AppData_ResourcesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ResourcesDao_Impl implements AppData_ResourcesDao {
  // Every transaction and query below goes through this database, and every adapter is built on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Resources> __insertionAdapterOfAppData_Resources;

  private final EntityDeletionOrUpdateAdapter<AppData_Resources> __deletionAdapterOfAppData_Resources;

  private final EntityDeletionOrUpdateAdapter<AppData_Resources> __updateAdapterOfAppData_Resources;

  // Reusable wipe statement: it must be acquired before use and released afterwards so that Room
  // can hand it out again.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResourcesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds nine values in the order of the SQL column list, so positions 1 to 9 must stay in step
    // if a column is added or moved.
    this.__insertionAdapterOfAppData_Resources = new EntityInsertionAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Resources` (`internal_order`,`id`,`id_version`,`url_android_mdpi`,`url_android_hdpi`,`url_android_xhdpi`,`url_android_xxhdpi`,`url_android_xxxhdpi`,`version_bundle`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        // The three integer fields are bound with no null check, unlike the text columns below.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId_version());
        // bindString does not accept null, so a null text field is bound as SQL NULL, and this
        // check repeats for every text column.
        if (value.getUrl_android_mdpi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_android_mdpi());
        }
        if (value.getUrl_android_hdpi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl_android_hdpi());
        }
        if (value.getUrl_android_xhdpi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl_android_xhdpi());
        }
        if (value.getUrl_android_xxhdpi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl_android_xxhdpi());
        }
        if (value.getUrl_android_xxxhdpi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl_android_xxxhdpi());
        }
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_bundle());
        }
      }
    };
    this.__deletionAdapterOfAppData_Resources = new EntityDeletionOrUpdateAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete removes the row with that id whatever the object's
        // other fields hold.
        return "DELETE FROM `Resources` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Resources = new EntityDeletionOrUpdateAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail with an exception instead of replacing
        // rows.
        return "UPDATE OR ABORT `Resources` SET `internal_order` = ?,`id` = ?,`id_version` = ?,`url_android_mdpi` = ?,`url_android_hdpi` = ?,`url_android_xhdpi` = ?,`url_android_xxhdpi` = ?,`url_android_xxxhdpi` = ?,`version_bundle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId_version());
        if (value.getUrl_android_mdpi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_android_mdpi());
        }
        if (value.getUrl_android_hdpi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl_android_hdpi());
        }
        if (value.getUrl_android_xhdpi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl_android_xhdpi());
        }
        if (value.getUrl_android_xxhdpi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl_android_xxhdpi());
        }
        if (value.getUrl_android_xxxhdpi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl_android_xxxhdpi());
        }
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_bundle());
        }
        // Position 10 fills the WHERE clause with the same id bound at position 2, so the row
        // written is the one that already holds this id; an object whose id matches no row changes
        // nothing.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Resources";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Resources> item) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any row fails, endTransaction runs without the
    // success mark and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Resources.insert(item);
      // Without this mark, endTransaction rolls back even when every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Resources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Resources.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Resources... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, and an element whose id is not stored
      // deletes nothing.
      __deletionAdapterOfAppData_Resources.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Resources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the UPDATE aborts, the exception skips setTransactionSuccessful and propagates once the
      // finally block has ended the transaction, which rolls the change back.
      __updateAdapterOfAppData_Resources.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the try block and released in the finally block
    // after endTransaction, so it goes back to the pool even when the delete throws.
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
  public List<AppData_Resources> getAllItems() {
    final String _sql = "SELECT * FROM Resources";
    // The 0 is the number of bind arguments; the query object comes from Room's pool and goes back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count, so an empty table gives an empty list,
      // never null.
      final List<AppData_Resources> _result = new ArrayList<AppData_Resources>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Resources(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM Resources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor that has no row.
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
  public AppData_Resources getResources(final String versionBundle) {
    final String _sql = "SELECT * FROM Resources WHERE version_bundle = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null versionBundle is bound as NULL, and in SQL version_bundle = NULL is never true. So a
    // null argument returns null, not the rows whose version_bundle is NULL.
    if (versionBundle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, versionBundle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_Resources _result;
      // LIMIT 1 leaves at most one row; with none, the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_Resources(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds each column by name, and CursorUtil gives -1 for a column the cursor lacks. A missing
  // column leaves its field as a new AppData_Resources starts it, while SELECT * supplies all nine
  // columns.
  private AppData_Resources __entityCursorConverterAppData_Resources(Cursor cursor) {
    final AppData_Resources _entity;
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfUrl_android_mdpi = CursorUtil.getColumnIndex(cursor, "url_android_mdpi");
    final int _cursorIndexOfUrl_android_hdpi = CursorUtil.getColumnIndex(cursor, "url_android_hdpi");
    final int _cursorIndexOfUrl_android_xhdpi = CursorUtil.getColumnIndex(cursor, "url_android_xhdpi");
    final int _cursorIndexOfUrl_android_xxhdpi = CursorUtil.getColumnIndex(cursor, "url_android_xxhdpi");
    final int _cursorIndexOfUrl_android_xxxhdpi = CursorUtil.getColumnIndex(cursor, "url_android_xxxhdpi");
    final int _cursorIndexOfVersion_bundle = CursorUtil.getColumnIndex(cursor, "version_bundle");
    _entity = new AppData_Resources();
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      // Integer columns are read with getInt and passed to the setters as Java ints.
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfId_version != -1) {
      final int _tmpId_version;
      _tmpId_version = cursor.getInt(_cursorIndexOfId_version);
      _entity.setId_version(_tmpId_version);
    }
    if (_cursorIndexOfUrl_android_mdpi != -1) {
      final String _tmpUrl_android_mdpi;
      // A NULL column becomes a null field; the same check repeats for each URL column and for
      // version_bundle.
      if (cursor.isNull(_cursorIndexOfUrl_android_mdpi)) {
        _tmpUrl_android_mdpi = null;
      } else {
        _tmpUrl_android_mdpi = cursor.getString(_cursorIndexOfUrl_android_mdpi);
      }
      _entity.setUrl_android_mdpi(_tmpUrl_android_mdpi);
    }
    if (_cursorIndexOfUrl_android_hdpi != -1) {
      final String _tmpUrl_android_hdpi;
      if (cursor.isNull(_cursorIndexOfUrl_android_hdpi)) {
        _tmpUrl_android_hdpi = null;
      } else {
        _tmpUrl_android_hdpi = cursor.getString(_cursorIndexOfUrl_android_hdpi);
      }
      _entity.setUrl_android_hdpi(_tmpUrl_android_hdpi);
    }
    if (_cursorIndexOfUrl_android_xhdpi != -1) {
      final String _tmpUrl_android_xhdpi;
      if (cursor.isNull(_cursorIndexOfUrl_android_xhdpi)) {
        _tmpUrl_android_xhdpi = null;
      } else {
        _tmpUrl_android_xhdpi = cursor.getString(_cursorIndexOfUrl_android_xhdpi);
      }
      _entity.setUrl_android_xhdpi(_tmpUrl_android_xhdpi);
    }
    if (_cursorIndexOfUrl_android_xxhdpi != -1) {
      final String _tmpUrl_android_xxhdpi;
      if (cursor.isNull(_cursorIndexOfUrl_android_xxhdpi)) {
        _tmpUrl_android_xxhdpi = null;
      } else {
        _tmpUrl_android_xxhdpi = cursor.getString(_cursorIndexOfUrl_android_xxhdpi);
      }
      _entity.setUrl_android_xxhdpi(_tmpUrl_android_xxhdpi);
    }
    if (_cursorIndexOfUrl_android_xxxhdpi != -1) {
      final String _tmpUrl_android_xxxhdpi;
      if (cursor.isNull(_cursorIndexOfUrl_android_xxxhdpi)) {
        _tmpUrl_android_xxxhdpi = null;
      } else {
        _tmpUrl_android_xxxhdpi = cursor.getString(_cursorIndexOfUrl_android_xxxhdpi);
      }
      _entity.setUrl_android_xxxhdpi(_tmpUrl_android_xxxhdpi);
    }
    if (_cursorIndexOfVersion_bundle != -1) {
      final String _tmpVersion_bundle;
      if (cursor.isNull(_cursorIndexOfVersion_bundle)) {
        _tmpVersion_bundle = null;
      } else {
        _tmpVersion_bundle = cursor.getString(_cursorIndexOfVersion_bundle);
      }
      _entity.setVersion_bundle(_tmpVersion_bundle);
    }
    return _entity;
  }

  // Every column maps to an int or a String, so the list of required type converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
