/*
 * Declares the Room access to the selectors table: a bulk insert that overwrites rows whose key
 * already exists, a full wipe, and a lookup by version and time of year.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.SelectorEntity;

import java.util.List;

/**
 * Room DAO for the selectors table of the app data.
 */
@Dao
public interface SelectorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SelectorEntity> items);

    @Query("DELETE FROM selectors")
    void empty();

    /**
     * Both columns must match; an empty list comes back when none do.
     */
    @Query("SELECT * FROM selectors WHERE id_version = :idVersion AND timeofyear = :timeofyear")
    List<SelectorEntity> getByIdAndTimeOfYear(int idVersion, String timeofyear);
}
