/*
 * Implements AppData_VersionsDao over a RoomDatabase for the `versions` table, whose rows map to
 * AppData_Versions with columns id, min_major_version_ios, min_major_version_android and is_devel.
 * The constructor builds one reusable statement holder per write operation. insert, delete, update
 * and empty each run their statement inside a transaction that commits only if the statement
 * finished without throwing. Reads build a RoomSQLiteQuery, run it through DBUtil, copy the cursor
 * rows into AppData_Versions objects, then close the cursor and release the query in a finally
 * block. Every method first asserts it is not running inside a suspending transaction.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppData_VersionsDao_Impl implements AppData_VersionsDao {
    /**
     * Database shared by all adapters and queries; every method runs its statements and
     * transactions against it.
     */
    private final RoomDatabase db;

    /**
     * Writes each entity with INSERT OR REPLACE, so a row that clashes on a unique constraint is
     * replaced instead of making the insert fail.
     */
    private final EntityInsertionAdapter<AppData_Versions> insertionAdapter;

    /**
     * Deletes by id only; the other fields of the passed entity are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<AppData_Versions> deletionAdapter;

    /**
     * Rewrites all four columns of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<AppData_Versions> updateAdapter;

    /**
     * Holds the DELETE FROM versions statement so empty() reuses one compiled statement across
     * calls instead of compiling it each time.
     */
    private final SharedSQLiteStatement preparedStmtEmpty;

    public AppData_VersionsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<AppData_Versions>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `versions` (`id`,`min_major_version_ios`,`min_major_version_android`,`is_devel`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMin_major_version_ios());
                stmt.bindLong(3, value.getMin_major_version_android());
                // A null is_devel is stored as SQL NULL because bindString cannot take null;
                // getAllItems and getAppData_Versions turn a stored NULL back into null.
                if (value.getIs_devel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIs_devel());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AppData_Versions>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `versions` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppData_Versions>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which skips
                // setTransactionSuccessful in update() so the change is rolled back.
                return "UPDATE OR ABORT `versions` SET `id` = ?,`min_major_version_ios` = ?,`min_major_version_android` = ?,`is_devel` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMin_major_version_ios());
                stmt.bindLong(3, value.getMin_major_version_android());
                if (value.getIs_devel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIs_devel());
                }
                // Placeholder 5 is the WHERE id and gets the same value as placeholder 1, so an
                // update never moves a row to another id; an entity whose id matches no row
                // changes nothing.
                stmt.bindLong(5, value.getId());
            }
        };
        this.preparedStmtEmpty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes every row in the table.
                final String _query = "DELETE FROM versions";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<AppData_Versions> item) {
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written, so the table gets all of
        // the list or none of it.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(final AppData_Versions item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final AppData_Versions... item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Each element is bound and run in turn; an empty array deletes nothing but still
            // commits, and an element whose id matches no row affects zero rows without error.
            deletionAdapter.handleMultiple(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(final AppData_Versions item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapter.handle(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void empty() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // endTransaction, so it returns to the shared holder even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtEmpty.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            preparedStmtEmpty.release(_stmt);
        }
    }

    @Override
    public List<AppData_Versions> getAllItems() {
        final String _sql = "SELECT * FROM versions";
        // Zero bind arguments; the query object comes from a pool and must be released, which the
        // finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are resolved by name once before the loop; a missing column throws
            // IllegalArgumentException instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMinMajorVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_ios");
            final int _cursorIndexOfMinMajorVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
            final int _cursorIndexOfIsDevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_devel");
            // Sized to the cursor's row count; an empty table yields an empty list, never null.
            final List<AppData_Versions> _result = new ArrayList<AppData_Versions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppData_Versions _item;
                _item = new AppData_Versions();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpMin_major_version_ios;
                _tmpMin_major_version_ios = _cursor.getInt(_cursorIndexOfMinMajorVersionIos);
                _item.setMin_major_version_ios(_tmpMin_major_version_ios);
                final int _tmpMin_major_version_android;
                _tmpMin_major_version_android = _cursor.getInt(_cursorIndexOfMinMajorVersionAndroid);
                _item.setMin_major_version_android(_tmpMin_major_version_android);
                final String _tmpIs_devel;
                // is_devel is the only column read here as nullable; the isNull check keeps a
                // stored NULL as null instead of a string.
                if (_cursor.isNull(_cursorIndexOfIsDevel)) {
                    _tmpIs_devel = null;
                } else {
                    _tmpIs_devel = _cursor.getString(_cursorIndexOfIsDevel);
                }
                _item.setIs_devel(_tmpIs_devel);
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
        final String _sql = "SELECT COUNT(*) FROM versions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row even on an empty table, giving 0 from the first branch; the
            // else branch only covers a cursor with no rows at all.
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

    @Override
    public AppData_Versions getAppData_Versions(final String id) {
        final String _sql = "SELECT * FROM versions WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and id = NULL is never true in SQL, so that call finds no row
        // and returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMinMajorVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_ios");
            final int _cursorIndexOfMinMajorVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
            final int _cursorIndexOfIsDevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_devel");
            final AppData_Versions _result;
            // Only the first matching row is read; with no match the method returns null, so
            // callers must check for it.
            if (_cursor.moveToFirst()) {
                _result = new AppData_Versions();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpMin_major_version_ios;
                _tmpMin_major_version_ios = _cursor.getInt(_cursorIndexOfMinMajorVersionIos);
                _result.setMin_major_version_ios(_tmpMin_major_version_ios);
                final int _tmpMin_major_version_android;
                _tmpMin_major_version_android = _cursor.getInt(_cursorIndexOfMinMajorVersionAndroid);
                _result.setMin_major_version_android(_tmpMin_major_version_android);
                final String _tmpIs_devel;
                if (_cursor.isNull(_cursorIndexOfIsDevel)) {
                    _tmpIs_devel = null;
                } else {
                    _tmpIs_devel = _cursor.getString(_cursorIndexOfIsDevel);
                }
                _result.setIs_devel(_tmpIs_devel);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because every column maps directly to int or String, so no type converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
