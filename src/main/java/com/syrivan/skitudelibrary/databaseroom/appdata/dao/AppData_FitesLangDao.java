/*
 * Declares the Room operations on the challenge_gimcana_fites_langs table. Writes go by entity and
 * reads return whole rows, with one lookup by the id_challenge_gimcana_fites column.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;

import java.util.List;

/**
 * Room DAO for the challenge_gimcana_fites_langs table of the app data.
 */
@Dao
public interface AppData_FitesLangDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_FitesLang> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_FitesLang item);

    @Delete
    void delete(AppData_FitesLang... item);

    @Update
    void update(AppData_FitesLang item);

    @Query("DELETE FROM challenge_gimcana_fites_langs")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_fites_langs")
    List<AppData_FitesLang> getAllItems();

    @Query("SELECT COUNT(*) FROM challenge_gimcana_fites_langs")
    int getNumItems();

    /**
     * The query has no LIMIT, and the return type is a single entity. As with the single-row
     * lookups in this package, only the first matching row would be mapped, and null returned when
     * none match.
     */
    @Query("SELECT * FROM challenge_gimcana_fites_langs WHERE id_challenge_gimcana_fites = :id_challenge_gimcana_fites")
    AppData_FitesLang getAppData_FitesLang(String id_challenge_gimcana_fites);
}
