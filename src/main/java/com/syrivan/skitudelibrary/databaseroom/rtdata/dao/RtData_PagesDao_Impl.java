/*
 * Runs the pages DAO's operations on a RoomDatabase and maps the columns to and from RtData_Pages
 * objects by name. Each write pairs a prepared statement with a bind step that copies object
 * fields into numbered placeholders. The write then runs inside a transaction that commits only if
 * no exception escapes. Each read binds its arguments, opens a cursor, copies each row into a new
 * RtData_Pages, and closes the cursor in a finally block. The adapters and the shared statement
 * are built once in the constructor and reused on every call.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_PagesDao_Impl implements RtData_PagesDao {
  // The one database every adapter and query in this class writes to or reads from.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_Pages> __insertionAdapterOfRtData_Pages;

  private final EntityDeletionOrUpdateAdapter<RtData_Pages> __deletionAdapterOfRtData_Pages;

  private final EntityDeletionOrUpdateAdapter<RtData_Pages> __updateAdapterOfRtData_Pages;

  // Holds a single compiled "DELETE FROM pages" that is handed out and returned on each empty()
  // call rather than recompiled.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_PagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds columns in the order of the INSERT column list, with placeholder 1 for referencia
    // through 5 for default_language. A null String field is bound as SQL NULL, not as text.
    this.__insertionAdapterOfRtData_Pages = new EntityInsertionAdapter<RtData_Pages>(__db) {
      @Override
      public String createQuery() {
        // If a row conflicts with a table constraint, OR REPLACE deletes that row and inserts this
        // one. For example, inserting the same item twice leaves one row holding the second item's
        // values.
        return "INSERT OR REPLACE INTO `pages` (`referencia`,`titol`,`descripcio`,`idioma`,`default_language`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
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
        // This value is an int and is bound without a null check, so it always writes a number.
        stmt.bindLong(5, value.getDefault_language());
      }
    };
    // A row is removed only when both referencia and idioma match. Two rows that differ only in
    // idioma are deleted separately.
    this.__deletionAdapterOfRtData_Pages = new EntityDeletionOrUpdateAdapter<RtData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pages` WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        // A null idioma is bound as NULL, and "idioma = NULL" is never true in SQL, so an item
        // with a null idioma deletes nothing.
        if (value.getIdioma() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdioma());
        }
      }
    };
    // Placeholders 1 to 5 set the new values, and 6 and 7 choose the row. Both pairs come from the
    // same object, so this can rewrite titol, descripcio and default_language but cannot move a
    // row to a different referencia or idioma.
    this.__updateAdapterOfRtData_Pages = new EntityDeletionOrUpdateAdapter<RtData_Pages>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation undoes this statement and raises an exception.
        // That exception skips setTransactionSuccessful in update(), so the whole transaction
        // rolls back.
        return "UPDATE OR ABORT `pages` SET `referencia` = ?,`titol` = ?,`descripcio` = ?,`idioma` = ?,`default_language` = ? WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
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
        // These repeat the referencia and idioma bound at positions 1 and 4, this time for the
        // WHERE clause.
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
        final String _query = "DELETE FROM pages";
        return _query;
      }
    };
  }

  // The whole list goes in under one transaction. If any item fails, endTransaction runs without
  // the success mark and none of the list is kept.
  @Override
  public void insert(final List<RtData_Pages> items) {
    __db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is never reached, endTransaction in the finally block rolls back
    // instead of committing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Pages.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Pages item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Pages.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per item inside one transaction. An item that matches no
  // row is skipped silently, and an empty array deletes nothing.
  @Override
  public void delete(final RtData_Pages... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_Pages.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the UPDATE for this one item. If no row has its referencia and idioma, nothing
  // changes and no error is raised.
  @Override
  public void update(final RtData_Pages item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_Pages.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of pages in one statement. On an already empty table it succeeds and changes
  // nothing.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction. This keeps it out of reuse while it is still executing.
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

  // Loads the full table into memory as a list. An empty table gives an empty list, never null.
  @Override
  public List<RtData_Pages> getAllItems() {
    final String _sql = "SELECT * FROM pages";
    // The 0 means this query has no placeholders to bind. The pooled statement is returned by
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. The lookup throws if the
      // result has no such column, so a renamed column fails here, not partway through.
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      // getCount sizes the list so it holds all rows without growing.
      final List<RtData_Pages> _result = new ArrayList<RtData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Pages _item;
        _item = new RtData_Pages();
        // Each String column is checked for NULL, so a NULL cell becomes a null field rather than
        // text.
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _item.setReferencia(null);
        } else {
          _item.setReferencia(_cursor.getString(_cursorIndexOfReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _item.setTitol(null);
        } else {
          _item.setTitol(_cursor.getString(_cursorIndexOfTitol));
        }
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _item.setDescripcio(null);
        } else {
          _item.setDescripcio(_cursor.getString(_cursorIndexOfDescripcio));
        }
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _item.setIdioma(null);
        } else {
          _item.setIdioma(_cursor.getString(_cursorIndexOfIdioma));
        }
        final int _tmpDefault_language;
        // default_language is read with getInt without a NULL check.
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefault_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to its pool whether mapping succeeded or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SELECT and mapping as getAllItems and gives the same list.
  @Override
  public List<RtData_Pages> getItems() {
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
      final List<RtData_Pages> _result = new ArrayList<RtData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Pages _item;
        _item = new RtData_Pages();
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _item.setReferencia(null);
        } else {
          _item.setReferencia(_cursor.getString(_cursorIndexOfReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _item.setTitol(null);
        } else {
          _item.setTitol(_cursor.getString(_cursorIndexOfTitol));
        }
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _item.setDescripcio(null);
        } else {
          _item.setDescripcio(_cursor.getString(_cursorIndexOfDescripcio));
        }
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _item.setIdioma(null);
        } else {
          _item.setIdioma(_cursor.getString(_cursorIndexOfIdioma));
        }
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

  // A COUNT(*) result has one row. If moveToFirst finds none, the method reports 0 instead of
  // failing.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM pages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns null when no row matches. With referencia bound as NULL, "referencia = NULL" matches
  // no row, so getRtData_Pages(null) also returns null.
  @Override
  public RtData_Pages getRtData_Pages(final String referencia) {
    final String _sql = "SELECT * FROM pages WHERE referencia = ?";
    // The 1 reserves one placeholder, which _argIndex 1 fills below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final RtData_Pages _result;
      // Only the first row is mapped. There is no ORDER BY, so when several idioma rows share the
      // referencia, which one comes back is not fixed by the SQL.
      if(_cursor.moveToFirst()) {
        _result = new RtData_Pages();
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _result.setReferencia(null);
        } else {
          _result.setReferencia(_cursor.getString(_cursorIndexOfReferencia));
        }
        if (_cursor.isNull(_cursorIndexOfTitol)) {
          _result.setTitol(null);
        } else {
          _result.setTitol(_cursor.getString(_cursorIndexOfTitol));
        }
        if (_cursor.isNull(_cursorIndexOfDescripcio)) {
          _result.setDescripcio(null);
        } else {
          _result.setDescripcio(_cursor.getString(_cursorIndexOfDescripcio));
        }
        if (_cursor.isNull(_cursorIndexOfIdioma)) {
          _result.setIdioma(null);
        } else {
          _result.setIdioma(_cursor.getString(_cursorIndexOfIdioma));
        }
        final int _tmpDefault_language;
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _result.setDefault_language(_tmpDefault_language);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The caller owns and builds the query, so this method closes the cursor but leaves the query
  // object alone. Rows are mapped by the lenient converter below, since the selected columns are
  // not known here.
  @Override
  public List<RtData_Pages> getItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // A query that returns no rows gives an empty list.
      final List<RtData_Pages> _result = new ArrayList<RtData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Pages _item;
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataPages(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list, meaning the mapping needs no type converters: each column maps straight
  // to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row, for queries whose column set can vary. Unlike the fixed reads,
  // it uses getColumnIndex, which returns -1 for a missing column instead of throwing.
  private RtData_Pages __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataPages(
      @NonNull final Cursor cursor) {
    final RtData_Pages _entity;
    // Any column the query did not select gets index -1 here.
    final int _cursorIndexOfReferencia = CursorUtil.getColumnIndex(cursor, "referencia");
    final int _cursorIndexOfTitol = CursorUtil.getColumnIndex(cursor, "titol");
    final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndex(cursor, "descripcio");
    final int _cursorIndexOfIdioma = CursorUtil.getColumnIndex(cursor, "idioma");
    final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndex(cursor, "default_language");
    _entity = new RtData_Pages();
    // A column with index -1 is skipped, so that field keeps whatever value a new RtData_Pages
    // starts with. For example, "SELECT referencia, titol FROM pages" fills only those two fields.
    if (_cursorIndexOfReferencia != -1) {
      final String _tmpReferencia;
      if (cursor.isNull(_cursorIndexOfReferencia)) {
        _tmpReferencia = null;
      } else {
        _tmpReferencia = cursor.getString(_cursorIndexOfReferencia);
      }
      _entity.setReferencia(_tmpReferencia);
    }
    if (_cursorIndexOfTitol != -1) {
      final String _tmpTitol;
      if (cursor.isNull(_cursorIndexOfTitol)) {
        _tmpTitol = null;
      } else {
        _tmpTitol = cursor.getString(_cursorIndexOfTitol);
      }
      _entity.setTitol(_tmpTitol);
    }
    if (_cursorIndexOfDescripcio != -1) {
      final String _tmpDescripcio;
      if (cursor.isNull(_cursorIndexOfDescripcio)) {
        _tmpDescripcio = null;
      } else {
        _tmpDescripcio = cursor.getString(_cursorIndexOfDescripcio);
      }
      _entity.setDescripcio(_tmpDescripcio);
    }
    if (_cursorIndexOfIdioma != -1) {
      final String _tmpIdioma;
      if (cursor.isNull(_cursorIndexOfIdioma)) {
        _tmpIdioma = null;
      } else {
        _tmpIdioma = cursor.getString(_cursorIndexOfIdioma);
      }
      _entity.setIdioma(_tmpIdioma);
    }
    // As in the fixed reads, a present default_language column is read with getInt and no NULL
    // check.
    if (_cursorIndexOfDefaultLanguage != -1) {
      final int _tmpDefault_language;
      _tmpDefault_language = cursor.getInt(_cursorIndexOfDefaultLanguage);
      _entity.setDefault_language(_tmpDefault_language);
    }
    return _entity;
  }
}
