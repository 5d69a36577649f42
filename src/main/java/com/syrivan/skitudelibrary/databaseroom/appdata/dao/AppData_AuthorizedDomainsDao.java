/*
 * Declares the Room data-access methods for the authorized_domains table, which holds one row per
 * id with a domain and a login method. AppData_AuthorizedDomainsDao_Impl below supplies their
 * bodies.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;

import java.util.List;

@Dao
public interface AppData_AuthorizedDomainsDao {

    /**
     * Runs as INSERT OR REPLACE, so an object whose id is already stored overwrites that row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AuthorizedDomains> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AuthorizedDomains item);

    @Delete
    void delete(AppData_AuthorizedDomains... items);

    @Update
    void update(AppData_AuthorizedDomains item);

    @Query("DELETE FROM authorized_domains")
    void empty();

    @Query("SELECT * FROM authorized_domains")
    List<AppData_AuthorizedDomains> getAllItems();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM authorized_domains WHERE id = :id")
    AppData_AuthorizedDomains getAuthorizedDomainById(int id);

    @Query("SELECT COUNT(*) FROM authorized_domains")
    int getNumItems();
}
