/*
 * Declares Room access to the `promos` table: replace-on-conflict inserts, deletes, updates,
 * clearing, counting and lookups by id or by language.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;

import java.util.List;

@Dao
public interface RtData_PromosDao {

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<RtData_Promos> data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RtData_Promos data);

    @Delete
    public void delete(RtData_Promos... data);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(RtData_Promos data);

    @Query("DELETE FROM promos")
    public void empty();

    @Query("SELECT * FROM promos")
    public List<RtData_Promos> getAllItems();

    @Query("SELECT count(*) FROM promos")
    public int getNumItems();

    @Query("SELECT * FROM promos WHERE id = :id")
    public RtData_Promos getRtData_Promos(String id);
    /**
     * Returns one language's promos sorted by title, or an empty list if none match.
     */
    @Query("SELECT * FROM promos WHERE lang = :lang ORDER by title")
    public List<RtData_Promos> getPromosFromLang(String lang);
}
