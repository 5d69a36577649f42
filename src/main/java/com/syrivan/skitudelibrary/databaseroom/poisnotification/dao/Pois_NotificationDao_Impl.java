/*
 * Implements POI notification data access on a RoomDatabase by running SQL against the
 * notificationPois table. The constructor builds three reusable statement adapters and one shared
 * delete-all statement. Each write method wraps its work in a transaction that commits only when
 * no exception occurs. Read methods acquire a pooled query, bind arguments and walk the cursor,
 * copying columns into new Pois_Notification objects through setters. They close the cursor and
 * release the query in a finally block.
 */
package com.syrivan.skitudelibrary.databaseroom.poisnotification.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.poisnotification.objects.Pois_Notification;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Pois_NotificationDao_Impl implements Pois_NotificationDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter whose INSERT OR REPLACE makes a write with an existing idPoi overwrite that row
   * instead of failing, so inserting the same POI again acts as an upsert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPois_Notification;

  /**
   * Delete adapter that matches rows on idPoi alone; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPois_Notification;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPois_Notification;

  /**
   * Delete-all statement shared across calls; each use must acquire it and then release it so it
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds every adapter once, so each DAO call reuses them instead of recreating its SQL.
   */
  public Pois_NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPois_Notification = new EntityInsertionAdapter<Pois_Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notificationPois`(`idPoi`,`idResort`,`timestamp`,`message_group`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pois_Notification value) {
        // Parameter positions 1 to 4 follow the column order in the INSERT column list; changing
        // one requires changing the other.
        stmt.bindLong(1, value.getIdPoi());
        stmt.bindLong(2, value.getIdResort());
        stmt.bindLong(3, value.getTimestamp());
        // A null message group is stored as SQL NULL rather than passed to bindString.
        if (value.getMessage_group() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage_group());
        }
      }
    };
    this.__deletionAdapterOfPois_Notification = new EntityDeletionOrUpdateAdapter<Pois_Notification>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so deleting an object removes the row with its idPoi even
        // if the other fields differ from what is stored.
        return "DELETE FROM `notificationPois` WHERE `idPoi` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pois_Notification value) {
        stmt.bindLong(1, value.getIdPoi());
      }
    };
    this.__updateAdapterOfPois_Notification = new EntityDeletionOrUpdateAdapter<Pois_Notification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint failure into an exception; the calling method then never
        // reaches setTransactionSuccessful, so its transaction rolls back.
        return "UPDATE OR ABORT `notificationPois` SET `idPoi` = ?,`idResort` = ?,`timestamp` = ?,`message_group` = ? WHERE `idPoi` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pois_Notification value) {
        stmt.bindLong(1, value.getIdPoi());
        stmt.bindLong(2, value.getIdResort());
        stmt.bindLong(3, value.getTimestamp());
        if (value.getMessage_group() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage_group());
        }
        // The WHERE value is the object's own idPoi, so SET idPoi writes the same value back:
        // update can change every field except the key, and an object whose idPoi has no row
        // changes nothing.
        stmt.bindLong(5, value.getIdPoi());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notificationPois";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Pois_Notification> pois) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, endTransaction runs without
    // the success mark and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPois_Notification.insert(pois);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Pois_Notification pois) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPois_Notification.insert(pois);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Pois_Notification... pois_notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per argument; a call with no arguments deletes nothing
      // but still opens and commits a transaction.
      __deletionAdapterOfPois_Notification.handleMultiple(pois_notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Pois_Notification pois) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of updated rows, but it is discarded, so the caller is not told
      // when no row matched.
      __updateAdapterOfPois_Notification.handle(pois);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and released after
    // endTransaction in the finally block, so it goes back for reuse whether the delete succeeds
    // or throws.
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
  public List<Pois_Notification> getAllItems() {
    final String _sql = "SELECT * FROM notificationPois";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, so the cursor stays open
    // until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfIdPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "idPoi");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "idResort");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      // Capacity is the row count; an empty table yields an empty list, never null.
      final List<Pois_Notification> _result = new ArrayList<Pois_Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pois_Notification _item;
        _item = new Pois_Notification();
        final int _tmpIdPoi;
        _tmpIdPoi = _cursor.getInt(_cursorIndexOfIdPoi);
        _item.setIdPoi(_tmpIdPoi);
        final int _tmpIdResort;
        _tmpIdResort = _cursor.getInt(_cursorIndexOfIdResort);
        _item.setIdResort(_tmpIdResort);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpMessage_group;
        // getString returns null for a NULL message group, and that null is passed on unchanged.
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _item.setMessage_group(_tmpMessage_group);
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
    final String _sql = "SELECT COUNT(*) FROM notificationPois";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table (0 when there are no notifications); the
      // else branch covers a cursor with no row.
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
  public Pois_Notification getPois_Notification(int idPois) {
    final String _sql = "SELECT * FROM notificationPois WHERE idPoi = ?";
    // idPoi is the primary key, so at most one row matches; with no match the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPois);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "idPoi");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "idResort");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final Pois_Notification _result;
      if(_cursor.moveToFirst()) {
        _result = new Pois_Notification();
        final int _tmpIdPoi;
        _tmpIdPoi = _cursor.getInt(_cursorIndexOfIdPoi);
        _result.setIdPoi(_tmpIdPoi);
        final int _tmpIdResort;
        _tmpIdResort = _cursor.getInt(_cursorIndexOfIdResort);
        _result.setIdResort(_tmpIdResort);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _result.setMessage_group(_tmpMessage_group);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Pois_Notification getNotification(String idResort, String group_disable) {
    // Both arguments are bound as text. In SQL a comparison with NULL is never true, so a null for
    // either argument always gives a null result. If several rows match, only the first row the
    // cursor returns is used.
    final String _sql = "SELECT * FROM notificationPois WHERE idResort = ? AND message_group = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idResort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idResort);
    }
    _argIndex = 2;
    if (group_disable == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group_disable);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdPoi = CursorUtil.getColumnIndexOrThrow(_cursor, "idPoi");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "idResort");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final Pois_Notification _result;
      if(_cursor.moveToFirst()) {
        _result = new Pois_Notification();
        final int _tmpIdPoi;
        _tmpIdPoi = _cursor.getInt(_cursorIndexOfIdPoi);
        _result.setIdPoi(_tmpIdPoi);
        final int _tmpIdResort;
        _tmpIdResort = _cursor.getInt(_cursorIndexOfIdResort);
        _result.setIdResort(_tmpIdResort);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _result.setMessage_group(_tmpMessage_group);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
