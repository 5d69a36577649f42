/*
 * Declares every read and write on the pages table, whose rows carry referencia, titol,
 * descripcio, idioma and default_language. RtData_PagesDao_Impl runs each declaration as SQL
 * against the Room database.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import static androidx.room.OnConflictStrategy.ABORT;
import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;

import java.util.List;

/**
 * Every method blocks until its SQL finishes. The implementation asserts it is not inside a Room
 * suspending transaction, so callers must not invoke these from one.
 */
@Dao
public interface RtData_PagesDao {

    @Insert(onConflict = REPLACE)
    void insert(List<RtData_Pages> items);

    @Insert(onConflict = REPLACE)
    void insert(RtData_Pages item);

    @Delete
    void delete(RtData_Pages ... items);

    @Update(onConflict = ABORT)
    void update(RtData_Pages item);

    @Query("DELETE FROM pages")
    void empty();

    @Query("SELECT * FROM pages")
    List<RtData_Pages> getAllItems();

    /**
     * Matches on referencia alone. Rows with the same referencia but different idioma all qualify,
     * and only the first row the query yields is returned.
     */
    @Query("SELECT * FROM pages WHERE referencia = :referencia")
    RtData_Pages getRtData_Pages(String referencia);

    /**
     * The caller builds the SQL, and its result may leave out some of the table's columns.
     */
    @RawQuery
    List<RtData_Pages> getItems(SupportSQLiteQuery query);

    @Query("SELECT * FROM pages")
    List<RtData_Pages> getItems();

    @Query("SELECT COUNT(*) FROM pages")
    int getNumItems();

}
