/*
 * Implements the Piste queries in Room's generated form. Writes go through statements prepared in
 * the constructor and run inside a transaction. Reads bind their arguments to a pooled query, map
 * each cursor row to a new object, and close the cursor and release the query in finally. Whole
 * Piste rows are mapped by one private converter. The joined slope rows are read by column name
 * into PisteAndPisteNode, and bare PisteNode rows go through the PisteNode constructor that takes
 * a Cursor.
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

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Piste;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.join.PisteAndPisteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the Piste table, in the form Room generates for PoisDyn_PisteDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoisDyn_PisteDao_Impl implements PoisDyn_PisteDao {
  // Database that every prepared statement and query below is created against and runs on.
  private final RoomDatabase __db;

  // Shared by both insert overloads, so one bind method defines the column order for all Piste
  // inserts.
  private final EntityInsertionAdapter<PoisDyn_Piste> __insertionAdapterOfPoisDyn_Piste;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_Piste> __deletionAdapterOfPoisDyn_Piste;

  private final EntityDeletionOrUpdateAdapter<PoisDyn_Piste> __updateAdapterOfPoisDyn_Piste;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public PoisDyn_PisteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoisDyn_Piste = new EntityInsertionAdapter<PoisDyn_Piste>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, bound in the order id, name, difficulty, type, grooming, timeofyear,
        // reference. OR REPLACE overwrites a row with the same key. Adding a column means changing
        // this list, both bind methods and the update statement together.
        return "INSERT OR REPLACE INTO `Piste` (`id`,`name`,`difficulty`,`type`,`grooming`,`timeofyear`,`reference`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Piste value) {
        // Only id is a primitive. Each text field is checked for null because binding null through
        // bindString is not allowed.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getGrooming() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrooming());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
      }
    };
    this.__deletionAdapterOfPoisDyn_Piste = new EntityDeletionOrUpdateAdapter<PoisDyn_Piste>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so the other fields of the object passed to delete are
        // ignored.
        return "DELETE FROM `Piste` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Piste value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPoisDyn_Piste = new EntityDeletionOrUpdateAdapter<PoisDyn_Piste>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven in SET and an eighth for the WHERE id. OR ABORT stops the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `Piste` SET `id` = ?,`name` = ?,`difficulty` = ?,`type` = ?,`grooming` = ?,`timeofyear` = ?,`reference` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PoisDyn_Piste value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getGrooming() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrooming());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        // The eighth placeholder repeats the id from the first, so the update finds the row by the
        // object's id and never moves the row to another id.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Piste";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PoisDyn_Piste> items) {
    // A list of 50 pistes is written in one transaction: either all 50 rows are stored, or none
    // are if one fails, since endTransaction rolls back unless setTransactionSuccessful ran.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Piste.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final PoisDyn_Piste item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoisDyn_Piste.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PoisDyn_Piste... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE for each item in turn, all inside this one
      // transaction.
      __deletionAdapterOfPoisDyn_Piste.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PoisDyn_Piste item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id has no row changes nothing, and the count of changed rows from handle is
      // dropped.
      __updateAdapterOfPoisDyn_Piste.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, whether or not the delete
    // succeeded.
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
  public List<PoisDyn_Piste> getAllItems() {
    final String _sql = "SELECT * FROM Piste";
    // No arguments; the pooled query must be released, which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One converter call per row; an empty table gives an empty list.
      final List<PoisDyn_Piste> _result = new ArrayList<PoisDyn_Piste>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverterPoisDyn_Piste(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM Piste";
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

  // Returns null when no row has this id; only the first row is read.
  @Override
  public PoisDyn_Piste getPoisDyn_Piste(final int item_id) {
    final String _sql = "SELECT * FROM Piste WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, so there is no null case here.
    _statement.bindLong(_argIndex, item_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PoisDyn_Piste _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverterPoisDyn_Piste(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is matched against the reference column; the id of the first match is returned.
  @Override
  public int getIdFromReference(final String i_id) {
    final String _sql = "SELECT id FROM Piste WHERE reference = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which equals nothing in SQL, so the result is then 0.
    if (i_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, i_id);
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
  public List<PisteAndPisteNode> getSlopes(final String resort_id) {
    // The bound argument is compared with Piste.type. The inner join drops pistes with no
    // PisteNode rows, and rows come sorted by piste id and then nodeOrder. The aliases idpiste and
    // idpistenode keep the two id columns apart and are the names read below.
    final String _sql = "SELECT Piste.id AS idpiste, Piste.name, Piste.difficulty, Piste.type, Piste.grooming, Piste.timeofyear, Piste.reference, PisteNode.id AS idpistenode, PisteNode.piste_id, PisteNode.resort_id, PisteNode.nodeOrder, PisteNode.lat, PisteNode.lon FROM Piste INNER JOIN PisteNode ON PisteNode.piste_id = Piste.id WHERE Piste.type = ? ORDER BY Piste.id, PisteNode.nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (resort_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, resort_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PisteAndPisteNode> _result = new ArrayList<PisteAndPisteNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row yields one object holding the piste fields plus one node, so a piste with four
        // nodes gives four consecutive objects with equal idpiste.
        final PisteAndPisteNode _item = new PisteAndPisteNode();
        // getColumnIndexOrThrow throws IllegalArgumentException if a select alias is renamed
        // without updating the name here.
        _item.setIdpiste(_cursor.getInt(_cursor.getColumnIndexOrThrow("idpiste")));
        _item.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("name")));
        _item.setDifficulty(_cursor.getString(_cursor.getColumnIndexOrThrow("difficulty")));
        _item.setType(_cursor.getString(_cursor.getColumnIndexOrThrow("type")));
        _item.setGrooming(_cursor.getString(_cursor.getColumnIndexOrThrow("grooming")));
        _item.setTimeofyear(_cursor.getString(_cursor.getColumnIndexOrThrow("timeofyear")));
        _item.setReference(_cursor.getString(_cursor.getColumnIndexOrThrow("reference")));
        _item.setIdpistenode(_cursor.getInt(_cursor.getColumnIndexOrThrow("idpistenode")));
        _item.setPiste_id(_cursor.getInt(_cursor.getColumnIndexOrThrow("piste_id")));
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
  public List<String> getSlopesLinksReferences(final String[] marker_Reference) {
    // One placeholder is added per element, so marker_Reference must be non-null; two references
    // give IN (?,?) and a query with 2 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT reference FROM Piste WHERE reference IN (");
    final int _inputSize = marker_Reference.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Placeholders are numbered from 1 in array order; a null element binds NULL and matches
    // nothing.
    for (String _item : marker_Reference) {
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
      // The result holds only the references found in the table, one per matching row; comparing
      // it with the input shows which references have no piste.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoisDyn_PisteNode> getSlopesLiftsNodes() {
    // Selects only PisteNode columns and uses the join to keep just the nodes whose piste_id has a
    // Piste row. The nodes are ordered by piste and then by nodeOrder.
    final String _sql = "SELECT PisteNode.* FROM PisteNode INNER JOIN Piste ON Piste.id = PisteNode.piste_id ORDER BY PisteNode.piste_id, PisteNode.nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PoisDyn_PisteNode> _result = new ArrayList<PoisDyn_PisteNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row is turned into a PisteNode by its Cursor constructor while the cursor sits on
        // that row.
        _result.add(new PoisDyn_PisteNode(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one Piste from the cursor's current row, copying each of the seven columns only when
  // the cursor has it; absent columns keep the entity's defaults.
  private PoisDyn_Piste __entityCursorConverterPoisDyn_Piste(Cursor cursor) {
    final PoisDyn_Piste _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndex(cursor, "difficulty");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfGrooming = CursorUtil.getColumnIndex(cursor, "grooming");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    _entity = new PoisDyn_Piste();
    // CursorUtil.getColumnIndex returns -1 for a column the cursor does not have.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // The isNull check turns a NULL column into a null field explicitly before any getString
      // call.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDifficulty != -1) {
      final String _tmpDifficulty;
      if (cursor.isNull(_cursorIndexOfDifficulty)) {
        _tmpDifficulty = null;
      } else {
        _tmpDifficulty = cursor.getString(_cursorIndexOfDifficulty);
      }
      _entity.setDifficulty(_tmpDifficulty);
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
    if (_cursorIndexOfGrooming != -1) {
      final String _tmpGrooming;
      if (cursor.isNull(_cursorIndexOfGrooming)) {
        _tmpGrooming = null;
      } else {
        _tmpGrooming = cursor.getString(_cursorIndexOfGrooming);
      }
      _entity.setGrooming(_tmpGrooming);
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

  // Empty because every Piste field maps to an int or String column without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
