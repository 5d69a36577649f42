/*
 * Maps AppData_SkitudeChallenges objects to and from rows of the skitude_challenges table through
 * Room. The constructor builds four statement helpers once on the given RoomDatabase: an
 * insert-or-replace writer, a delete and an update that both match rows by internal_order, and a
 * table-wide delete. Each write runs its helper inside a database transaction that is committed
 * only when no exception escapes. Each read acquires a pooled query, binds its arguments, walks
 * the cursor, and releases both in a finally block. Every read that returns whole rows passes each
 * row through one private converter, which copies columns into a fresh entity by column name.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the skitude_challenges table, in the form Room generates for AppData_SkitudeChallengesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_SkitudeChallengesDao_Impl implements AppData_SkitudeChallengesDao {
  // Database that every helper and query below runs against; its beginTransaction and
  // endTransaction calls bracket each write.
  private final RoomDatabase __db;

  // Writer shared by both insert overloads; its bind order must line up with the 24-column list in
  // its INSERT text, or values land in the wrong columns.
  private final EntityInsertionAdapter<AppData_SkitudeChallenges> __insertionAdapterOfAppData_SkitudeChallenges;

  // Removes rows by internal_order alone, so every other field of the passed object plays no part
  // in choosing the row.
  private final EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges> __deletionAdapterOfAppData_SkitudeChallenges;

  // Rewrites all 24 columns of the row whose internal_order equals the passed object's
  // internal_order.
  private final EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges> __updateAdapterOfAppData_SkitudeChallenges;

  // Lent out with acquire and taken back with release in empty(), so repeated calls can reuse one
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  // The adapters built here hold only SQL text and bind logic; a statement is compiled when it is
  // first used, not in this constructor.
  public AppData_SkitudeChallengesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_SkitudeChallenges = new EntityInsertionAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a unique or primary key is removed and
        // the new one is written in its place, so inserting an object whose key already exists
        // overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `skitude_challenges` (`internal_order`,`id`,`uuid`,`title`,`activity`,`startdate`,`enddate`,`type`,`thumbnail`,`shortdescription`,`place`,`sponsor`,`prize`,`timeofyear`,`automatic_enrollment`,`sponsored`,`status`,`publish_result`,`description`,`participants`,`language`,`scope`,`sponsor_link`,`sponsortermlink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        // Placeholders are 1-based and follow the column list: internal_order is 1, id is 2, and
        // so on up to sponsortermlink at 24. The three int fields use bindLong and the 21 string
        // fields use bindString or bindNull.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        // A null string field is bound as SQL NULL so that a null never reaches bindString.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnddate());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortdescription());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlace());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSponsor());
        }
        if (value.getPrize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrize());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeofyear());
        }
        // automatic_enrollment is the third numeric column. Like internal_order and id, it is
        // bound with no null check.
        stmt.bindLong(15, value.getAutomatic_enrollment());
        if (value.getSponsored() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSponsored());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublish_result() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublish_result());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        if (value.getParticipants() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParticipants());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguage());
        }
        if (value.getScope() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScope());
        }
        if (value.getSponsor_link() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSponsor_link());
        }
        if (value.getSponsortermlink() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSponsortermlink());
        }
      }
    };
    this.__deletionAdapterOfAppData_SkitudeChallenges = new EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // Only the internal_order key is bound. A value that matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `skitude_challenges` WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        stmt.bindLong(1, value.getInternal_order());
      }
    };
    this.__updateAdapterOfAppData_SkitudeChallenges = new EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash stop this statement with an exception. The exception
        // then leaves update() before the transaction is marked successful, so nothing is
        // committed.
        return "UPDATE OR ABORT `skitude_challenges` SET `internal_order` = ?,`id` = ?,`uuid` = ?,`title` = ?,`activity` = ?,`startdate` = ?,`enddate` = ?,`type` = ?,`thumbnail` = ?,`shortdescription` = ?,`place` = ?,`sponsor` = ?,`prize` = ?,`timeofyear` = ?,`automatic_enrollment` = ?,`sponsored` = ?,`status` = ?,`publish_result` = ?,`description` = ?,`participants` = ?,`language` = ?,`scope` = ?,`sponsor_link` = ?,`sponsortermlink` = ? WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        // Positions 1 to 24 repeat the insert binding exactly, and position 25 fills the WHERE
        // clause.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnddate());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortdescription());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlace());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSponsor());
        }
        if (value.getPrize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrize());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeofyear());
        }
        stmt.bindLong(15, value.getAutomatic_enrollment());
        if (value.getSponsored() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSponsored());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublish_result() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublish_result());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        if (value.getParticipants() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParticipants());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguage());
        }
        if (value.getScope() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScope());
        }
        if (value.getSponsor_link() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSponsor_link());
        }
        if (value.getSponsortermlink() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSponsortermlink());
        }
        // The WHERE key is the same internal_order that position 1 writes, so an update keeps the
        // row under its key and cannot move it to another. If no row has that key, nothing changes
        // and no error follows.
        stmt.bindLong(25, value.getInternal_order());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed, whatever its language.
        final String _query = "DELETE FROM skitude_challenges";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_SkitudeChallenges> item) {
    // The whole list is written inside one transaction, so either every row lands or, if any bind
    // or insert throws, none of them stays. An empty list simply commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_SkitudeChallenges.insert(item);
      // Marking success is the last step inside try; without it, endTransaction would roll the
      // writes back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed, committing only if
      // success was marked.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_SkitudeChallenges item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same single-transaction rule as the list overload, applied to one object.
      __insertionAdapterOfAppData_SkitudeChallenges.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_SkitudeChallenges... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once for each element inside this single transaction. An
      // empty array deletes nothing.
      __deletionAdapterOfAppData_SkitudeChallenges.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_SkitudeChallenges item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, but that count is not passed on, so this method
      // reports nothing about whether a row matched.
      __updateAdapterOfAppData_SkitudeChallenges.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the value is not kept.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_SkitudeChallenges> getAllItems() {
    final String _sql = "SELECT * FROM skitude_challenges";
    // A pooled query with zero arguments. release() in finally returns it to Room's pool for
    // reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal, so the cursor
    // reads straight from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count up front. An empty table yields an empty list,
      // never null.
      final List<AppData_SkitudeChallenges> _result = new ArrayList<AppData_SkitudeChallenges>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The converter reads whichever row moveToNext has just positioned the cursor on, so rows
        // keep the order SQLite returns them in.
        _result.add(__entityCursorConverterAppData_SkitudeChallenges(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM skitude_challenges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch is only a fallback that reports
      // 0.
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
  public AppData_SkitudeChallenges getChallenge(final String lang, final String challengeId) {
    // Both language and id must match. LIMIT 1 returns at most one row, and with duplicates the
    // choice of row is not fixed because there is no ORDER BY.
    final String _sql = "SELECT * FROM skitude_challenges WHERE language = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL a comparison `= NULL` is never true, so a null
    // lang or a null challengeId always gives a null result.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // challengeId arrives as a String and is bound as text against the id column.
    if (challengeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, challengeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_SkitudeChallenges _result;
      // No matching row gives null, so callers must check the result before using it.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_SkitudeChallenges(_cursor);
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
  public AppData_SkitudeChallenges getChallengeFromUuid(final String lang, final String uuid) {
    // Same lookup as getChallenge, but keyed on the uuid column. The null-argument and no-match
    // rules are the same.
    final String _sql = "SELECT * FROM skitude_challenges WHERE language = ? AND uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AppData_SkitudeChallenges _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterAppData_SkitudeChallenges(_cursor);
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
  public int getActiveChallenges() {
    // Counts every row whose status is exactly 'active' across all languages. Each row counts on
    // its own, so one id stored for two languages adds 2.
    final String _sql = "SELECT COUNT(*) FROM skitude_challenges WHERE status = 'active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public List<AppData_SkitudeChallenges> getCustomItems(final SupportSQLiteQuery query) {
    // The caller builds and owns the query, so it is run as given and not released here. Only the
    // cursor is closed in finally.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // A column the query does not select comes back as -1 in the converter and is left at the
      // entity's default. A narrow projection therefore still yields one object per row, only
      // partly filled.
      final List<AppData_SkitudeChallenges> _result = new ArrayList<AppData_SkitudeChallenges>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterAppData_SkitudeChallenges(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int getIdFromUuid(final String uuid) {
    // There is no language filter: the id comes from whichever matching row SQLite returns first.
    final String _sql = "SELECT id FROM skitude_challenges WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // 0 is returned when no row has the uuid, and also when uuid is null, because `= NULL`
      // matches nothing.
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
  public String getUuiddFromId(final int id) {
    // The int id is bound with bindLong. The result is null both when no row has that id and when
    // the matching row's uuid is NULL.
    final String _sql = "SELECT uuid FROM skitude_challenges WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the row the cursor currently points at. Column indices are looked up by name on
  // every call, so the order of columns in the query does not matter.
  private AppData_SkitudeChallenges __entityCursorConverterAppData_SkitudeChallenges(Cursor cursor) {
    final AppData_SkitudeChallenges _entity;
    final int _cursorIndexOfInternal_order = CursorUtil.getColumnIndex(cursor, "internal_order");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfActivity = CursorUtil.getColumnIndex(cursor, "activity");
    final int _cursorIndexOfStartdate = CursorUtil.getColumnIndex(cursor, "startdate");
    final int _cursorIndexOfEnddate = CursorUtil.getColumnIndex(cursor, "enddate");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndex(cursor, "shortdescription");
    final int _cursorIndexOfPlace = CursorUtil.getColumnIndex(cursor, "place");
    final int _cursorIndexOfSponsor = CursorUtil.getColumnIndex(cursor, "sponsor");
    final int _cursorIndexOfPrize = CursorUtil.getColumnIndex(cursor, "prize");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfAutomatic_enrollment = CursorUtil.getColumnIndex(cursor, "automatic_enrollment");
    final int _cursorIndexOfSponsored = CursorUtil.getColumnIndex(cursor, "sponsored");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfPublish_result = CursorUtil.getColumnIndex(cursor, "publish_result");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfParticipants = CursorUtil.getColumnIndex(cursor, "participants");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
    final int _cursorIndexOfScope = CursorUtil.getColumnIndex(cursor, "scope");
    final int _cursorIndexOfSponsor_link = CursorUtil.getColumnIndex(cursor, "sponsor_link");
    final int _cursorIndexOfSponsortermlink = CursorUtil.getColumnIndex(cursor, "sponsortermlink");
    // The entity is created before any column is read, so fields whose columns are absent keep
    // whatever the no-argument constructor gives them.
    _entity = new AppData_SkitudeChallenges();
    // -1 means the cursor has no column of that name, and the matching setter is then skipped.
    if (_cursorIndexOfInternal_order != -1) {
      final int _tmpInternal_order;
      // Integer columns are read with getInt and have no isNull check, unlike the string columns
      // below.
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternal_order);
      _entity.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      // String columns check isNull first, so a SQL NULL becomes a Java null.
      if (cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      }
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfActivity != -1) {
      final String _tmpActivity;
      if (cursor.isNull(_cursorIndexOfActivity)) {
        _tmpActivity = null;
      } else {
        _tmpActivity = cursor.getString(_cursorIndexOfActivity);
      }
      _entity.setActivity(_tmpActivity);
    }
    if (_cursorIndexOfStartdate != -1) {
      final String _tmpStartdate;
      if (cursor.isNull(_cursorIndexOfStartdate)) {
        _tmpStartdate = null;
      } else {
        _tmpStartdate = cursor.getString(_cursorIndexOfStartdate);
      }
      _entity.setStartdate(_tmpStartdate);
    }
    if (_cursorIndexOfEnddate != -1) {
      final String _tmpEnddate;
      if (cursor.isNull(_cursorIndexOfEnddate)) {
        _tmpEnddate = null;
      } else {
        _tmpEnddate = cursor.getString(_cursorIndexOfEnddate);
      }
      _entity.setEnddate(_tmpEnddate);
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
    if (_cursorIndexOfThumbnail != -1) {
      final String _tmpThumbnail;
      if (cursor.isNull(_cursorIndexOfThumbnail)) {
        _tmpThumbnail = null;
      } else {
        _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
      }
      _entity.setThumbnail(_tmpThumbnail);
    }
    if (_cursorIndexOfShortdescription != -1) {
      final String _tmpShortdescription;
      if (cursor.isNull(_cursorIndexOfShortdescription)) {
        _tmpShortdescription = null;
      } else {
        _tmpShortdescription = cursor.getString(_cursorIndexOfShortdescription);
      }
      _entity.setShortdescription(_tmpShortdescription);
    }
    if (_cursorIndexOfPlace != -1) {
      final String _tmpPlace;
      if (cursor.isNull(_cursorIndexOfPlace)) {
        _tmpPlace = null;
      } else {
        _tmpPlace = cursor.getString(_cursorIndexOfPlace);
      }
      _entity.setPlace(_tmpPlace);
    }
    if (_cursorIndexOfSponsor != -1) {
      final String _tmpSponsor;
      if (cursor.isNull(_cursorIndexOfSponsor)) {
        _tmpSponsor = null;
      } else {
        _tmpSponsor = cursor.getString(_cursorIndexOfSponsor);
      }
      _entity.setSponsor(_tmpSponsor);
    }
    if (_cursorIndexOfPrize != -1) {
      final String _tmpPrize;
      if (cursor.isNull(_cursorIndexOfPrize)) {
        _tmpPrize = null;
      } else {
        _tmpPrize = cursor.getString(_cursorIndexOfPrize);
      }
      _entity.setPrize(_tmpPrize);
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
    // The only int read after the string block; it follows the same no-null-check rule as
    // internal_order and id.
    if (_cursorIndexOfAutomatic_enrollment != -1) {
      final int _tmpAutomatic_enrollment;
      _tmpAutomatic_enrollment = cursor.getInt(_cursorIndexOfAutomatic_enrollment);
      _entity.setAutomatic_enrollment(_tmpAutomatic_enrollment);
    }
    if (_cursorIndexOfSponsored != -1) {
      final String _tmpSponsored;
      if (cursor.isNull(_cursorIndexOfSponsored)) {
        _tmpSponsored = null;
      } else {
        _tmpSponsored = cursor.getString(_cursorIndexOfSponsored);
      }
      _entity.setSponsored(_tmpSponsored);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfPublish_result != -1) {
      final String _tmpPublish_result;
      if (cursor.isNull(_cursorIndexOfPublish_result)) {
        _tmpPublish_result = null;
      } else {
        _tmpPublish_result = cursor.getString(_cursorIndexOfPublish_result);
      }
      _entity.setPublish_result(_tmpPublish_result);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfParticipants != -1) {
      final String _tmpParticipants;
      if (cursor.isNull(_cursorIndexOfParticipants)) {
        _tmpParticipants = null;
      } else {
        _tmpParticipants = cursor.getString(_cursorIndexOfParticipants);
      }
      _entity.setParticipants(_tmpParticipants);
    }
    if (_cursorIndexOfLanguage != -1) {
      final String _tmpLanguage;
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
      _entity.setLanguage(_tmpLanguage);
    }
    if (_cursorIndexOfScope != -1) {
      final String _tmpScope;
      if (cursor.isNull(_cursorIndexOfScope)) {
        _tmpScope = null;
      } else {
        _tmpScope = cursor.getString(_cursorIndexOfScope);
      }
      _entity.setScope(_tmpScope);
    }
    if (_cursorIndexOfSponsor_link != -1) {
      final String _tmpSponsor_link;
      if (cursor.isNull(_cursorIndexOfSponsor_link)) {
        _tmpSponsor_link = null;
      } else {
        _tmpSponsor_link = cursor.getString(_cursorIndexOfSponsor_link);
      }
      _entity.setSponsor_link(_tmpSponsor_link);
    }
    if (_cursorIndexOfSponsortermlink != -1) {
      final String _tmpSponsortermlink;
      if (cursor.isNull(_cursorIndexOfSponsortermlink)) {
        _tmpSponsortermlink = null;
      } else {
        _tmpSponsortermlink = cursor.getString(_cursorIndexOfSponsortermlink);
      }
      _entity.setSponsortermlink(_tmpSponsortermlink);
    }
    // The entity is returned with every present column copied. The cursor is not moved here, so
    // the caller controls iteration.
    return _entity;
  }

  // Returns an empty list because no type converters are needed: every column is handled as an int
  // or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
