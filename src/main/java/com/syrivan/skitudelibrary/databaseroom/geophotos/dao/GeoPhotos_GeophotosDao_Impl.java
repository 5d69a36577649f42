/*
 * Stores, changes, looks up and deletes photo and video records in the geophotos table through
 * Room, mapping each row to a GeoPhotos_Geophotos. Whole-entity writes go through three Room
 * adapters that bind the object's fields by position. Single-purpose writes reuse five shared
 * precompiled statements that are acquired, bound, run and released on each call. Every write runs
 * in a transaction that is marked successful only after its statement returns, so an exception
 * makes endTransaction roll it back. Reads take a pooled RoomSQLiteQuery, resolve column indices
 * by name, copy each cursor row into a new object, and always close the cursor and release the
 * query.
 */
package com.syrivan.skitudelibrary.databaseroom.geophotos.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.geophotos.objects.GeoPhotos_Geophotos;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppressions only silence compiler warnings; they do not change how any query runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPhotos_GeophotosDao_Impl implements GeoPhotos_GeophotosDao {

    // The one database every adapter, shared statement and query below runs against; it also owns
    // the transactions each method opens and ends.
    private final RoomDatabase db;

    // Writes whole objects with INSERT OR REPLACE, so a row that conflicts on a unique key is
    // replaced instead of making the insert fail.
    private final EntityInsertionAdapter<GeoPhotos_Geophotos> insertionAdapter;
    // Deletes by _id alone; no other field of the passed object affects which row is removed.
    private final EntityDeletionOrUpdateAdapter<GeoPhotos_Geophotos> deletionAdapter;
    // Rewrites every column of the row whose _id matches the object's _id.
    private final EntityDeletionOrUpdateAdapter<GeoPhotos_Geophotos> updateAdapter;

    // Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again
    // after release, so every caller must release what it acquires.
    private final SharedSQLiteStatement insertStatement;
    private final SharedSQLiteStatement insertVideoStatement;
    private final SharedSQLiteStatement updateUrlStatement;
    private final SharedSQLiteStatement deletePhotoStatement;
    // Holds an unfiltered DELETE, so running it clears the whole table.
    private final SharedSQLiteStatement emptyStatement;

    // Builds all adapters and shared statements up front; none of them touches the database until
    // a method runs.
    public GeoPhotos_GeophotosDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<GeoPhotos_Geophotos>(database) {
            public String createQuery() {
                // The fourteen placeholders follow the column list in order, and bind below must
                // use the same indices 1 to 14, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `geophotos`(`_id`,`id_resort`,`thumbnail`,`path`,`date`,`name`,`id_track`,`lat`,`lng`,`url`,`challenge_id`,`isVideo`,`timestamp`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every String field binds NULL when it is null; the numeric fields are primitives and
            // always bind a value.
            public void bind(SupportSQLiteStatement stmt, GeoPhotos_Geophotos value) {
                if (value.get_id() == null) stmt.bindNull(1);
                else stmt.bindString(1, value.get_id());
                if (value.getId_resort() == null) stmt.bindNull(2);
                else stmt.bindString(2, value.getId_resort());
                if (value.getThumbnail() == null) stmt.bindNull(3);
                else stmt.bindString(3, value.getThumbnail());
                if (value.getPath() == null) stmt.bindNull(4);
                else stmt.bindString(4, value.getPath());
                if (value.getDate() == null) stmt.bindNull(5);
                else stmt.bindString(5, value.getDate());
                if (value.getName() == null) stmt.bindNull(6);
                else stmt.bindString(6, value.getName());
                // id_track is an int widened to long, because SQLite binding offers only a long
                // variant for integers.
                stmt.bindLong(7, (long) value.getId_track());
                stmt.bindDouble(8, value.getLat());
                stmt.bindDouble(9, value.getLng());
                if (value.getUrl() == null) stmt.bindNull(10);
                else stmt.bindString(10, value.getUrl());
                if (value.getChallenge_id() == null) stmt.bindNull(11);
                else stmt.bindString(11, value.getChallenge_id());
                if (value.getIsVideo() == null) stmt.bindNull(12);
                else stmt.bindString(12, value.getIsVideo());
                // The timestamp is bound as a long with no conversion, so it is stored exactly as
                // the object holds it.
                stmt.bindLong(13, value.getTimestamp());
                if (value.getTime() == null) stmt.bindNull(14);
                else stmt.bindString(14, value.getTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<GeoPhotos_Geophotos>(database) {
            public String createQuery() {
                // A null _id binds NULL, and `_id = NULL` is never true in SQL, so such an object
                // deletes nothing.
                return "DELETE FROM `geophotos` WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, GeoPhotos_Geophotos value) {
                if (value.get_id() == null) stmt.bindNull(1);
                else stmt.bindString(1, value.get_id());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GeoPhotos_Geophotos>(database) {
            public String createQuery() {
                // OR ABORT makes a constraint conflict abort the statement and throw, which then
                // rolls back the enclosing transaction.
                return "UPDATE OR ABORT `geophotos` SET `_id` = ?,`id_resort` = ?,`thumbnail` = ?,`path` = ?,`date` = ?,`name` = ?,`id_track` = ?,`lat` = ?,`lng` = ?,`url` = ?,`challenge_id` = ?,`isVideo` = ?,`timestamp` = ?,`time` = ? WHERE `_id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, GeoPhotos_Geophotos value) {
                if (value.get_id() == null) stmt.bindNull(1);
                else stmt.bindString(1, value.get_id());
                if (value.getId_resort() == null) stmt.bindNull(2);
                else stmt.bindString(2, value.getId_resort());
                if (value.getThumbnail() == null) stmt.bindNull(3);
                else stmt.bindString(3, value.getThumbnail());
                if (value.getPath() == null) stmt.bindNull(4);
                else stmt.bindString(4, value.getPath());
                if (value.getDate() == null) stmt.bindNull(5);
                else stmt.bindString(5, value.getDate());
                if (value.getName() == null) stmt.bindNull(6);
                else stmt.bindString(6, value.getName());
                stmt.bindLong(7, (long) value.getId_track());
                stmt.bindDouble(8, value.getLat());
                stmt.bindDouble(9, value.getLng());
                if (value.getUrl() == null) stmt.bindNull(10);
                else stmt.bindString(10, value.getUrl());
                if (value.getChallenge_id() == null) stmt.bindNull(11);
                else stmt.bindString(11, value.getChallenge_id());
                if (value.getIsVideo() == null) stmt.bindNull(12);
                else stmt.bindString(12, value.getIsVideo());
                stmt.bindLong(13, value.getTimestamp());
                if (value.getTime() == null) stmt.bindNull(14);
                else stmt.bindString(14, value.getTime());
                // Index 15 fills the WHERE clause. Because SET also writes the same _id, the row
                // keeps its key, and an object whose _id has no row updates nothing.
                if (value.get_id() == null) stmt.bindNull(15);
                else stmt.bindString(15, value.get_id());
            }
        };
        this.insertStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // Plain INSERT with no conflict clause, so a duplicate key throws instead of
                // replacing. Columns left out, such as url, thumbnail and isVideo, get their table
                // defaults.
                return "INSERT INTO geophotos(_id, name, date, time, timestamp, id_track, lat, lng, path) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
            }
        };
        this.insertVideoStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // isVideo is written as the literal 1, and id_track is not in the list, so this
                // statement takes eight parameters, not nine.
                return "INSERT INTO geophotos(_id, name, date, time, timestamp, lat, lng, path, isVideo) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1)";
            }
        };
        this.updateUrlStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // url is parameter 1 and _id is parameter 2, so callers must bind in that order
                // whatever order their arguments arrive in.
                return "UPDATE geophotos SET url = ? WHERE _id = ?";
            }
        };
        this.deletePhotoStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM geophotos WHERE _id = ?";
            }
        };
        this.emptyStatement = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM geophotos";
            }
        };
    }

    // One transaction covers the whole list: if any row throws, none of the rows stay inserted. An
    // empty list commits an empty transaction.
    public void insert(List<GeoPhotos_Geophotos> geophotos) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Each element is bound and run through the same compiled INSERT OR REPLACE statement.
            this.insertionAdapter.insert(geophotos);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Same path as the list form; the transaction still matters because the adapter acquires and
    // runs a statement inside it.
    public void insert(GeoPhotos_Geophotos geophotos1) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(geophotos1);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // The varargs array may hold any number of objects; all of the deletes commit or roll back
    // together.
    public void delete(GeoPhotos_Geophotos... geophotos) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per object. Objects that match no row are passed
            // over without error.
            this.deletionAdapter.handleMultiple(geophotos);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // An object whose _id is not in the table changes nothing and raises no error.
    public void update(GeoPhotos_Geophotos geophotos1) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds all fifteen parameters from the object and runs the UPDATE once.
            this.updateAdapter.handle(geophotos1);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Binding happens before the transaction opens. Only the executeInsert and its commit sit
    // inside try, so release still runs if the insert throws.
    public void insert(long _id, String name, String date, String time, long timestamp, int id_track, double lat, double lng, String path) {
        this.db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement when it is free; the matching release in
        // finally returns it for the next call.
        SupportSQLiteStatement _stmt = this.insertStatement.acquire();
        _stmt.bindLong(1, _id);
        if (name == null) _stmt.bindNull(2);
        else _stmt.bindString(2, name);
        if (date == null) _stmt.bindNull(3);
        else _stmt.bindString(3, date);
        if (time == null) _stmt.bindNull(4);
        else _stmt.bindString(4, time);
        _stmt.bindLong(5, timestamp);
        _stmt.bindLong(6, (long) id_track);
        _stmt.bindDouble(7, lat);
        _stmt.bindDouble(8, lng);
        if (path == null) _stmt.bindNull(9);
        else _stmt.bindString(9, path);
        // setTransactionSuccessful is reached only if executeInsert returns, so a duplicate _id
        // rolls back here and the exception reaches the caller.
        this.db.beginTransaction();
        try {
            _stmt.executeInsert();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Release comes after endTransaction so the statement is handed back only once this
            // call no longer uses it.
            this.insertStatement.release(_stmt);
        }
    }

    // Same flow as the nine-argument insert, minus id_track, with isVideo fixed to 1 by the SQL.
    public void insertVideo(long _id, String name, String date, String time, long timestamp, double lat, double lng, String path) {
        this.db.assertNotSuspendingTransaction();
        // This statement object is separate from insertStatement, so the two inserts never share
        // one compiled statement.
        SupportSQLiteStatement _stmt = this.insertVideoStatement.acquire();
        _stmt.bindLong(1, _id);
        if (name == null) _stmt.bindNull(2);
        else _stmt.bindString(2, name);
        if (date == null) _stmt.bindNull(3);
        else _stmt.bindString(3, date);
        if (time == null) _stmt.bindNull(4);
        else _stmt.bindString(4, time);
        _stmt.bindLong(5, timestamp);
        // lat and lng sit at 6 and 7 here, one place earlier than in the photo insert, because
        // id_track is absent.
        _stmt.bindDouble(6, lat);
        _stmt.bindDouble(7, lng);
        if (path == null) _stmt.bindNull(8);
        else _stmt.bindString(8, path);
        this.db.beginTransaction();
        try {
            _stmt.executeInsert();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.insertVideoStatement.release(_stmt);
        }
    }

    // Sets url for one row; the id comes first, as the DAO declares, and is bound to the WHERE.
    public void updateGeophotoUrl(String _id, String url) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateUrlStatement.acquire();
        // url goes to parameter 1, the SET value; a null url binds NULL, which clears the column.
        if (url == null) _stmt.bindNull(1);
        else _stmt.bindString(1, url);
        if (_id == null) _stmt.bindNull(2);
        else _stmt.bindString(2, _id);
        this.db.beginTransaction();
        try {
            // executeUpdateDelete returns the count of changed rows, but it is dropped, so a
            // missing _id changes nothing and reports nothing.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateUrlStatement.release(_stmt);
        }
    }

    // Removes the row by _id text; a null _id binds NULL and so matches no row.
    public void deletePhoto(String _id) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deletePhotoStatement.acquire();
        if (_id == null) _stmt.bindNull(1);
        else _stmt.bindString(1, _id);
        this.db.beginTransaction();
        try {
            // Deleting an absent _id is not an error; the transaction still commits.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deletePhotoStatement.release(_stmt);
        }
    }

    // Clears the table in one transaction, so a failure leaves all rows in place.
    public void empty() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.emptyStatement.acquire();
        this.db.beginTransaction();
        try {
            // The affected row count is discarded; an already empty table is fine.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.emptyStatement.release(_stmt);
        }
    }

    // Returns every row in whatever order SQLite yields, since the query has no ORDER BY. An empty
    // table gives an empty list, never null.
    public List<GeoPhotos_Geophotos> getAllItems() {
        // The zero is the number of bind arguments; the query object comes from Room's pool and
        // goes back there in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geophotos", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // Indices are resolved once by column name, so the loop does not depend on the column
            // order of SELECT *. A missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
            int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIdTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "id_track");
            int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
            int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is pre-sized to the cursor's row count, which is also its final size.
            List<GeoPhotos_Geophotos> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so each row is visited once and a zero-row
            // cursor skips the loop.
            while (_cursor.moveToNext()) {
                GeoPhotos_Geophotos _item = new GeoPhotos_Geophotos();
                _item.set_id(_cursor.getString(_cursorIndexOfId));
                _item.setId_resort(_cursor.getString(_cursorIndexOfIdResort));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setPath(_cursor.getString(_cursorIndexOfPath));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setId_track(_cursor.getInt(_cursorIndexOfIdTrack));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _item.setChallenge_id(_cursor.getString(_cursorIndexOfChallengeId));
                _item.setIsVideo(_cursor.getString(_cursorIndexOfIsVideo));
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _item.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // COUNT(*) always yields exactly one row, so the return of 0 below covers only a cursor that
    // unexpectedly has none.
    public int getNumItems() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM geophotos", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            // getInt(0) reads the single unnamed count column by position.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            }
            return 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first row whose _id equals the given text, or null when no row matches or _id is
    // null.
    public GeoPhotos_Geophotos getGeoPhotos_Geophotos(String _id) {
        GeoPhotos_Geophotos _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geophotos WHERE _id = ?", 1);
        // A null argument binds NULL, so the WHERE clause matches nothing and the result is null.
        if (_id == null) _statement.bindNull(1);
        else _statement.bindString(1, _id);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
            int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIdTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "id_track");
            int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
            int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Only the first row is mapped; if several rows shared an _id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new GeoPhotos_Geophotos();
                _result.set_id(_cursor.getString(_cursorIndexOfId));
                _result.setId_resort(_cursor.getString(_cursorIndexOfIdResort));
                _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _result.setPath(_cursor.getString(_cursorIndexOfPath));
                _result.setDate(_cursor.getString(_cursorIndexOfDate));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setId_track(_cursor.getInt(_cursorIndexOfIdTrack));
                _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _result.setChallenge_id(_cursor.getString(_cursorIndexOfChallengeId));
                _result.setIsVideo(_cursor.getString(_cursorIndexOfIsVideo));
                _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _result.setTime(_cursor.getString(_cursorIndexOfTime));
            } else {
                // No matching row gives null, so callers must check for it before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns rows still lacking a url, highest _id first, for example a row with url NULL or one
    // holding only spaces.
    public List<GeoPhotos_Geophotos> getUrlNullGeophotos() {
        // trim with no second argument strips spaces, so a url of three spaces trims to '' and
        // matches just like NULL or the empty string.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geophotos WHERE (url is NULL or trim(url) = '') ORDER BY _id DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
            int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfIdTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "id_track");
            int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challenge_id");
            int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // As in getAllItems, each matching row becomes a fresh object, and no matches give an
            // empty list rather than null.
            List<GeoPhotos_Geophotos> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                GeoPhotos_Geophotos _item = new GeoPhotos_Geophotos();
                _item.set_id(_cursor.getString(_cursorIndexOfId));
                _item.setId_resort(_cursor.getString(_cursorIndexOfIdResort));
                _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
                _item.setPath(_cursor.getString(_cursorIndexOfPath));
                _item.setDate(_cursor.getString(_cursorIndexOfDate));
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setId_track(_cursor.getInt(_cursorIndexOfIdTrack));
                _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _item.setChallenge_id(_cursor.getString(_cursorIndexOfChallengeId));
                _item.setIsVideo(_cursor.getString(_cursorIndexOfIsVideo));
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                _item.setTime(_cursor.getString(_cursorIndexOfTime));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
