/*
 * Implements RtData_PromosDao on the `promos` table of a Room database. Each write method runs one
 * of four prepared statements (insert-or-replace, delete by `_id`, update by `_id`, delete
 * everything) inside its own transaction. The list and single-row reads map every column by name
 * into a fresh RtData_Promos and close the cursor before returning. All seventeen columns are
 * bound and read as strings, and one column order drives the insert and update bindings. A column
 * added to the entity must therefore be added to both SQL strings, to both bind methods and to the
 * three row-mapping blocks. The adapters and the shared statement are built once in the
 * constructor and reused by every call on this instance.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_PromosDao_Impl implements RtData_PromosDao {
  // Database that every adapter and query in this class runs against; each public method opens and
  // closes its own transaction or cursor on it.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE statement for `insert`. A row that collides with an
  // existing row on a uniqueness constraint replaces that row rather than failing.
  private final EntityInsertionAdapter<RtData_Promos> __insertionAdapterOfRtData_Promos;

  // Deletes by `_id` alone; every other field of the passed object is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<RtData_Promos> __deletionAdapterOfRtData_Promos;

  // Rewrites every column of the row whose `_id` matches. Because it uses OR ABORT, a constraint
  // violation throws out of `handle` and the enclosing transaction is not marked successful.
  private final EntityDeletionOrUpdateAdapter<RtData_Promos> __updateAdapterOfRtData_Promos;

  // Single `DELETE FROM promos` statement reused by `empty()`. It is acquired and released around
  // each call rather than rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_PromosDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfRtData_Promos = new EntityInsertionAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in `bind`: `_id` is 1,
        // `language` is 2, and so on up to `url_coupon` at 17.
        return "INSERT OR REPLACE INTO `promos`(`_id`,`language`,`id_shop`,`titulo`,`slogan`,`descripcion`,`condiciones`,`fechainicio`,`fechafinal`,`foto`,`foto2`,`url`,`precio`,`precio_descuento`,`tipo`,`status`,`url_coupon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        // Each field is null-checked so that a null Java value is stored as SQL NULL; otherwise
        // the string is bound unchanged.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getId_shop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_shop());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitulo());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlogan());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getCondiciones() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCondiciones());
        }
        if (value.getFechainicio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFechainicio());
        }
        if (value.getFechafinal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechafinal());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto());
        }
        if (value.getFoto2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFoto2());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getPrecio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecio());
        }
        if (value.getPrecio_descuento() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrecio_descuento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getUrl_coupon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl_coupon());
        }
      }
    };
    this.__deletionAdapterOfRtData_Promos = new EntityDeletionOrUpdateAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // Matches on `_id` only. If the object's `_id` is null, the bound NULL makes `_id = NULL`
        // false for every row, so nothing is deleted.
        return "DELETE FROM `promos` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRtData_Promos = new EntityDeletionOrUpdateAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // Takes eighteen placeholders: the first seventeen set every column, including `_id`
        // itself, and the eighteenth is the WHERE key. Both come from `get_id()`, so an update
        // never moves a row to a different key.
        return "UPDATE OR ABORT `promos` SET `_id` = ?,`language` = ?,`id_shop` = ?,`titulo` = ?,`slogan` = ?,`descripcion` = ?,`condiciones` = ?,`fechainicio` = ?,`fechafinal` = ?,`foto` = ?,`foto2` = ?,`url` = ?,`precio` = ?,`precio_descuento` = ?,`tipo` = ?,`status` = ?,`url_coupon` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getId_shop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_shop());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitulo());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlogan());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getCondiciones() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCondiciones());
        }
        if (value.getFechainicio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFechainicio());
        }
        if (value.getFechafinal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechafinal());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto());
        }
        if (value.getFoto2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFoto2());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getPrecio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecio());
        }
        if (value.getPrecio_descuento() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrecio_descuento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getUrl_coupon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl_coupon());
        }
        // Placeholder 18 is the WHERE value. A null `_id` matches no row, so such an update
        // changes nothing and raises no error.
        if (value.get_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of the table.
        final String _query = "DELETE FROM promos";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, `setTransactionSuccessful` is
  // skipped and `endTransaction` rolls back every row already written from this list.
  @Override
  public void insert(List<RtData_Promos> rtData_PromosList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Promos.insert(rtData_PromosList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Single-row form of the same insert-or-replace, also wrapped in its own transaction.
  @Override
  public void insert(RtData_Promos rtData_Promos) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Promos.insert(rtData_Promos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Deletes each passed object by its `_id` within one transaction, so either all of them are
  // removed or, on an exception, none are. An empty array opens and commits a transaction that
  // runs no statement.
  @Override
  public void delete(RtData_Promos... rtData_PromosArray) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfRtData_Promos.handleMultiple(rtData_PromosArray);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Updates the one row whose `_id` equals the object's `_id`; a missing row is silently left
  // absent rather than inserted.
  @Override
  public void update(RtData_Promos rtData_Promos) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfRtData_Promos.handle(rtData_Promos);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void empty() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in `finally` after
    // `endTransaction`, so it goes back to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  // Returns every row as a new list, in the order SQLite yields them, since the query has no ORDER
  // BY. An empty table gives an empty list, not null.
  @Override
  public List<RtData_Promos> getAllItems() {
    final String _sql = "SELECT * FROM promos";
    // The pooled query object takes zero bind arguments here. It is released in `finally` together
    // with the cursor so the pool slot is not leaked.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Column positions are resolved once by name before the loop. `getColumnIndexOrThrow` throws
      // if a column is missing, so a schema mismatch fails before any row is built.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCondiciones = CursorUtil.getColumnIndexOrThrow(_cursor, "condiciones");
      final int _cursorIndexOfFechainicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechainicio");
      final int _cursorIndexOfFechafinal = CursorUtil.getColumnIndexOrThrow(_cursor, "fechafinal");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final int _cursorIndexOfFoto2 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto2");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
      final int _cursorIndexOfPrecioDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_descuento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrlCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "url_coupon");
      // The list is pre-sized to the cursor's row count, so adding rows never has to grow it.
      final List<RtData_Promos> _result = new ArrayList<RtData_Promos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Promos _item;
        _item = new RtData_Promos();
        final String _tmp;
        // `getString` gives null for a SQL NULL column, so nullable columns come back as null
        // fields instead of empty strings.
        _tmp = _cursor.getString(_cursorIndexOf_id);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIdShop);
        _item.setId_shop(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTitulo);
        _item.setTitulo(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSlogan);
        _item.setSlogan(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfDescripcion);
        _item.setDescripcion(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCondiciones);
        _item.setCondiciones(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfFechainicio);
        _item.setFechainicio(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfFechafinal);
        _item.setFechafinal(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfFoto);
        _item.setFoto(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFoto2);
        _item.setFoto2(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmp_11);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfPrecio);
        _item.setPrecio(_tmp_12);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfPrecioDescuento);
        _item.setPrecio_descuento(_tmp_13);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfTipo);
        _item.setTipo(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmp_15);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfUrlCoupon);
        _item.setUrl_coupon(_tmp_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // `COUNT(*)` always yields exactly one row, so the fallback to 0 only covers a cursor that
  // unexpectedly has no row.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM promos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _result;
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

  // Looks up one promo by `_id` and returns null when none matches. A null argument is bound as
  // NULL, which matches no row, so it also returns null.
  @Override
  public RtData_Promos getRtData_Promos(String _id) {
    final String _sql = "SELECT * FROM promos WHERE _id = ?";
    // One bind argument: the `_id` placed at placeholder 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCondiciones = CursorUtil.getColumnIndexOrThrow(_cursor, "condiciones");
      final int _cursorIndexOfFechainicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechainicio");
      final int _cursorIndexOfFechafinal = CursorUtil.getColumnIndexOrThrow(_cursor, "fechafinal");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final int _cursorIndexOfFoto2 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto2");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
      final int _cursorIndexOfPrecioDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_descuento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrlCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "url_coupon");
      final RtData_Promos _result;
      // Only the first row is read. If several rows shared an `_id`, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new RtData_Promos();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOf_id);
        _result.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIdShop);
        _result.setId_shop(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTitulo);
        _result.setTitulo(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSlogan);
        _result.setSlogan(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfDescripcion);
        _result.setDescripcion(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCondiciones);
        _result.setCondiciones(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfFechainicio);
        _result.setFechainicio(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfFechafinal);
        _result.setFechafinal(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfFoto);
        _result.setFoto(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFoto2);
        _result.setFoto2(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmp_11);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfPrecio);
        _result.setPrecio(_tmp_12);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfPrecioDescuento);
        _result.setPrecio_descuento(_tmp_13);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfTipo);
        _result.setTipo(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmp_15);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfUrlCoupon);
        _result.setUrl_coupon(_tmp_16);
      } else {
        // Callers must null-check the result, since an absent `_id` is reported this way rather
        // than by an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every promo whose `language` column equals `_lang`. A null `_lang` binds NULL, and
  // `language = NULL` is never true, so it yields an empty list rather than the rows with no
  // language.
  @Override
  public List<RtData_Promos> getPromosFromLang(String _lang) {
    final String _sql = "SELECT * FROM promos WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _lang);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIdShop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_shop");
      final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
      final int _cursorIndexOfSlogan = CursorUtil.getColumnIndexOrThrow(_cursor, "slogan");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfCondiciones = CursorUtil.getColumnIndexOrThrow(_cursor, "condiciones");
      final int _cursorIndexOfFechainicio = CursorUtil.getColumnIndexOrThrow(_cursor, "fechainicio");
      final int _cursorIndexOfFechafinal = CursorUtil.getColumnIndexOrThrow(_cursor, "fechafinal");
      final int _cursorIndexOfFoto = CursorUtil.getColumnIndexOrThrow(_cursor, "foto");
      final int _cursorIndexOfFoto2 = CursorUtil.getColumnIndexOrThrow(_cursor, "foto2");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPrecio = CursorUtil.getColumnIndexOrThrow(_cursor, "precio");
      final int _cursorIndexOfPrecioDescuento = CursorUtil.getColumnIndexOrThrow(_cursor, "precio_descuento");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrlCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "url_coupon");
      // Same row-to-object mapping as `getAllItems`, applied only to the filtered rows.
      final List<RtData_Promos> _result = new ArrayList<RtData_Promos>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Promos _item;
        _item = new RtData_Promos();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOf_id);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfIdShop);
        _item.setId_shop(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTitulo);
        _item.setTitulo(_tmp_3);
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfSlogan);
        _item.setSlogan(_tmp_4);
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfDescripcion);
        _item.setDescripcion(_tmp_5);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfCondiciones);
        _item.setCondiciones(_tmp_6);
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfFechainicio);
        _item.setFechainicio(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfFechafinal);
        _item.setFechafinal(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfFoto);
        _item.setFoto(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfFoto2);
        _item.setFoto2(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmp_11);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfPrecio);
        _item.setPrecio(_tmp_12);
        final String _tmp_13;
        _tmp_13 = _cursor.getString(_cursorIndexOfPrecioDescuento);
        _item.setPrecio_descuento(_tmp_13);
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfTipo);
        _item.setTipo(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmp_15);
        final String _tmp_16;
        _tmp_16 = _cursor.getString(_cursorIndexOfUrlCoupon);
        _item.setUrl_coupon(_tmp_16);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
