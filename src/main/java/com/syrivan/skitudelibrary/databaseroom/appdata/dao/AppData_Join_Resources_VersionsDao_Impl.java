/*
 * Runs the join table's SQL against the RoomDatabase passed to the constructor. The constructor
 * builds an insertion adapter, a deletion adapter, an update adapter and a shared delete-all
 * statement, and every later call reuses them. Each write opens a transaction, runs its adapter,
 * marks success and ends the transaction in finally, so a thrown error rolls the write back. Each
 * read acquires a pooled RoomSQLiteQuery and opens a cursor. It turns each row into a
 * Join_Resources_Versions through the private cursor converter, then closes the cursor and
 * releases the query.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the join_AppData_Resources_AppData_Versions table, in the form Room generates for AppData_Join_Resources_VersionsDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_Join_Resources_VersionsDao_Impl implements AppData_Join_Resources_VersionsDao {
  // Database that every statement and transaction runs on. All adapters built in the constructor
  // share it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one entity into it per row. Both insert
  // overloads use it.
  private final EntityInsertionAdapter<Join_Resources_Versions> __insertionAdapterOfJoin_Resources_Versions;

  // Deletes by key only, binding resourcesId and versionsId from each entity passed in.
  private final EntityDeletionOrUpdateAdapter<Join_Resources_Versions> __deletionAdapterOfJoin_Resources_Versions;

  // Binds the new values of all five columns, then the key again to choose the row.
  private final EntityDeletionOrUpdateAdapter<Join_Resources_Versions> __updateAdapterOfJoin_Resources_Versions;

  // Holds the compiled delete-all statement so repeated empty() calls reuse it. Each acquire must
  // be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_Resources_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoin_Resources_Versions = new EntityInsertionAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the order bind() fills placeholders 1 to 5. Reordering one
        // without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `join_AppData_Resources_AppData_Versions` (`resourcesId`,`versionsId`,`id_version`,`min_major_version_android`,`version_bundle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        // version_bundle is a nullable Integer, so null is written as SQL NULL rather than being
        // unboxed, which would throw.
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion_bundle());
        }
      }
    };
    this.__deletionAdapterOfJoin_Resources_Versions = new EntityDeletionOrUpdateAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on the resourcesId and versionsId pair. The other fields of the
        // passed entity play no part.
        return "DELETE FROM `join_AppData_Resources_AppData_Versions` WHERE `resourcesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    this.__updateAdapterOfJoin_Resources_Versions = new EntityDeletionOrUpdateAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement and throws. update() then
        // skips setTransactionSuccessful, and the change is rolled back.
        return "UPDATE OR ABORT `join_AppData_Resources_AppData_Versions` SET `resourcesId` = ?,`versionsId` = ?,`id_version` = ?,`min_major_version_android` = ?,`version_bundle` = ? WHERE `resourcesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion_bundle());
        }
        // Placeholders 6 and 7 repeat the key for the WHERE clause. For resourcesId 4 and
        // versionsId 9 the row keyed 4/9 is updated and its key is set to 4/9 again, so only the
        // other three columns really change.
        stmt.bindLong(6, value.getResourcesId());
        stmt.bindLong(7, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_Resources_AppData_Versions";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction, so if any row throws, none of the list is kept.
  @Override
  public void insert(final List<Join_Resources_Versions> item) {
    // Room check that rejects this blocking call while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Resources_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Join_Resources_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Resources_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Join_Resources_Versions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per argument. With no arguments, nothing is deleted.
      __deletionAdapterOfJoin_Resources_Versions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Join_Resources_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_Resources_Versions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. This frees it for the next caller even when the delete throws.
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
  public List<Join_Resources_Versions> getAllItems() {
    final String _sql = "SELECT * FROM join_AppData_Resources_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. Null means no cancellation
    // signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count. An empty table gives an empty list, never null.
      final List<Join_Resources_Versions> _result = new ArrayList<Join_Resources_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_Resources_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM join_AppData_Resources_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only covers a cursor that comes back
      // empty.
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

  // Rows whose min_major_version_android values are 5, 3 and 7 come back as 3, 5, 7. Rows sharing
  // a value come back in no set order.
  @Override
  public List<Join_Resources_Versions> getResourcesVersions() {
    final String _sql = "SELECT * FROM join_AppData_Resources_AppData_Versions ORDER BY min_major_version_android";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Join_Resources_Versions> _result = new ArrayList<Join_Resources_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterJoin_Resources_Versions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor. Each column index
  // is looked up by name, and -1 means the cursor lacks that column, so the entity keeps what its
  // no-argument constructor set. SELECT * supplies all five columns.
  private Join_Resources_Versions __entityCursorConverterJoin_Resources_Versions(Cursor cursor) {
    final Join_Resources_Versions _entity;
    final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndex(cursor, "resourcesId");
    final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndex(cursor, "versionsId");
    final int _cursorIndexOfId_version = CursorUtil.getColumnIndex(cursor, "id_version");
    final int _cursorIndexOfMin_major_version_android = CursorUtil.getColumnIndex(cursor, "min_major_version_android");
    final int _cursorIndexOfVersion_bundle = CursorUtil.getColumnIndex(cursor, "version_bundle");
    _entity = new Join_Resources_Versions();
    if (_cursorIndexOfResourcesId != -1) {
      final int _tmpResourcesId;
      _tmpResourcesId = cursor.getInt(_cursorIndexOfResourcesId);
      _entity.setResourcesId(_tmpResourcesId);
    }
    if (_cursorIndexOfVersionsId != -1) {
      final int _tmpVersionsId;
      _tmpVersionsId = cursor.getInt(_cursorIndexOfVersionsId);
      _entity.setVersionsId(_tmpVersionsId);
    }
    if (_cursorIndexOfId_version != -1) {
      final int _tmpId_version;
      _tmpId_version = cursor.getInt(_cursorIndexOfId_version);
      _entity.setId_version(_tmpId_version);
    }
    if (_cursorIndexOfMin_major_version_android != -1) {
      final int _tmpMin_major_version_android;
      _tmpMin_major_version_android = cursor.getInt(_cursorIndexOfMin_major_version_android);
      _entity.setMin_major_version_android(_tmpMin_major_version_android);
    }
    // isNull is checked first so that a NULL version_bundle stays null instead of being read as a
    // number.
    if (_cursorIndexOfVersion_bundle != -1) {
      final Integer _tmpVersion_bundle;
      if (cursor.isNull(_cursorIndexOfVersion_bundle)) {
        _tmpVersion_bundle = null;
      } else {
        _tmpVersion_bundle = cursor.getInt(_cursorIndexOfVersion_bundle);
      }
      _entity.setVersion_bundle(_tmpVersion_bundle);
    }
    return _entity;
  }

  // Returns an empty list because every column maps directly to int or Integer, so no type
  // converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
