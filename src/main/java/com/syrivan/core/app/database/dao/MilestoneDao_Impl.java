/*
 * Maps MilestoneEntity objects to and from the Milestone table through Room. Each write opens its
 * own transaction on the shared RoomDatabase, runs one adapter or prepared statement, marks
 * success and ends the transaction, so a thrown error rolls that step back. Reads bind their
 * arguments into a pooled query, walk the cursor and build one new entity per row. Adapters and
 * shared statements are built once in the constructor and reused by every call; a shared statement
 * must be released after each use. Delete and update match rows by id, and the by-challenge calls
 * match by challengeId.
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

import com.syrivan.core.app.database.model.MilestoneEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MilestoneDao_Impl implements MilestoneDao {
  // Database that every adapter and statement here is bound to; each method checks and opens its
  // transactions on it.
  private final RoomDatabase __db;

  // Backs insert and insertAll; its OR IGNORE clause means a row that breaks a constraint, such as
  // a repeated id, is skipped with no error and no change.
  private final EntityInsertionAdapter<MilestoneEntity> __insertionAdapterOfMilestoneEntity;

  private final EntityInsertionAdapter<MilestoneEntity> __insertionAdapterOfMilestoneEntity_1;

  // Deletes by id only; no other field of the entity passed in is read.
  private final EntityDeletionOrUpdateAdapter<MilestoneEntity> __deletionAdapterOfMilestoneEntity;

  // Rewrites all seven columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<MilestoneEntity> __updateAdapterOfMilestoneEntity;

  // Shared statement reused across calls by empty(), which takes it with acquire and hands it back
  // with release each time.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // Shared statement reused by deleteByGymkhanaChallengeId; only the challenge id is bound per
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGymkhanaChallengeId;

  // Only the SQL text and the binding of each adapter and statement are set up here; nothing runs
  // against the database until a method is called.
  public MilestoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMilestoneEntity = new EntityInsertionAdapter<MilestoneEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow the column list in order, and bind below must fill them in
        // that same order.
        return "INSERT OR IGNORE INTO `Milestone` (`id`,`challengeId`,`milestoneId`,`latitude`,`longitude`,`qr`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MilestoneEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getMilestoneId());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // qr is the only nullable column here, so a null value is bound as SQL NULL instead of
        // going through bindString.
        if (value.getQr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQr());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfMilestoneEntity_1 = new EntityInsertionAdapter<MilestoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Milestone` (`id`,`challengeId`,`milestoneId`,`latitude`,`longitude`,`qr`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MilestoneEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getMilestoneId());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getQr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQr());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfMilestoneEntity = new EntityDeletionOrUpdateAdapter<MilestoneEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Milestone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MilestoneEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMilestoneEntity = new EntityDeletionOrUpdateAdapter<MilestoneEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so the row keeps its
        // id. Example: an entity with id 5 and challengeId 3 sets challengeId to 3 on row 5; if no
        // row has id 5, nothing changes and no error is raised. OR ABORT makes a constraint clash
        // throw.
        return "UPDATE OR ABORT `Milestone` SET `id` = ?,`challengeId` = ?,`milestoneId` = ?,`latitude` = ?,`longitude` = ?,`qr` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MilestoneEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChallengeId());
        stmt.bindLong(3, value.getMilestoneId());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        if (value.getQr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQr());
        }
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every Milestone row.
        final String _query = "DELETE FROM Milestone";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGymkhanaChallengeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Milestone WHERE challengeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MilestoneEntity item) {
    // Room's guard for blocking calls: it throws if the thread is inside a suspending Room
    // transaction that this call must not run in.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it and its changes
    // commit only with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMilestoneEntity.insert(item);
      // Success is marked only after the insert returns; if it throws, endTransaction in finally
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends MilestoneEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an error on any row undoes the rows before it,
      // while rows skipped by OR IGNORE do not count as errors. An empty list inserts nothing.
      __insertionAdapterOfMilestoneEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MilestoneEntity... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per entity; an id with no row deletes nothing, and an empty
      // array changes nothing.
      __deletionAdapterOfMilestoneEntity.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MilestoneEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, but it is dropped here, so the caller cannot
      // tell whether the id existed.
      __updateAdapterOfMilestoneEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement comes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back so the next call can reuse it instead of compiling a new one.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public void deleteByGymkhanaChallengeId(final int gymkhanaChallengeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGymkhanaChallengeId.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts; binding changes no data.
    _stmt.bindLong(_argIndex, gymkhanaChallengeId);
    __db.beginTransaction();
    try {
      // Removes every milestone with this challengeId; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGymkhanaChallengeId.release(_stmt);
    }
  }

  @Override
  public List<MilestoneEntity> get() {
    // One entity per row, in whatever order SQLite returns them, since there is no ORDER BY.
    final String _sql = "SELECT * FROM Milestone";
    // 0 is the number of arguments; the query object comes from a pool and goes back to it through
    // release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized to the row count so the list does not grow while filling; an empty table gives an
      // empty list, never null.
      final List<MilestoneEntity> _result = new ArrayList<MilestoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MilestoneEntity _item;
        _item = new MilestoneEntity();
        final int _tmpId;
        // Primitive reads turn a SQL NULL into 0, so only qr can come back as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpMilestoneId;
        _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
        _item.setMilestoneId(_tmpMilestoneId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpQr;
        // The isNull check keeps a NULL qr as null in the entity.
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        _item.setQr(_tmpQr);
        final long _tmpTimestamp;
        // Read as long to match bindLong on insert; reading it as int would cut off values beyond
        // the int range.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MilestoneEntity> getById(final int id) {
    // Same per-row mapping as get(), limited to rows with this id; no match gives an empty list.
    final String _sql = "SELECT * FROM Milestone WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Query parameters start at 1; the int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<MilestoneEntity> _result = new ArrayList<MilestoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MilestoneEntity _item;
        _item = new MilestoneEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpMilestoneId;
        _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
        _item.setMilestoneId(_tmpMilestoneId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        _item.setQr(_tmpQr);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MilestoneEntity> getByGymkhanaChallengeId(final int gymkhanaChallengeId) {
    final String _sql = "SELECT * FROM Milestone WHERE challengeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Lists the milestones of one challengeId, mapped per row exactly as in get().
    _statement.bindLong(_argIndex, gymkhanaChallengeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
      final int _cursorIndexOfMilestoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "milestoneId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<MilestoneEntity> _result = new ArrayList<MilestoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MilestoneEntity _item;
        _item = new MilestoneEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpChallengeId;
        _tmpChallengeId = _cursor.getInt(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpMilestoneId;
        _tmpMilestoneId = _cursor.getInt(_cursorIndexOfMilestoneId);
        _item.setMilestoneId(_tmpMilestoneId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpQr;
        if (_cursor.isNull(_cursorIndexOfQr)) {
          _tmpQr = null;
        } else {
          _tmpQr = _cursor.getString(_cursorIndexOfQr);
        }
        _item.setQr(_tmpQr);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MilestoneEntity> getById(final Integer id) {
    // Unboxes and delegates to the int overload; a null id throws NullPointerException before any
    // query runs.
    return getById(id.intValue());
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to an int, double, long or String, so no type converter
    // class is needed.
    return Collections.emptyList();
  }
}
