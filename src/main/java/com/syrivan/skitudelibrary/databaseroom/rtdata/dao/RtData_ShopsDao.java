/*
 * Declares the Room operations on the `shops` table. It offers insert-or-replace of one row or a
 * list, delete and update matched by primary key, and a delete of every row. It also offers reads
 * of all rows, of one row by `_id`, of the row count, a substring search over station ids, and a
 * caller-supplied raw query.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;

import java.util.List;

@Dao
public interface RtData_ShopsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_Shops> shops);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_Shops shop);

    @Delete
    public void delete(RtData_Shops...shops);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(RtData_Shops shop);

    @Query("DELETE FROM shops")
    public void empty();

    @Query("SELECT * FROM shops")
    public List<RtData_Shops> getAllItems();

    @Query("SELECT * FROM shops WHERE _id = :_id")
    public RtData_Shops getRtData_Shops(String _id);

    /**
     * The argument is wrapped in `%` wildcards, so it matches anywhere inside the column text. For
     * example, station 1 also matches a row listing 12 or 21.
     */
    @Query("SELECT * FROM shops WHERE weather_station_ids LIKE '%' || :station || '%'")
    public List<RtData_Shops> getItems(String station);

    @Query("SELECT COUNT(*) FROM shops")
    public int getNumItems();


    /**
     * Runs whatever query the caller builds and maps each returned row to RtData_Shops by column
     * name.
     */
    @RawQuery
    public List<RtData_Shops> rawQuery(SupportSQLiteQuery sql);
}
