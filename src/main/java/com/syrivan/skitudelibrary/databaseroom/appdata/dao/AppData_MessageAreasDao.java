/*
 * Room data access for the message_areas table: inserts replace any row with a conflicting key,
 * empty removes every row, and reads return one row by id, all rows, a row count, or an active,
 * language-filtered, ordered list.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.Tables;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;

import java.util.List;

@Dao
public interface AppData_MessageAreasDao {

    // INSERT
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_MessageAreas appDataMessageAreas);

    // ELIMINAR TODO
    @Query("DELETE FROM message_areas")
    void empty();

    // INSERTAR MÚLTIPLES
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_MessageAreas> appDataMessageAreasList);

    @Delete
    void delete(AppData_MessageAreas... appDataMessageAreas);

    @Update
    void update(AppData_MessageAreas appDataMessageAreas);

    @Query("SELECT * from message_areas WHERE id=:id")
    AppData_MessageAreas getAppData_MessageAreas(String id);

    @Query("SELECT * from " + Tables.TABLE_APPDATA_MESSAGEAREAS)
    List<AppData_MessageAreas> getAllItems();

	/**
	 * Rows whose activated is 'nop' are skipped. A lang of 'nop' matches any language; otherwise
	 * idLang must occur inside lang, so "en" matches "es,en". A pos of 'nop' yields a NULL sort
	 * key, which SQLite places first in ASC order, and ties fall back to id.
	 */
	@Query("SELECT * FROM message_areas where activated <> 'nop' AND " +
		"(CASE WHEN lang = 'nop' THEN 1" +
		" ELSE lang LIKE '%'||:idLang||'%' END)" +
		" ORDER by CASE WHEN pos <> 'nop' THEN " +
		"CAST(pos AS INTEGER) END ASC, id ASC")
	List<AppData_MessageAreas> getAllItems(String idLang);

    @Query("SELECT COUNT(*) from " + Tables.TABLE_APPDATA_MESSAGEAREAS)
    int  getNumItems();
}
