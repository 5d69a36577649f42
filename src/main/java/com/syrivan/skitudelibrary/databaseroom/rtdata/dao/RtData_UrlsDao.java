/*
 * Declares Room access for URL rows: replace-on-conflict inserts, delete and update by entity,
 * clearing and counting the table, and lookups by key plus language, by url, and by language
 * alone.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;

import java.util.List;

/**
 * Room DAO for the RtData_urls table of the realtime data.
 */
@Dao
public interface RtData_UrlsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Urls> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Urls item);

    @Delete
    void delete(RtData_Urls... item);

    @Update
    void update(RtData_Urls item);

    @Query("DELETE FROM RtData_urls")
    void empty();

    @Query("SELECT * FROM RtData_urls")
    List<RtData_Urls> getAllItems();

    @Query("SELECT COUNT(*) FROM RtData_urls")
    int getNumItems();

    /**
     * `key` is quoted because KEY is an SQLite keyword; LIMIT 1 with no ORDER BY returns one of
     * the matches, or null if there are none.
     */
    @Query("SELECT * FROM RtData_urls WHERE `key` = :key AND language = :lang LIMIT 1")
    RtData_Urls getRtData_UrlsFromKeyAndLang(String key, String lang);

    @Query("SELECT * FROM RtData_urls WHERE url = :url LIMIT 1")
    RtData_Urls getRtData_UrlsFromUrl(String url);

    /**
     * Returns an empty list, not null, when no row has that language.
     */
    @Query("SELECT * FROM RtData_urls WHERE language = :lang")
    List<RtData_Urls> getRtData_UrlsFromLang(String lang);
}
