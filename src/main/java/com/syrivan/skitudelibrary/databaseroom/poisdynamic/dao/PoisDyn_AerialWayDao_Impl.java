/*
 * Implements the AerialWay queries in the form Room generates. The constructor prepares the
 * insert, delete, update and clear statements once, and their bind methods copy an entity's fields
 * into the placeholders. Each write runs its statement inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction. Each read acquires a pooled query,
 * binds its arguments, turns the cursor rows into new objects, and closes the cursor and releases
 * the query in finally.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWay;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.AWayAndAWayNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the AerialWay table, in the form Room generates for PoisDyn_AerialWayDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_AerialWayDao_Impl implements PoisDyn_AerialWayDao {
  // Database that every statement and query in this class runs on.
  private final RoomDatabase __db;

  // Prepared once and used by both insert overloads, so its bind method fixes the column order for
  // every AerialWay insert.
  private final EntityInsertionAdapter<PoisDyn_AerialWay> __insertionAdapterOfPoisDyn_AerialWay;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_AerialWay> __deletionAdapterOfPoisDyn_AerialWay;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_AerialWay> __updateAdapterOfPoisDyn_AerialWay;

  // Compiled DELETE reused across empty calls. acquire hands out the cached statement, or a fresh
  // one if the cached one is in use, and release returns it.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_AerialWayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_AerialWay = new EntityInsertionAdapter<PoisDyn_AerialWay>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here must match the bind indexes below: 1 id, 2 name, 3 type, 4
        // timeofyear, 5 reference.
        return "INSERT OR REPLACE INTO `AerialWay` (`id`,`name`,`type`,`timeofyear`,`reference`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWay value) {
        // id is a primitive and is bound directly. Each text field is checked for null first,
        // because binding null through bindString is not allowed.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
      }
    };
    this.__deletionAdapterOfPoisDyn_AerialWay = new EntityDeletionOrUpdateAdapter<PoisDyn_AerialWay>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only, so the other fields of the passed object do not matter.
        return "DELETE FROM `AerialWay` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWay value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_AerialWay = new EntityDeletionOrUpdateAdapter<PoisDyn_AerialWay>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is the WHERE id. OR ABORT stops the statement if it hits a
        // constraint conflict.
        return "UPDATE OR ABORT `AerialWay` SET `id` = ?,`name` = ?,`type` = ?,`timeofyear` = ?,`reference` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_AerialWay value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
        // Binding the same id as placeholder 1 means an update finds the row by the object's id
        // and can never change that id; an object whose id has no row changes nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AerialWay";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_AerialWay> items) {
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_AerialWay.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_AerialWay item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_AerialWay.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_AerialWay... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item inside this transaction; an item whose id has
      // no row deletes nothing.
      __deletionAdapterOfPoisDyn_AerialWay.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_AerialWay item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method discards; it never inserts a
      // missing row.
      __updateAdapterOfPoisDyn_AerialWay.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete throws.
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
  public List<PoisDyn_AerialWay> getAllItems() {
    final String _sql = "SELECT * FROM AerialWay";
    // Takes no arguments. The RoomSQLiteQuery comes from Room's pool and must be released, which
    // the finally does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front; an empty table gives an empty list, not null.
      final List<PoisDyn_AerialWay> _result = new ArrayList<PoisDyn_AerialWay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterPoisDyn_AerialWay(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM AerialWay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns exactly one row, so the 0 branch is only a fallback.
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
  public int getIdFromReference(final String reference) {
    final String _sql = "SELECT id FROM AerialWay WHERE reference = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reference is bound as NULL, and reference = NULL is never true in SQL, so a null
    // argument yields 0.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Without a matching row the result is 0.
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
  public List<AWayAndAWayNode> getJoiningNodes(final String type) {
    // The aliases AWid and AWNid are the column names read below with getColumnIndexOrThrow. The
    // argument is compared with AerialWay.type.
    final String _sql = "SELECT AerialWay.id AS AWid, AerialWay.name, AerialWay.type, AerialWay.timeofyear, AerialWay.reference, AerialWayNode.aerialwaynode_id AS AWNid, AerialWayNode.resort_id, AerialWayNode.nodeOrder, AerialWayNode.lat, AerialWayNode.lon FROM AerialWay INNER JOIN AerialWayNode ON AerialWayNode.aerialway_id = AerialWay.id WHERE AerialWay.type = ? ORDER BY AerialWay.id, AerialWayNode.nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AWayAndAWayNode> _result = new ArrayList<AWayAndAWayNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row becomes one AWayAndAWayNode, so a lift with three nodes yields three objects
        // with the same AWid and rising nodeOrder.
        final AWayAndAWayNode _item = new AWayAndAWayNode();
        // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, so the
        // select list and these names must change together.
        _item.setAWid(_cursor.getInt(_cursor.getColumnIndexOrThrow("AWid")));
        _item.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("name")));
        _item.setType(_cursor.getString(_cursor.getColumnIndexOrThrow("type")));
        _item.setTimeofyear(_cursor.getString(_cursor.getColumnIndexOrThrow("timeofyear")));
        _item.setReference(_cursor.getString(_cursor.getColumnIndexOrThrow("reference")));
        _item.setAWNid(_cursor.getInt(_cursor.getColumnIndexOrThrow("AWNid")));
        _item.setResort_id(_cursor.getInt(_cursor.getColumnIndexOrThrow("resort_id")));
        _item.setNodeOrder(_cursor.getInt(_cursor.getColumnIndexOrThrow("nodeOrder")));
        _item.setLat(_cursor.getDouble(_cursor.getColumnIndexOrThrow("lat")));
        _item.setLon(_cursor.getDouble(_cursor.getColumnIndexOrThrow("lon")));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getLiftsLinksReferences(final String[] references) {
    // The IN list is built at call time with one placeholder per array element, and reading
    // references.length requires a non-null array. For three references the SQL ends in IN (?,?,?)
    // and the query takes 3 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT reference FROM AerialWay WHERE reference IN (");
    final int _inputSize = references.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order; a null element binds NULL, which matches no
    // reference.
    for (String _item : references) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column, the reference.
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row. A column absent from the cursor is skipped
  // and keeps the entity's default, and a NULL text column becomes a null field. Column indexes
  // are looked up again on every call, once per row.
  private PoisDyn_AerialWay __entityCursorConverterPoisDyn_AerialWay(Cursor cursor) {
    final PoisDyn_AerialWay _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    _entity = new PoisDyn_AerialWay();
    // CursorUtil.getColumnIndex returns -1 for a column the cursor does not have.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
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
    if (_cursorIndexOfReference != -1) {
      final String _tmpReference;
      if (cursor.isNull(_cursorIndexOfReference)) {
        _tmpReference = null;
      } else {
        _tmpReference = cursor.getString(_cursorIndexOfReference);
      }
      _entity.setReference(_tmpReference);
    }
    return _entity;
  }

  // Empty because every field maps to an int or String column without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
