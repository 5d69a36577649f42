/*
 * Room data-access interface for the Edge table, covering insert, delete, update, clearing,
 * counting, a full read and lookup by String id.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Edge;

import java.util.List;

@Dao
public interface PoisDyn_EdgeDao {
    @Insert (onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PoisDyn_Edge> list);

    /**
     * No conflict strategy is set, so Room's default aborts and throws on a key clash, unlike the
     * list insert above, which replaces.
     */
    @Insert
    void insert(PoisDyn_Edge u);

    @Delete
    void delete(PoisDyn_Edge ... list);

    @Update
    void update(PoisDyn_Edge obj);

    @Query("DELETE FROM Edge")
    void empty();

    @Query("SELECT COUNT(*) FROM Edge")
    int getNumItems();

    @Query("SELECT * FROM Edge")
    List<PoisDyn_Edge> getAllItems();

    /**
     * Looks up one edge by its id; returns null when no row has it.
     */
    @Query ("SELECT * FROM Edge WHERE id = :id")
    PoisDyn_Edge getPoisDyn_Edge(String id);

}
