/*
 * Declares the Room operations on skitude_challenges: insert that replaces conflicting rows,
 * delete, update, wipe, counts, lookups of one challenge in a language by id or by uuid, a query
 * built by the caller, and conversions between a challenge's id and its uuid.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;

import java.util.List;

/**
 * Room DAO for the skitude_challenges table of the app data.
 */
@Dao
public interface AppData_SkitudeChallengesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_SkitudeChallenges> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_SkitudeChallenges item);

    @Delete
    void delete(AppData_SkitudeChallenges... item);

    @Update
    void update(AppData_SkitudeChallenges item);

    @Query("DELETE FROM skitude_challenges")
    void empty();

    @Query("SELECT * FROM skitude_challenges")
    List<AppData_SkitudeChallenges> getAllItems();

    @Query("SELECT COUNT(*) FROM skitude_challenges")
    int getNumItems();

    /**
     * Both language and id must match; LIMIT 1 keeps the first matching row, and no match returns
     * null.
     */
    @Query("SELECT * FROM skitude_challenges WHERE language = :lang AND id = :challengeId LIMIT 1")
    AppData_SkitudeChallenges getChallenge(String lang, String challengeId);

    @Query("SELECT * FROM skitude_challenges WHERE language = :lang AND uuid = :uuid LIMIT 1")
    AppData_SkitudeChallenges getChallengeFromUuid(String lang, String uuid);

    /**
     * Counts only rows whose status is exactly the text active, with no filter on language.
     */
    @Query("SELECT COUNT(*) FROM skitude_challenges WHERE status = 'active'")
    int getActiveChallenges();

    /**
     * The caller supplies the SQL and its bound arguments, and the selected columns must map onto
     * AppData_SkitudeChallenges fields.
     */
    @RawQuery
    List<AppData_SkitudeChallenges> getCustomItems(SupportSQLiteQuery query);

    /**
     * The result is a primitive int, so a uuid with no match cannot come back as null.
     */
    @Query("SELECT id FROM skitude_challenges WHERE uuid = :uuid LIMIT 1")
    int getIdFromUuid(String uuid);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT uuid FROM skitude_challenges WHERE id = :id LIMIT 1")
    String getUuiddFromId(int id);
}
