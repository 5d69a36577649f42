/*
 * Implements the pages DAO on top of a RoomDatabase. Writes go through adapters and one shared
 * statement built once in the constructor, and each write runs in its own transaction that commits
 * only if the adapter call returns without throwing. Reads build a query, run it through
 * DBUtil.query, and copy each cursor row into a new AppData_Pages. The cursor is closed and any
 * pooled query is released in a finally block. Each DAO method first calls
 * assertNotSuspendingTransaction, so none may run inside a suspending transaction.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_PagesDao_Impl implements AppData_PagesDao {
  // Database handle shared by every adapter and query in this instance; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that clashes with an existing unique key is removed and the new
  // one written, so re-inserting a page overwrites it instead of throwing.
  private final EntityInsertionAdapter<AppData_Pages> __insertionAdapterOfAppData_Pages;

  // Matches rows only on referencia and idioma, so the other fields of the object passed to delete
  // have no effect.
  private final EntityDeletionOrUpdateAdapter<AppData_Pages> __deletionAdapterOfAppData_Pages;

  // UPDATE OR ABORT makes a constraint violation throw out of update, which leaves the transaction
  // unmarked and rolled back.
  private final EntityDeletionOrUpdateAdapter<AppData_Pages> __updateAdapterOfAppData_Pages;

  // One compiled DELETE reused across calls to empty; it must be acquired and released in pairs.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_PagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Pages = new EntityInsertionAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pages` (`referencia`,`titol`,`descripcio`,`idioma`,`default_language`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        // Each string column is bound as SQL NULL when its getter returns null and as text
        // otherwise; placeholders 1 to 4 follow the column order in createQuery.
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getTitol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitol());
        }
        if (value.getDescripcio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcio());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdioma());
        }
        // default_language is a primitive int, so it needs no null check and is stored as an
        // integer.
        stmt.bindLong(5, value.getDefault_language());
      }
    };
    this.__deletionAdapterOfAppData_Pages = new EntityDeletionOrUpdateAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pages` WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        // Placeholder order must match the WHERE clause: referencia first, then idioma.
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdioma());
        }
      }
    };
    this.__updateAdapterOfAppData_Pages = new EntityDeletionOrUpdateAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pages` SET `referencia` = ?,`titol` = ?,`descripcio` = ?,`idioma` = ?,`default_language` = ? WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getTitol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitol());
        }
        if (value.getDescripcio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcio());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdioma());
        }
        stmt.bindLong(5, value.getDefault_language());
        // Placeholders 6 and 7 reuse the same object's referencia and idioma, so the WHERE looks
        // the row up by its current key. For example, with a stored row (referencia "a", idioma
        // "ca") and an object changed to referencia "b", the WHERE becomes referencia 'b' AND
        // idioma 'ca', and the old row stays untouched.
        if (value.getReferencia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReferencia());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdioma());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of pages is removed.
        final String _query = "DELETE FROM pages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Pages> item) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes a list insert all-or-nothing. If the third of five rows throws,
    // endTransaction runs without setTransactionSuccessful and the first two are rolled back.
    __db.beginTransaction();
    try {
      // Runs the insert statement once for each element of the list; an empty list writes nothing.
      __insertionAdapterOfAppData_Pages.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Pages item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Pages.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Pages... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element. An element whose key matches no row is skipped silently,
      // and empty varargs delete nothing.
      __deletionAdapterOfAppData_Pages.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Pages item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is dropped, so a caller cannot tell whether any row matched.
      __updateAdapterOfAppData_Pages.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in the finally block, so
    // the shared statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_Pages> getAllItems() {
    final String _sql = "SELECT * FROM pages";
    // Takes a pooled query object with zero bind arguments; it must be released in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is absent from the result, so a table schema that differs from these
      // names fails here rather than yielding half-filled objects.
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      // Sized from the row count up front to avoid regrowth; an empty table gives an empty list,
      // never null.
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Pages _item;
        _item = new AppData_Pages();
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        _item.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _tmpTitol = null;
        } else {
          _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        }
        _item.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _tmpDescripcio = null;
        } else {
          _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        }
        _item.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _tmpIdioma = null;
        } else {
          _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        }
        _item.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        // Read with no null check because the field is a primitive int.
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefault_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SELECT as getAllItems and builds the list the same way, so the two return equal
  // contents.
  @Override
  public List<AppData_Pages> getItems() {
    final String _sql = "SELECT * FROM pages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Pages _item;
        _item = new AppData_Pages();
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        _item.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _tmpTitol = null;
        } else {
          _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        }
        _item.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _tmpDescripcio = null;
        } else {
          _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        }
        _item.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _tmpIdioma = null;
        } else {
          _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        }
        _item.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefault_language);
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
    final String _sql = "SELECT COUNT(*) FROM pages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row; the moveToFirst fallback to 0 only covers a cursor with no
      // rows.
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
  public AppData_Pages getAppData_Pages(final String referencia) {
    // Filters on referencia alone, not idioma. If several languages share a referencia, only the
    // first row the cursor yields is used, and with no ORDER BY that row is not fixed.
    final String _sql = "SELECT * FROM pages WHERE referencia = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null referencia is bound as NULL, and in SQL "referencia = NULL" is never true, so this
    // lookup then returns null.
    if (referencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referencia);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final AppData_Pages _result;
      if(_cursor.moveToFirst()) {
        _result = new AppData_Pages();
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        _result.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _tmpTitol = null;
        } else {
          _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        }
        _result.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _tmpDescripcio = null;
        } else {
          _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        }
        _result.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _tmpIdioma = null;
        } else {
          _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        }
        _result.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _result.setDefault_language(_tmpDefault_language);
      } else {
        // No matching row gives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Pages> getItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns query, so it is not released here, only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Pages _item;
        // Uses the tolerant converter because a raw query may select only some columns.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataPages(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, since all columns map to String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // getColumnIndex returns -1 for a missing column, and that field keeps whatever the
  // AppData_Pages constructor set. For example, "SELECT referencia, titol FROM pages" calls only
  // setReferencia and setTitol.
  private AppData_Pages __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataPages(
      final Cursor cursor) {
    final int columnIndexOfReferencia = CursorUtil.getColumnIndex(cursor, "referencia");
    final int columnIndexOfTitol = CursorUtil.getColumnIndex(cursor, "titol");
    final int columnIndexOfDescripcio = CursorUtil.getColumnIndex(cursor, "descripcio");
    final int columnIndexOfIdioma = CursorUtil.getColumnIndex(cursor, "idioma");
    final int columnIndexOfDefaultLanguage = CursorUtil.getColumnIndex(cursor, "default_language");
    final AppData_Pages _entity = new AppData_Pages();
    if (columnIndexOfReferencia != -1) {
      final String _tmpReferencia;
      if (cursor.isNull(columnIndexOfReferencia)) {
        _tmpReferencia = null;
      } else {
        _tmpReferencia = cursor.getString(columnIndexOfReferencia);
      }
      _entity.setReferencia(_tmpReferencia);
    }
    if (columnIndexOfTitol != -1) {
      final String _tmpTitol;
      if (cursor.isNull(columnIndexOfTitol)) {
        _tmpTitol = null;
      } else {
        _tmpTitol = cursor.getString(columnIndexOfTitol);
      }
      _entity.setTitol(_tmpTitol);
    }
    if (columnIndexOfDescripcio != -1) {
      final String _tmpDescripcio;
      if (cursor.isNull(columnIndexOfDescripcio)) {
        _tmpDescripcio = null;
      } else {
        _tmpDescripcio = cursor.getString(columnIndexOfDescripcio);
      }
      _entity.setDescripcio(_tmpDescripcio);
    }
    if (columnIndexOfIdioma != -1) {
      final String _tmpIdioma;
      if (cursor.isNull(columnIndexOfIdioma)) {
        _tmpIdioma = null;
      } else {
        _tmpIdioma = cursor.getString(columnIndexOfIdioma);
      }
      _entity.setIdioma(_tmpIdioma);
    }
    // Without this column, default_language is left at its constructor value, not 0 read from the
    // cursor.
    if (columnIndexOfDefaultLanguage != -1) {
      final int _tmpDefault_language;
      _tmpDefault_language = cursor.getInt(columnIndexOfDefaultLanguage);
      _entity.setDefault_language(_tmpDefault_language);
    }
    return _entity;
  }
}
