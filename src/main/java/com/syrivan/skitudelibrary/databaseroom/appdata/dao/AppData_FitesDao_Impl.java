/*
 * Runs the challenge_gimcana_fites operations on a RoomDatabase through adapters built once in the
 * constructor. Each adapter pairs a SQL string with a binder from entity fields to positional
 * parameters, and a shared DELETE statement serves empty(). Writes run inside a transaction that
 * is marked successful only after the adapter returns, so an exception rolls everything back.
 * Reads use a pooled RoomSQLiteQuery, map rows with the private cursor converter, and close the
 * cursor and release the query in finally; this includes the per-challenge lookup, which sorts
 * rows by internal_order.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the challenge_gimcana_fites table, in the form Room generates for AppData_FitesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_FitesDao_Impl implements AppData_FitesDao {
  // Database that every adapter is tied to and where every method opens its transactions and
  // queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Fites> __insertionAdapterOfAppData_Fites;

  private final EntityDeletionOrUpdateAdapter<AppData_Fites> __deletionAdapterOfAppData_Fites;

  private final EntityDeletionOrUpdateAdapter<AppData_Fites> __updateAdapterOfAppData_Fites;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_FitesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Fites = new EntityInsertionAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row with a conflicting key, so inserting an item again with the
        // same id replaces all seven columns.
        return "INSERT OR REPLACE INTO `challenge_gimcana_fites` (`id`,`id_challenge`,`image_url`,`lat`,`lon`,`internal_order`,`qr`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        // id, id_challenge, lat, lon and internal_order are bound without a null check. Only
        // image_url and qr can bind NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getInternal_order());
        if (value.getQr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQr());
        }
      }
    };
    this.__deletionAdapterOfAppData_Fites = new EntityDeletionOrUpdateAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id only; the other fields of the passed item are ignored.
        return "DELETE FROM `challenge_gimcana_fites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Fites = new EntityDeletionOrUpdateAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // id fills both the first and the last parameter, so the update targets the row with the
        // item's id and never changes the id itself. OR ABORT turns a constraint failure into an
        // exception, which rolls the transaction back.
        return "UPDATE OR ABORT `challenge_gimcana_fites` SET `id` = ?,`id_challenge` = ?,`image_url` = ?,`lat` = ?,`lon` = ?,`internal_order` = ?,`qr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getInternal_order());
        if (value.getQr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQr());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // Reusable compiled statement for empty(); acquire and release let later calls share it.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Fites> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every item is written or, on an
      // exception, none is. An empty list writes nothing.
      __insertionAdapterOfAppData_Fites.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Fites item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Fites.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Fites... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item inside a single transaction, and the affected-row count it
      // returns is dropped.
      __deletionAdapterOfAppData_Fites.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Fites item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id matches no row changes nothing and raises no error.
      __updateAdapterOfAppData_Fites.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement comes back even if the delete throws.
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
  public List<AppData_Fites> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_fites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count. An empty table yields an empty list, never null.
      final List<AppData_Fites> _result = new ArrayList<AppData_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Fites(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_fites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row, so the 0 branch is reached only if the cursor comes back empty.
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
  public List<AppData_Fites> getItems(final int idChallenge) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id_challenge = ? ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idChallenge is bound as an integer to the single placeholder. The list follows
    // internal_order and is empty when the challenge has no rows.
    _statement.bindLong(_argIndex, idChallenge);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AppData_Fites> _result = new ArrayList<AppData_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_Fites(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads each column by name, and an absent column (index -1) leaves the entity's default.
  // Numeric columns are read without a null check, and Android cursors return 0 for NULL, so a
  // NULL lat reads as 0.0.
  private AppData_Fites __entityCursorConverterAppData_Fites(Cursor cursor) {
    final AppData_Fites _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfId_challenge = CursorUtil.getColumnIndex(cursor, "id_challenge");
    final int _cursorIndexOfImage_url = CursorUtil.getColumnIndex(cursor, "image_url");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfQr = CursorUtil.getColumnIndex(cursor, "qr");
    _entity = new AppData_Fites();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfId_challenge != -1) {
      final int _tmpId_challenge;
      _tmpId_challenge = cursor.getInt(_cursorIndexOfId_challenge);
      _entity.setId_challenge(_tmpId_challenge);
    }
    if (_cursorIndexOfImage_url != -1) {
      final String _tmpImage_url;
      if (cursor.isNull(_cursorIndexOfImage_url)) {
        _tmpImage_url = null;
      } else {
        _tmpImage_url = cursor.getString(_cursorIndexOfImage_url);
      }
      _entity.setImage_url(_tmpImage_url);
    }
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLon != -1) {
      final double _tmpLon;
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
      _entity.setLon(_tmpLon);
    }
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfQr != -1) {
      final String _tmpQr;
      if (cursor.isNull(_cursorIndexOfQr)) {
        _tmpQr = null;
      } else {
        _tmpQr = cursor.getString(_cursorIndexOfQr);
      }
      _entity.setQr(_tmpQr);
    }
    return _entity;
  }

  // Empty, because the columns map to int, double or String, which Room reads without converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
