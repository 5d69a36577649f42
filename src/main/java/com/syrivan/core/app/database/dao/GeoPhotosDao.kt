package com.syrivan.core.app.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.syrivan.core.app.database.model.GeoPhotoEntity

@Dao
interface GeoPhotosDao: CrudBaseDao<GeoPhotoEntity, String> {
    @Query("SELECT * FROM $tableName")
    override fun get(): List<GeoPhotoEntity>

    /**
     * Ids here are strings, so the lookup must match the stored text exactly.
     */
    @Query("SELECT * FROM $tableName WHERE id = :id")
    override fun getById(id: String): List<GeoPhotoEntity>

    /** GeoPhotos with null urls is a list of photos that have not been synchronised with backend. */
    @Query("SELECT * FROM $tableName WHERE url IS NULL")
    fun getItemsWithNullUrls(): List<GeoPhotoEntity>

    @Query("DELETE FROM $tableName")
    override fun empty()

    companion object {
        const val tableName = "resortphotos"
    }
}
