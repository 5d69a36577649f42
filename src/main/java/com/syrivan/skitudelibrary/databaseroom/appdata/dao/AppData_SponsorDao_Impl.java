/*
 * Stores sponsor objects in a Room database as rows of the `sponsors` table, which has an id, a
 * name and eleven localized content text columns. The constructor builds three reusable entity
 * adapters (insert-or-replace, delete by id, update by id) and one shared delete-all statement.
 * The write methods call these inside a transaction that commits only when
 * setTransactionSuccessful is reached. The read methods acquire a RoomSQLiteQuery, run it through
 * DBUtil.query and copy the columns into new sponsor objects, then close the cursor and release
 * the query in finally. Every public method first asserts that it is not called inside a
 * suspending transaction.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_SponsorDao_Impl implements AppData_SponsorDao {
  // Shared by all adapters and queries below. Its beginTransaction/endTransaction pair brackets
  // every write, so a failed write leaves the table unchanged.
  private final RoomDatabase __db;

  // Because the statement uses OR REPLACE, an insert that breaks a uniqueness constraint deletes
  // the conflicting row and stores the new one instead of throwing.
  private final EntityInsertionAdapter<AppData_Sponsor> __insertionAdapterOfAppData_Sponsor;

  // Matches rows by id only, so the other fields of the object passed to delete play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<AppData_Sponsor> __deletionAdapterOfAppData_Sponsor;

  // Rewrites all thirteen columns of the row whose id matches the object's id. OR ABORT makes a
  // constraint violation cancel the statement and throw.
  private final EntityDeletionOrUpdateAdapter<AppData_Sponsor> __updateAdapterOfAppData_Sponsor;

  // A single compiled statement that is reused across calls. empty() must acquire it and release
  // it again, which returns it for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_SponsorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Sponsor = new EntityInsertionAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list in order, so bind must fill position 1
        // with id, 2 with name, and 3 to 13 with the content fields in this exact order.
        return "INSERT OR REPLACE INTO `sponsors`(`id`,`name`,`content_en`,`content_default`,`content_es`,`content_ca`,`content_fr`,`content_de`,`content_it`,`content_pt`,`content_sl`,`content_sv`,`content_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        // Each field is bound with bindNull when its getter returns null, and with bindString
        // otherwise. A null field is therefore stored as SQL NULL, and reading it back yields a
        // sponsor with that field unset.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_en());
        }
        if (value.getContent_default() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_default());
        }
        if (value.getContent_es() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent_es());
        }
        if (value.getContent_ca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_ca());
        }
        if (value.getContent_fr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent_fr());
        }
        if (value.getContent_de() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent_de());
        }
        if (value.getContent_it() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent_it());
        }
        if (value.getContent_pt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent_pt());
        }
        if (value.getContent_sl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent_sl());
        }
        if (value.getContent_sv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_sv());
        }
        if (value.getContent_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent_no());
        }
      }
    };
    this.__deletionAdapterOfAppData_Sponsor = new EntityDeletionOrUpdateAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // When the id is null, the statement binds NULL, and in SQL `id = NULL` is never true, so
        // a sponsor without an id deletes nothing.
        return "DELETE FROM `sponsors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Sponsor = new EntityDeletionOrUpdateAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders: the thirteen SET values, then the id in WHERE. If no
        // row has that id, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `sponsors` SET `id` = ?,`name` = ?,`content_en` = ?,`content_default` = ?,`content_es` = ?,`content_ca` = ?,`content_fr` = ?,`content_de` = ?,`content_it` = ?,`content_pt` = ?,`content_sl` = ?,`content_sv` = ?,`content_no` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_en());
        }
        if (value.getContent_default() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_default());
        }
        if (value.getContent_es() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent_es());
        }
        if (value.getContent_ca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_ca());
        }
        if (value.getContent_fr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent_fr());
        }
        if (value.getContent_de() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent_de());
        }
        if (value.getContent_it() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent_it());
        }
        if (value.getContent_pt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent_pt());
        }
        if (value.getContent_sl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent_sl());
        }
        if (value.getContent_sv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_sv());
        }
        if (value.getContent_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent_no());
        }
        // Position 14 is the WHERE id. It is read from the same getter as position 1, so an update
        // always finds the row by the object's current id and writes that same id back.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every sponsor row.
        final String _query = "DELETE FROM sponsors";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so no sponsor from the list is kept. An empty list
  // commits an empty transaction.
  @Override
  public void insert(final List<AppData_Sponsor> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Sponsor.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single sponsor with the same insert-or-replace behavior as the list version.
  @Override
  public void insert(final AppData_Sponsor sponsor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Sponsor.insert(sponsor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the delete once for each element, all inside one transaction. Sponsors
  // whose id matches no row are skipped silently, and an empty varargs call deletes nothing.
  @Override
  public void delete(final AppData_Sponsor... sponsors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_Sponsor.handleMultiple(sponsors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the row with the sponsor's id changes. A sponsor that has never been inserted is not
  // added by this method; insert does that.
  @Override
  public void update(final AppData_Sponsor sponsor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Sponsor.handle(sponsor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. It therefore goes back to the shared holder even when the delete throws.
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
  public List<AppData_Sponsor> getAllItems() {
    // The query has no arguments, which is why acquire is called with zero bindings.
    final String _sql = "SELECT * FROM sponsors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws if the table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
      final int _cursorIndexOfContentDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "content_default");
      final int _cursorIndexOfContentEs = CursorUtil.getColumnIndexOrThrow(_cursor, "content_es");
      final int _cursorIndexOfContentCa = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ca");
      final int _cursorIndexOfContentFr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_fr");
      final int _cursorIndexOfContentDe = CursorUtil.getColumnIndexOrThrow(_cursor, "content_de");
      final int _cursorIndexOfContentIt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_it");
      final int _cursorIndexOfContentPt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_pt");
      final int _cursorIndexOfContentSl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sl");
      final int _cursorIndexOfContentSv = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sv");
      final int _cursorIndexOfContentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "content_no");
      // The list is sized from the row count up front. An empty table skips the loop and returns
      // an empty list, never null.
      final List<AppData_Sponsor> _result = new ArrayList<AppData_Sponsor>(_cursor.getCount());
      // Each row becomes a new AppData_Sponsor filled through its setters. For example, 3 rows
      // produce a list of 3 sponsors in cursor order.
      while(_cursor.moveToNext()) {
        final AppData_Sponsor _item;
        _item = new AppData_Sponsor();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContent_en;
        _tmpContent_en = _cursor.getString(_cursorIndexOfContentEn);
        _item.setContent_en(_tmpContent_en);
        final String _tmpContent_default;
        _tmpContent_default = _cursor.getString(_cursorIndexOfContentDefault);
        _item.setContent_default(_tmpContent_default);
        final String _tmpContent_es;
        _tmpContent_es = _cursor.getString(_cursorIndexOfContentEs);
        _item.setContent_es(_tmpContent_es);
        final String _tmpContent_ca;
        _tmpContent_ca = _cursor.getString(_cursorIndexOfContentCa);
        _item.setContent_ca(_tmpContent_ca);
        final String _tmpContent_fr;
        _tmpContent_fr = _cursor.getString(_cursorIndexOfContentFr);
        _item.setContent_fr(_tmpContent_fr);
        final String _tmpContent_de;
        _tmpContent_de = _cursor.getString(_cursorIndexOfContentDe);
        _item.setContent_de(_tmpContent_de);
        final String _tmpContent_it;
        _tmpContent_it = _cursor.getString(_cursorIndexOfContentIt);
        _item.setContent_it(_tmpContent_it);
        final String _tmpContent_pt;
        _tmpContent_pt = _cursor.getString(_cursorIndexOfContentPt);
        _item.setContent_pt(_tmpContent_pt);
        final String _tmpContent_sl;
        _tmpContent_sl = _cursor.getString(_cursorIndexOfContentSl);
        _item.setContent_sl(_tmpContent_sl);
        final String _tmpContent_sv;
        _tmpContent_sv = _cursor.getString(_cursorIndexOfContentSv);
        _item.setContent_sv(_tmpContent_sv);
        final String _tmpContent_no;
        _tmpContent_no = _cursor.getString(_cursorIndexOfContentNo);
        _item.setContent_no(_tmpContent_no);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the query released second, even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // COUNT(*) returns exactly one row, even when the table is empty.
    final String _sql = "SELECT COUNT(*) FROM sponsors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The else branch returns 0 if the cursor unexpectedly has no row. Normally, column 0 of the
      // single row holds the count, for example 0 for an empty table.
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
  public AppData_Sponsor getAppData_Sponsor(final String id) {
    // The query takes a single argument, the id to search for.
    final String _sql = "SELECT * FROM sponsors WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row through `id = ?`, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
      final int _cursorIndexOfContentDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "content_default");
      final int _cursorIndexOfContentEs = CursorUtil.getColumnIndexOrThrow(_cursor, "content_es");
      final int _cursorIndexOfContentCa = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ca");
      final int _cursorIndexOfContentFr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_fr");
      final int _cursorIndexOfContentDe = CursorUtil.getColumnIndexOrThrow(_cursor, "content_de");
      final int _cursorIndexOfContentIt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_it");
      final int _cursorIndexOfContentPt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_pt");
      final int _cursorIndexOfContentSl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sl");
      final int _cursorIndexOfContentSv = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sv");
      final int _cursorIndexOfContentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "content_no");
      final AppData_Sponsor _result;
      // Only the first row is read. If the id matches nothing, the result is null, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Sponsor();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpContent_en;
        _tmpContent_en = _cursor.getString(_cursorIndexOfContentEn);
        _result.setContent_en(_tmpContent_en);
        final String _tmpContent_default;
        _tmpContent_default = _cursor.getString(_cursorIndexOfContentDefault);
        _result.setContent_default(_tmpContent_default);
        final String _tmpContent_es;
        _tmpContent_es = _cursor.getString(_cursorIndexOfContentEs);
        _result.setContent_es(_tmpContent_es);
        final String _tmpContent_ca;
        _tmpContent_ca = _cursor.getString(_cursorIndexOfContentCa);
        _result.setContent_ca(_tmpContent_ca);
        final String _tmpContent_fr;
        _tmpContent_fr = _cursor.getString(_cursorIndexOfContentFr);
        _result.setContent_fr(_tmpContent_fr);
        final String _tmpContent_de;
        _tmpContent_de = _cursor.getString(_cursorIndexOfContentDe);
        _result.setContent_de(_tmpContent_de);
        final String _tmpContent_it;
        _tmpContent_it = _cursor.getString(_cursorIndexOfContentIt);
        _result.setContent_it(_tmpContent_it);
        final String _tmpContent_pt;
        _tmpContent_pt = _cursor.getString(_cursorIndexOfContentPt);
        _result.setContent_pt(_tmpContent_pt);
        final String _tmpContent_sl;
        _tmpContent_sl = _cursor.getString(_cursorIndexOfContentSl);
        _result.setContent_sl(_tmpContent_sl);
        final String _tmpContent_sv;
        _tmpContent_sv = _cursor.getString(_cursorIndexOfContentSv);
        _result.setContent_sv(_tmpContent_sv);
        final String _tmpContent_no;
        _tmpContent_no = _cursor.getString(_cursorIndexOfContentNo);
        _result.setContent_no(_tmpContent_no);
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
