/*
 * Declares the operations on the Vertex table: inserts that replace on conflict, delete by entity,
 * an update that aborts on conflict, a full wipe, a full read, a row count and a lookup by id.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Vertex;

import java.util.List;

@Dao
public interface PoisDyn_VertexDao {

    @Insert(onConflict = REPLACE)
    void insert(List<PoisDyn_Vertex> poisDyn_vertex);

    @Insert(onConflict = REPLACE)
    void insert(PoisDyn_Vertex poisDyn_vertex);

    @Delete
    void delete(PoisDyn_Vertex... vertexs);

    /**
     * An update that breaks a constraint throws instead of being skipped.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(PoisDyn_Vertex poiDyn_vertex);

    @Query("DELETE FROM Vertex")
    void empty();

    @Query("SELECT * FROM Vertex")
    List<PoisDyn_Vertex> getAllItems();

    @Query("SELECT COUNT(*) FROM Vertex")
    int getNumItems();

    @Query("SELECT * FROM Vertex WHERE id = :id")
    PoisDyn_Vertex getPoisDyn_Vertex(int id);
}
