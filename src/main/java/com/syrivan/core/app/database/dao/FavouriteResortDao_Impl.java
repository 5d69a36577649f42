/*
 * Stores and reads favourite-resort rows through Room on one RoomDatabase, where each row pairs an
 * integer resortId with a user name. The constructor compiles each SQL statement once into
 * adapters and a shared statement held in final fields. Each write method wraps one adapter call
 * in a transaction that commits only when no exception escapes. The read methods map every cursor
 * row to an entity through one private converter. All calls run synchronously on the calling
 * thread.
 */
package com.syrivan.core.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.core.app.database.model.FavouriteResortEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data access for the favourite_resorts table, in the form Room generates for FavouriteResortDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteResortDao_Impl implements FavouriteResortDao {
  // Database used by every method here for transactions, pooled queries and statement compilation.
  private final RoomDatabase __db;

  // Insert with IGNORE conflict handling: a row that breaks a key or uniqueness constraint is
  // skipped without an error. Both insert and insertAll go through this adapter.
  private final EntityInsertionAdapter<FavouriteResortEntity> __insertionAdapterOfFavouriteResortEntity;

  // Same two columns with ABORT conflict handling, so a constraint violation throws instead of
  // being skipped.
  private final EntityInsertionAdapter<FavouriteResortEntity> __insertionAdapterOfFavouriteResortEntity_1;

  private final EntityDeletionOrUpdateAdapter<FavouriteResortEntity> __updateAdapterOfFavouriteResortEntity;

  private final EntityDeletionOrUpdateAdapter<FavouriteResortEntity> __deletionAdapterOfFavouriteResortEntity;

  // Compiled once and reused by empty, which must acquire it before use and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public FavouriteResortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteResortEntity = new EntityInsertionAdapter<FavouriteResortEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `favourite_resorts` (`resortId`,`user`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteResortEntity value) {
        stmt.bindLong(1, value.getResortId());
        // A null user name is bound as SQL NULL because bindString rejects null.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
      }
    };
    this.__insertionAdapterOfFavouriteResortEntity_1 = new EntityInsertionAdapter<FavouriteResortEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `favourite_resorts` (`resortId`,`user`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteResortEntity value) {
        stmt.bindLong(1, value.getResortId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
      }
    };
    this.__updateAdapterOfFavouriteResortEntity = new EntityDeletionOrUpdateAdapter<FavouriteResortEntity>(__db) {
      @Override
      public String createQuery() {
        // resortId appears in both SET and WHERE and is bound from the same getter, so a row keeps
        // its resortId and only user can change. An entity whose resortId matches no row changes
        // nothing.
        return "UPDATE OR ABORT `favourite_resorts` SET `resortId` = ?,`user` = ? WHERE `resortId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteResortEntity value) {
        stmt.bindLong(1, value.getResortId());
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        stmt.bindLong(3, value.getResortId());
      }
    };
    this.__deletionAdapterOfFavouriteResortEntity = new EntityDeletionOrUpdateAdapter<FavouriteResortEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favourite_resorts` WHERE `resortId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteResortEntity value) {
        stmt.bindLong(1, value.getResortId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favourite_resorts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavouriteResortEntity item) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    // Because endTransaction sits in the finally, an exception from insert skips
    // setTransactionSuccessful and the insert is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteResortEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends FavouriteResortEntity> items) {
    // The whole list runs in one transaction. Items that hit a constraint are skipped by IGNORE,
    // but any other exception rolls back every item in the list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteResortEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavouriteResortEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavouriteResortEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavouriteResortEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each entity's resortId in turn and runs the delete once per entity; an empty
      // argument list deletes nothing.
      __deletionAdapterOfFavouriteResortEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after it ends,
    // so it goes back for reuse even when the delete throws.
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
  public List<FavouriteResortEntity> get() {
    final String _sql = "SELECT * FROM favourite_resorts";
    // Pooled query object with no bind arguments; the finally releases it only after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<FavouriteResortEntity> _result = new ArrayList<FavouriteResortEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterFavouriteResortEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteResortEntity> getById(final int id) {
    final String _sql = "SELECT * FROM favourite_resorts WHERE resortId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding, so every int value binds without loss.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FavouriteResortEntity> _result = new ArrayList<FavouriteResortEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterFavouriteResortEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteResortEntity> getById(final Integer id) {
    // Unboxes the argument, so a null id throws NullPointerException before any query runs.
    return getById(id.intValue());
  }

  private FavouriteResortEntity __entityCursorConverterFavouriteResortEntity(Cursor cursor) {
    final FavouriteResortEntity _entity;
    // getColumnIndex returns -1 when the result has no such column. In that case resortId falls
    // back to 0 and user falls back to null.
    final int _cursorIndexOfResortId = CursorUtil.getColumnIndex(cursor, "resortId");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(cursor, "user");
    final int _tmpResortId;
    if (_cursorIndexOfResortId == -1) {
      _tmpResortId = 0;
    } else {
      _tmpResortId = cursor.getInt(_cursorIndexOfResortId);
    }
    final String _tmpUsername;
    if (_cursorIndexOfUsername == -1 || cursor.isNull(_cursorIndexOfUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    _entity = new FavouriteResortEntity(_tmpResortId, _tmpUsername);
    return _entity;
  }

  // Tells Room that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
